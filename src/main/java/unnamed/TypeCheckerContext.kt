/*
 * Answers type-system queries, snapshot equality checks, member availability checks, hierarchy
 * error reports and window metrics from one object whose behaviour depends on its kind byte. Most
 * type queries go straight to TypeOps. A flexible type is first reduced to its lower or upper
 * simple bound, so asSimpleType must succeed for any type that is not flexible. The kind byte
 * picks the snapshot equality rule and the name toString gives, and kind 6 makes every function
 * available. Callers use the companion's preset instances, and its static helpers build JVM
 * constructor descriptors and slash-qualified member names.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.WindowManager
import androidx.compose.runtime.SnapshotMutationPolicy
import java.lang.reflect.InvocationTargetException
import java.util.Arrays

/**
 * kind is fixed at construction and is the only state shown. It is read by equivalent, toString
 * and isFunctionAvailable, so one instance can serve any number of queries.
 */
class TypeCheckerContext(val kind: Byte) : SnapshotMutationPolicy<Any?>, PackageViewProvider, HierarchyErrorReporter,
    MemberAvailabilityFilter, TypeSystemOperations,
    WindowMetricsProvider, PlatformServices, TypeVariableLookup, PathMeasurer {
    /**
     * Builds kind 24 and does not read the marker. DefaultsHolder.instance is read so that holder
     * is initialized, and the value is discarded.
     */
    public constructor(marker: InitMarker) : this(24) {
        DefaultsHolder.instance
    }

    /**
     * Builds kind 27; the PathMeasure is neither kept nor read.
     */
    public constructor(measure: PathMeasure) : this(27) {
    }

    override fun isClassType(type: SimpleTypeRef): Boolean {
        return TypeOps.isClassConstructor(TypeOps.typeConstructorOf(type))
    }

    override fun toUnwrapped(type: AnyTypeRef): UnwrappedTypeValue? {
        return TypeOps.unwrapType(type)
    }

    /**
     * Returns the wrapped original when the type has a definitely-not-null view, otherwise the
     * input type unchanged.
     */
    override fun originalIfDefinitelyNotNullable(type: SimpleTypeRef): SimpleTypeRef? {
        val notNullType = TypeOps.asDefinitelyNotNullType(type)
        var original: SimpleTypeValue? = notNullType?.original

        if (original != null) {
            return original
        }
        return type
    }

    override fun getVariance(argument: TypeArgRef): Int {
        return TypeOps.varianceOf(argument)
    }

    /**
     * A simple type gives its own constructor. Any other type is first reduced by
     * lowerBoundIfFlexible, so a flexible type reports its lower bound's constructor, and a type
     * with neither form makes that call throw.
     */
    override fun typeConstructor(type: AnyTypeRef): TypeCtorValue? {
        var simple: SimpleTypeValue? = TypeOps.asSimpleType(type)

        if (simple != null) {
            return TypeOps.typeConstructorOf(simple)
        }
        return TypeOps.typeConstructorOf(this.lowerBoundIfFlexible(type))
    }

    override fun simpleTypeConstructor(type: SimpleTypeRef): TypeCtorValue? {
        return TypeOps.typeConstructorOf(type)
    }

    /**
     * A simple type counts its own arguments and a TypeArgsList counts its elements. Any other
     * list is passed with its class to Errors.failWithClass, and 0 is returned if that call comes
     * back.
     */
    override fun size(argumentList: TypeArgsRef): Int {
        if (argumentList is SimpleTypeRef) {
            return TypeOps.argumentCount(argumentList)
        }
        return if (argumentList is TypeArgsList) {
            argumentList.size
        } else {
            Errors.failWithClass(
                StringBuilder("unknown type argument list type: ").append(argumentList),
                ", ",
                argumentList.javaClass.kotlin
            )
            0
        }
    }

    /**
     * Reads by index from the same two list forms as size. An unknown form is reported to
     * Errors.failWithClass, and null is returned if that call comes back. The index is not checked
     * here.
     */
    override fun get(argumentList: TypeArgsRef, index: Int): TypeArgRef? {
        if (argumentList is SimpleTypeRef) {
            return TypeOps.argumentAt(argumentList, index)
        } else if (argumentList is TypeArgsList) {
            return argumentList.get(index) as TypeArgRef
        } else {
            Errors.failWithClass(
                StringBuilder("unknown type argument list type: ").append(argumentList),
                ", ",
                argumentList.javaClass.kotlin
            )
            return null
        }
    }

    /**
     * Checks the index first: with two arguments, index 1 reaches argumentAt, while -1 or 2 give
     * null.
     */
    override fun getArgumentOrNull(type: SimpleTypeRef, index: Int): TypeArgRef? {
        return if (index < 0 || index >= TypeOps.argumentCount(type)) {
            null
        } else TypeOps.argumentAt(type, index)
    }


    override fun isIntegerLiteralType(type: SimpleTypeRef): Boolean {
        return TypeOps.isIntegerLiteralConstructor(TypeOps.typeConstructorOf(type))
    }

    /**
     * Snapshot mutation policy check chosen by kind. With kind 2, no two values are ever equal, so
     * every write counts as a change. Kind 11 compares references. Any other kind uses equals, so
     * two separately built equal strings match.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        return when(kind.toInt()) {
            2 -> {
                false
            } 11 -> {
                first === second
            }
            else -> {
                first == second
            }
        }
    }

    /**
     * The names follow the equivalent branches for kinds 2 and 11, while kind 17 falls into the
     * structural equals branch. Any other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            2 -> "NeverEqualPolicy"
            11 -> "ReferentialEqualityPolicy"
            17 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    override fun captureArguments(type: SimpleTypeRef): CapturedArgsValue? {
        return TypeOps.captureArguments(this, type)
    }

    override fun validateType(type: SimpleTypeRef) {
        TypeOps.validateType(type)
    }

    /**
     * True only when the type has a simple view and that view has a definitely-not-null form.
     */
    override fun isDefinitelyNotNullType(type: AnyTypeRef): Boolean {
        val simple: SimpleTypeValue? = TypeOps.asSimpleType(type)
        var notNullType: NotNullTypeValue? = null
        if (simple != null) {
            notNullType = TypeOps.asDefinitelyNotNullType(simple)
        }
        if (notNullType != null) {
            return true
        }
        return false
    }

    override fun possibleIntegerTypes(type: SimpleTypeRef): Collection<*> {
        return TypeOps.possibleIntegerTypes(this, type)
    }

    override fun isStubType(type: SimpleTypeRef): Boolean {
        return TypeOps.isStubType(type)
    }

    override fun captureStatus(type: CapturedTypeRef): Int {
        return TypeOps.captureStatus(type)
    }

    override fun withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleTypeValue? {
        return TypeOps.withNullability(type, nullable)
    }

    /**
     * Never returns: an incomplete hierarchy always ends in an IllegalStateException naming the
     * class and the unresolved list.
     */
    override fun reportIncompleteHierarchy(descriptor: ClassDescriptorRef, list: ArrayList<*>) {
        throw IllegalStateException("Incomplete hierarchy for class " + descriptor.name + ", unresolved classes " + list)
    }


    /**
     * An empty list goes to Failures.failState and yields null. A single type comes back as it is.
     * Longer lists are intersected through their bounds.
     */
    override fun intersectTypes(types: ArrayList<UnwrappedTypeValue>): UnwrappedTypeValue? {
        val errorKind: ErrorTypeCategory
        var isThereError = false

        var hasFlexible = false

        val typeSize = types.size
        if (typeSize == 0){
            Failures.failState("Expected some types")
            return null
        }
        else if (typeSize != 1) {

            // Collects one simple lower bound per input while noting error types and flexible
            // types. An input that is neither simple nor flexible goes to Errors.unexpected and
            // ends the method with null.
            val lowerBounds = ArrayList<SimpleTypeValue>(types.size)

            for (type in types) {
                isThereError = isThereError || CommonUtils.isErrorType(type)
                val lower: SimpleTypeValue
                if (type is SimpleTypeValue) {
                    lower = type
                } else {
                    if (type !is FlexibleTypeValue) {
                        Errors.unexpected()
                        return null
                    }
                    lower = type.lowerBound
                    hasFlexible = true
                }
                lowerBounds.add(lower)
            }

            // A single error type in the list turns the whole result into an error type whose
            // argument is the list's text, before any intersection is tried.
            if (isThereError) {
                errorKind = ErrorTypeCategory.INTERSECTION_OF_ERROR_TYPES
                val args = arrayOf(types.toString())
                return ErrorTypeFactory.createErrorType(errorKind, args)
            }

            val intersection = TypeIntersection.instance
            // Without flexible inputs, the lower bounds are the input types themselves, so their
            // intersection is the answer.
            if (!hasFlexible){
                return intersection.intersect(lowerBounds)
            }
            // With a flexible input, both sides are intersected. For [A, F], where F is flexible
            // with lower bound L, the lower side intersects [A, L]. The upper side intersects
            // upperIfFlexible of A and of F. The two results become a new flexible type.
            val upperBounds = ArrayList<SimpleTypeValue>(types.size)
            for (type in types) {
                upperBounds.add(FlexibleTypeHelpers.upperIfFlexible(type))
            }

            return FlexibleTypeFactory.flexibleType(
                intersection.intersect(lowerBounds),
                intersection.intersect(upperBounds)
            )
        } else {
            return types.single()
        }
    }

    /**
     * Compares the marked nullability of the two bounds. A type that both helpers resolve through
     * asSimpleType is compared with itself and gives false.
     */
    override fun hasFlexibleNullability(type: UnwrappedTypeValue): Boolean {
        return TypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeOps.isMarkedNullable(upperBoundIfFlexible(type))
    }

    override fun upperBound(flexibleType: FlexibleTypeValue): SimpleTypeValue? {
        return TypeOps.upperBoundOf(flexibleType)
    }

    override fun lowerBound(flexibleType: FlexibleTypeValue): SimpleTypeValue? {
        return TypeOps.lowerBoundOf(flexibleType)
    }

    /**
     * Always throws an IllegalStateException containing the descriptor's text.
     */
    override fun reportCannotInferVisibility(descriptor: MemberDescriptorRef) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Uses the upper bound of a flexible type. If there is none, or the type is not flexible, it
     * falls back to asSimpleType, and the !! throws NullPointerException when that is null too.
     */
    override fun upperBoundIfFlexible(type: AnyTypeRef): SimpleTypeValue {
        val flexibleType: FlexibleTypeValue? = TypeOps.asFlexibleType(type)
        var simple: SimpleTypeValue? = null
        if (flexibleType != null) {
            simple = TypeOps.upperBoundOf(flexibleType)
        }
        if (simple == null) {
            simple = TypeOps.asSimpleType(type)!!
        }
        return simple
    }

    override fun asSimpleType(type: AnyTypeRef): SimpleTypeValue? {
        return TypeOps.asSimpleType(type)
    }

    /**
     * Does nothing; both arguments are ignored.
     */
    override fun recordConstructor(type: SimpleTypeRef, constructor: TypeCtorRef) {
    }

    override fun dependsOnConstructor(parameter: TypeParamRef, constructor: TypeCtorRef): Boolean {
        return TypeOps.parameterDependsOn(parameter, constructor)
    }

    override fun asTypeArgument(type: AnyTypeRef): TypeArgValue? {
        return TypeOps.asTypeArgument(type)
    }

    override fun isRawType(type: AnyTypeRef): Boolean {
        return type is RawTypeValue
    }

    /**
     * Always null: no type variable constructor is mapped to a parameter here.
     */
    override fun typeParameterOf(constructor: TypeVariableCtorRef): TypeParamRef? {
        return null
    }

    override fun makeDefinitelyNotNullOrNotNull(type: AnyTypeRef): AnyTypeRef? {
        return TypeOps.makeDefinitelyNotNull(this, type)
    }

    override fun resolveFlexibleType(type: AnyTypeRef) {
        TypeOps.asFlexibleType(type)
    }

    override fun asFlexibleType(type: AnyTypeRef): FlexibleTypeValue? {
        return TypeOps.asFlexibleType(type)
    }

    override fun asDefinitelyNotNullType(type: SimpleTypeRef): NotNullTypeValue? {
        return TypeOps.asDefinitelyNotNullType(type)
    }

    @Throws(
        ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class,
        NoSuchFieldException::class, NoSuchMethodException::class, InvocationTargetException::class
    )
    /**
     * The loop walks down base contexts until it meets an Activity or InputMethodService, a null
     * base, or a context that is not a ContextWrapper. In that last case it goes back to the given
     * wrapper. An Application, for example, reaches its non-wrapper base, resets to itself and so
     * takes the display branch.
     */
    override fun computeWindowMetrics(wrapper: ContextWrapper, densityProvider: DensityProvider): WindowBoundsInfo? {
        var context: Context = wrapper
        while (true) {
            // Fall back to the given wrapper when unwrapping ends outside a ContextWrapper
            if (context !is ContextWrapper) {
                context = wrapper
                break
            }
            if (context is Activity || context is InputMethodService)
                break
            val next: Context? = context.baseContext
            if (next == null) break
            context = next
        }
        // An Activity gets its current window bounds from a calculator picked by SDK level: 30 and
        // up, 29, 28, or the base one for older releases. Reading BoundsCompat.instance
        // initializes that holder; its value is unused.
        if (context is Activity) {
            BoundsCompat.instance
            val sdk = Build.VERSION.SDK_INT
            val bounds = (if (sdk >= 30) BoundsCalculatorApi30.instance
            else if (sdk >= 29) LegacyBoundsCalculator.api29
            else if (sdk >= 28) LegacyBoundsCalculator.api28
            else LegacyBoundsCalculator.base).currentWindowBounds(context)
            val windowBounds = BoundsRect(bounds)
            var density = densityProvider.densityOf(context)
            return WindowBoundsInfo(windowBounds, density)
        }

        // An input method service or the application gets the full real size of the default
        // display. The WindowManager and the density come from the given wrapper, not the
        // unwrapped context. A 1080 by 2400 display gives Rect(0, 0, 1080, 2400).
        if (context is InputMethodService || context is Application) {
            val windowManager: WindowManager =
                wrapper.getSystemService("window") as WindowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getRealSize(size)
            val bounds = Rect(0, 0, size.x, size.y)
            val density = densityProvider.densityOf(wrapper)
            return WindowBoundsInfo(bounds, density)
        }
        // Any other context, such as a plain ContextWrapper whose base chain holds no Activity,
        // reaches Errors.fail, and null is returned if that call comes back.
        Errors.fail("Must provide a UiContext or Application Context")
        return null
    }

    /**
     * Makes the type nullable: passes its simple view to withNullability with nullable true and
     * returns that result. When there is no simple view, or the call gives null, the input type is
     * returned.
     */
    fun makeNullable(type: AnyTypeRef): AnyTypeRef? {
        var simple = TypeOps.asSimpleType(type)

        if (simple != null) {
            simple = TypeOps.withNullability(simple, true)
        }
        if (simple != null) {
            return simple
        }
        return type
    }

    override fun argumentsCount(type: AnyTypeRef): Int {
        return TypeOps.argumentCount(type)
    }

    override fun isOldCapturedType(type: CapturedTypeRef): Boolean {
        return type is CapturedTypeValue
    }

    override fun projection(constructor: CapturedTypeCtorRef): TypeArgRef? {
        return TypeOps.projectionOf(constructor)
    }

    override fun supertypes(constructor: TypeCtorRef): Collection<*> {
        return TypeOps.supertypesOf(constructor)
    }

    /**
     * Same fallback as upperBoundIfFlexible, using the lower bound; typeConstructor and
     * hasFlexibleNullability depend on it throwing only when the type has neither form.
     */
    override fun lowerBoundIfFlexible(type: AnyTypeRef): SimpleTypeValue {
        var simple: SimpleTypeValue? = null
        val flexibleType: FlexibleTypeValue? = TypeOps.asFlexibleType(type)
        if (flexibleType != null) {
            simple = TypeOps.lowerBoundOf(flexibleType)
        }
        if (simple == null) {
            simple = TypeOps.asSimpleType(type)!!
        }
        return simple
    }

    override fun parametersCount(constructor: TypeCtorRef): Int {
        return TypeOps.parameterCount(constructor)
    }

    override fun asArgumentList(type: SimpleTypeRef): TypeArgsRef? {
        return TypeOps.argumentListOf(type)
    }

    override fun getParameter(constructor: TypeCtorRef, index: Int): TypeParamRef? {
        return TypeOps.parameterAt(constructor, index)
    }

    override fun getArgument(type: AnyTypeRef, index: Int): TypeArgRef? {
        return TypeOps.argumentAt(type, index)
    }

    override fun isClassifierConstructor(constructor: TypeCtorRef): Boolean {
        return TypeOps.isClassifierConstructor(constructor)
    }

    override fun getArgumentType(argument: TypeArgRef): UnwrappedTypeValue? {
        return TypeOps.typeOfArgument(argument)
    }

    override fun lowerType(type: CapturedTypeRef): UnwrappedTypeValue? {
        return TypeOps.lowerTypeOf(type)
    }

    override fun capturedTypeConstructor(type: CapturedTypeRef): CapturedTypeCtor? {
        return TypeOps.capturedTypeConstructor(type)
    }

    override fun isEqualTypeConstructors(first: TypeCtorRef, second: TypeCtorRef): Boolean {
        return TypeOps.sameConstructors(first, second)
    }

    override fun normalizeType(type: SimpleTypeRef): SimpleTypeValue? {
        return TypeOps.normalizeType(type)
    }

    override fun asCapturedType(type: SimpleTypeRef): CapturedTypeRef? {
        return TypeOps.asCapturedType(this, type)
    }

    /**
     * True only when the type has a simple view and TypeOps.asCapturedType finds a captured form
     * for it.
     */
    override fun isCapturedType(type: SimpleTypeRef): Boolean {
        val simple: SimpleTypeValue? = TypeOps.asSimpleType(type)
        var capturedType: CapturedTypeRef? = null
        if (simple != null) {
            capturedType = TypeOps.asCapturedType(this, simple)
        }
        if (capturedType != null) {
            return true
        }
        return false
    }

    override fun isStarProjection(argument: TypeArgRef): Boolean {
        return TypeOps.isStarProjection(argument)
    }

    /**
     * Needs a classifier constructor, as found by typeConstructor, and rejects types that
     * TypeOps.isSpecialType flags.
     */
    override fun isSingleClassifierType(type: SimpleTypeRef): Boolean {
        return TypeOps.isClassifierConstructor(typeConstructor(type)) && !TypeOps.isSpecialType(type)
    }

    override fun createFlexibleType(first: SimpleTypeRef, second: SimpleTypeRef): UnwrappedTypeValue? {
        return TypeOps.flexibleTypeOf(this, first, second)
    }

    override fun inspectType(type: SimpleTypeRef) {
        TypeOps.inspectType(type)
    }

    override fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean {
        return TypeOps.identicalArguments(first, second)
    }

    override fun original(type: NotNullTypeValue): SimpleTypeValue {
        return type.original
    }

    override fun isAnyConstructor(constructor: TypeCtorRef): Boolean {
        return TypeOps.isAnyConstructor(constructor)
    }

    override fun isProjectionNotNull(type: CapturedTypeRef): Boolean {
        return TypeOps.isProjectionNotNull(type)
    }

    /**
     * Compares this instance's kind with KIND_6's, which is 6. Kind 6 allows every function. Every
     * other kind hides functions annotated with KnownAnnotationNames.platformDependent.
     */
    override fun isFunctionAvailable(classDescriptor: ClassDescriptorRef, function: FunctionDescriptorRef): Boolean {
        if (this.kind == KIND_6.kind) {
            return true
        }
        return !function.annotations.hasAnnotation(KnownAnnotationNames.platformDependent)
    }

    override fun isDenotable(constructor: TypeCtorRef): Boolean {
        return TypeOps.isDenotable(constructor)
    }

    override fun isClassTypeConstructor(constructor: TypeCtorRef): Boolean {
        return TypeOps.isClassConstructor(constructor)
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeCtorRef): Boolean {
        return TypeOps.isIntegerLiteralConstructor(constructor)
    }

    override fun isCommonFinalClassConstructor(constructor: TypeCtorRef): Boolean {
        return TypeOps.isCommonFinalClassConstructor(constructor)
    }

    override fun isNothingConstructor(constructor: TypeCtorRef): Boolean {
        return TypeOps.isNothingConstructor(constructor)
    }

    override fun isMarkedNullable(type: SimpleTypeRef): Boolean {
        return TypeOps.isMarkedNullable(type)
    }

    override fun upperBoundCount(parameter: TypeParamRef): Int {
        return TypeOps.upperBoundCountOf(parameter)
    }

    /**
     * Preset instances, one per kind, created once when the companion is initialized and then
     * shared. KIND_2, KIND_11 and KIND_17 are the kinds toString names. KIND_6 is the kind
     * isFunctionAvailable treats as allowing everything.
     */
    companion object {
        @JvmField
        val KIND_0: TypeCheckerContext = TypeCheckerContext(0)
        @JvmField
        val KIND_1: TypeCheckerContext = TypeCheckerContext(1)
        @JvmField
        val KIND_2: TypeCheckerContext = TypeCheckerContext(2)
        @JvmField
        val KIND_3: TypeCheckerContext = TypeCheckerContext(3)
        @JvmField
        val KIND_4: TypeCheckerContext = TypeCheckerContext(4)
        @JvmField
        val packageViewDescriptorFactory: CapabilityKey = CapabilityKey("PackageViewDescriptorFactory", 1)
        @JvmField
        val KIND_5: TypeCheckerContext = TypeCheckerContext(5)
        @JvmField
        val KIND_6: TypeCheckerContext = TypeCheckerContext(6)
        @JvmField
        val KIND_7: TypeCheckerContext = TypeCheckerContext(7)
        @JvmField
        val KIND_8: TypeCheckerContext = TypeCheckerContext(8)
        @JvmField
        val KIND_9: TypeCheckerContext = TypeCheckerContext(9)
        @JvmField
        val KIND_11: TypeCheckerContext = TypeCheckerContext(11)
        @JvmField
        val KIND_12: TypeCheckerContext = TypeCheckerContext(12)
        @JvmField
        val KIND_13: TypeCheckerContext = TypeCheckerContext(13)
        @JvmField
        val KIND_15: TypeCheckerContext = TypeCheckerContext(15)
        @JvmField
        val KIND_16: TypeCheckerContext = TypeCheckerContext(16)
        @JvmField
        val KIND_17: TypeCheckerContext = TypeCheckerContext(17)
        @JvmField
        val KIND_18: TypeCheckerContext = TypeCheckerContext(18)
        @JvmField
        val KIND_19: TypeCheckerContext = TypeCheckerContext(19)
        @JvmField
        val KIND_20: TypeCheckerContext = TypeCheckerContext(20)
        @JvmField
        val KIND_21: TypeCheckerContext = TypeCheckerContext(21)
        @JvmField
        val sharedHelper: SharedHelper = SharedHelper()

        /**
         * Wraps each argument list in a JVM constructor descriptor, keeping input order: ("I",
         * "Ljava/lang/String;") gives ["<init>(I)V", "<init>(Ljava/lang/String;)V"].
         */
        @JvmStatic
        public fun constructorDescriptors(vararg argumentLists: String): Array<String> {
            val descriptors: ArrayList<String> = ArrayList(argumentLists.size)
            for (argumentList in argumentLists) {
                descriptors.add("<init>($argumentList)V")
            }
            return descriptors.toTypedArray()
        }

        @JvmStatic
        public fun dotJoinedNames(prefix: String, vararg names: String): LinkedHashSet<String> {
            val qualifiedNames = LinkedHashSet<String>()
            for (name in names) {
                qualifiedNames.add(StringBuilder(prefix).append('.').append(name).toString())
            }
            return qualifiedNames
        }

        @JvmStatic
        public fun javaLangNames(className: String, vararg names: String): LinkedHashSet<String> {
            return dotJoinedNames(
                "java/lang/".plus(className),
                *Arrays.copyOf(names, names.size)
            )
        }

        @JvmStatic
        public fun javaUtilNames(className: String, vararg names: String): LinkedHashSet<String> {
            return dotJoinedNames(
                "java/util/".plus(className),
                *Arrays.copyOf(names, names.size)
            )
        }

        @JvmStatic
        public fun toVisibilityFlag(kind: VisibilityKind?): Int {
            val result: Int = if (kind == null) {
                -1
            } else {
                VisibilityKindMappings.ordinalCases[kind.ordinal]
            }

            when (result) {
                2 -> return 3
                3 -> return 4
                4 -> return 2
            }
            return 1
        }
    }
}
