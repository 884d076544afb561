/*
 * List adapter with two modes chosen by constructor: the groups of a regex match, read live from
 * its Matcher, or a wrapped List. In match mode, searches for non-String values end at once and
 * iterators come from the base class. In list mode, iteration uses ListViewIterator at the
 * requested start.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

public final class ListView extends kotlin.collections.AbstractList {
    // 0: groups of a regex match, 1: backing list
    public final byte kind;
    public final Object source;

    public ListView(List list) {
        this.kind = 1;
        // A null list throws NullPointerException here; the match constructor has no such check.
        list.getClass();
        this.source = list;
    }

    public ListView(RegexMatch match) {
        this.kind = 0;
        this.source = match;
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // Only strings can equal a group, so any other type answers false without a scan.
                return !(element instanceof String) ? false : super.contains((String) element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                // Groups that did not take part in the match read as empty strings.
                String group = ((Matcher) ((RegexMatch) this.source).matchResult).group(index);
                return group == null ? "" : group;
            default:
                // Reads the wrapped list on every call, so later changes to that list show
                // through.
                return ((List) this.source).get(kotlin.collections.q.r(this, index));
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is the whole match, so a pattern with two groups gives a size of 3.
                return ((Matcher) ((RegexMatch) this.source).matchResult).groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (this.kind) {
            case 0:
                // Same shortcut as contains, answering -1.
                return !(element instanceof String) ? -1 : super.indexOf((String) element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return super.iterator();
            default:
                return new ListViewIterator(this, 0);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0:
                return !(element instanceof String) ? -1 : super.lastIndexOf((String) element);
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return super.listIterator();
            default:
                return new ListViewIterator(this, 0);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                return super.listIterator(index);
            default:
                return new ListViewIterator(this, index);
        }
    }
}
