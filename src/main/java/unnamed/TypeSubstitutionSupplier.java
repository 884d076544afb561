/*
 * Supplier whose kind byte picks one of three values derived from a class descriptor: a simple
 * type built from its type constructor and member scope, a WrappedMemberScope, or a
 * ClassReceiverParameter. Nothing is cached, so each invoke builds a new result.
 */
package unnamed;

import java.util.List;

public final class TypeSubstitutionSupplier implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final ClassDescriptorBase source;

    public TypeSubstitutionSupplier(ClassDescriptorBase descriptor, byte kind) {
        this.kind = kind;
        this.source = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The scope is read even when the descriptor turns out to be an error.
                MemberScopeModel scope = this.source.getMemberScope();
                DefaultTypeCallback callback = new DefaultTypeCallback(this, (byte)0);
                PlaceholderType placeholder = TypeHelpers.placeholderType;
                SimpleTypeModel type;
                if (ErrorTypes.isError(this.source)) {
                    String[] errorArguments = new String[]{this.source.toString()};
                    // An error descriptor yields an UNABLE_TO_SUBSTITUTE_TYPE error type that
                    // carries the descriptor's string form.
                    type = ErrorTypes.createErrorType(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, errorArguments);
                } else {
                    TypeConstructorModel constructor = this.source.getTypeConstructor();
                    if (constructor == null) {
                        TypeHelpers.reportNullArgument(12);
                        // throw null raises NullPointerException after the argument index is
                        // reported.
                        throw null;
                    }

                    if (scope == null) {
                        TypeHelpers.reportNullArgument(13);
                        throw null;
                    }

                    List arguments = TypeHelpers.toTypeArguments(constructor.getParameters());
                    TypeAttributeSet.companion.getClass();
                    type = TypeFactory.createSimpleType(TypeAttributeSet.empty, constructor, arguments, false, scope, callback);
                }

                return type;
            case 1:
                return new WrappedMemberScope(this.source.getMemberScope());
            // Every kind other than 0 and 1 yields a receiver parameter.
            default:
                return new ClassReceiverParameter(this.source);
        }
    }
}
