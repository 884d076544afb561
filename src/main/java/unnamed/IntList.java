/*
 * Growable list of ints. append grows the backing array through ensureCapacity before writing at
 * count. removeAt and setAt accept only indexes below count and report any other index through
 * ErrorReporter.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends IntListBase {
    public IntList() {
        this(16);
    }

    public IntList(int initialCapacity) {
        int[] initial;
        // A zero capacity takes IntArrays.empty instead of allocating.
        if (initialCapacity == 0) {
            initial = IntArrays.empty;
        } else {
            initial = new int[initialCapacity];
        }

        this.content = initial;
    }

    public final void append(int element) {
        this.ensureCapacity(this.count + 1);
        int[] content = this.content;
        int count = this.count;
        content[count] = element;
        this.count = count + 1;
    }

    public final void ensureCapacity(int capacity) {
        int length = this.content.length;
        if (length < capacity) {
            // Growth is at least by half: a length of 16 that needs 17 becomes 24, while a length
            // of 0 grows straight to the requested capacity.
            this.content = Arrays.copyOf(this.content, Math.max(capacity, length * 3 / 2));
        }

    }

    public final void removeAt(int index) {
        if (index >= 0 && index < this.count) {
            // Removing the last element needs no copy, only the count decrement.
            if (index != this.count - 1) {
                kotlin.collections.g.n0(this.content, this.content, index, index + 1, this.count);
            }

            --this.count;
        } else {
            ErrorReporter.reportError("Index must be between 0 and size");
        }
    }

    public final void setAt(int index, int element) {
        if (index >= 0 && index < this.count) {
            this.content[index] = element;
        } else {
            ErrorReporter.reportError("Index must be between 0 and size");
        }
    }
}
