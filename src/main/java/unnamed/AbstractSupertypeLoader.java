/*
 * Base for type-constructor models whose supertypes come from a LazyRecursionValue built once in
 * the constructor from the given storage, a computation, a shared fallback and a post-processor,
 * each bound to this instance. getSupertypes reads that value's result. equals checks hash,
 * parameter count and declarations before deferring to isSameType.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractSupertypeLoader implements TypeConstructorModel {
    public final LazyRecursionValue supertypesValue;
    public int cachedHashCode;

    public AbstractSupertypeLoader(LazyStorage storage) {
        // Throws NullPointerException for a null storage before any helper is created.
        storage.getClass();
        SupertypesComputation computation = new SupertypesComputation(this, (byte)0);
        RecursionFallback fallback = RecursionFallback.instance;
        SupertypesPostProcessor postProcessor = new SupertypesPostProcessor(this, (byte)1);
        this.supertypesValue = new LazyRecursionValue(storage, computation, fallback, postProcessor);
    }

    @Override
    public final List getSupertypes() {
        return ((SupertypesResult)this.supertypesValue.invoke()).supertypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Hash and parameter count are compared before any declaration is fetched.
        if (other instanceof TypeConstructorModel && other.hashCode() == this.hashCode() &&
                ((TypeConstructorModel)other).getParameters().size() == this.getParameters().size()) {
            ClassifierModel own = this.getDeclaration();
            ClassifierModel theirs = ((TypeConstructorModel)other).getDeclaration();
            if (theirs == null) {
                return false;
            } else if (!ErrorTypes.isError(own) && !DescriptorChecks.isLocal(own) && !ErrorTypes.isError(theirs) && !DescriptorChecks.isLocal(theirs)) {
                return this.isSameType(theirs);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public es0Holder.Placeholder unusedPlaceholder() {
        return null;
    }
}
