/*
 * Produces a value on demand, selected by the tag. Tags 0 and 1 find the container of the reader's
 * containing declaration and ask the annotation loader, through load or loadList, for the entries
 * of the message node at the index, falling back to j.e() when there is no container. The public
 * three-argument constructor sets tag 2, which resolves the Java type of the type argument at the
 * index from the reflected type's Java type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class TypeArgumentProvider private constructor(
    @JvmField val tag: Byte,
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val index: Int
) : kotlin.jvm.internal.g<Any?>(0), Function0<Any?> {
    /**
     * The lazy argument list is read only when the Java type is parameterized.
     */
    constructor(
        type: ReflectedType,
        index: Int,
        arguments: kotlin.j<*>
    ) : this(
        2,
        type,
        arguments,
        index
    )

    /**
     * The caller picks the tag: 0 uses load and 1 uses loadList. Any other tag reaches the
     * reflection branch, whose cast of source to ReflectedType would fail.
     */
    constructor(
        reader: MemberReader,
        message: MessageNode,
        index: Int,
        tag: Byte
    ) : this(
        tag,
        reader,
        message,
        index
    )

    override fun invoke(): Any? {
        return when (tag) {
            0.toByte() -> {
                val reader = source as MemberReader
                val context = reader.context
                val container = reader.containerOf(context.containingDeclaration)
                var loaded: Any? = null
                if (container != null) {
                    loaded = kotlin.collections.j.K(
                        context.components.annotationLoader.load(container, target as MessageNode, index)
                    )
                }
                loaded ?: kotlin.collections.j.e()
            }
            1.toByte() -> {
                val reader = source as MemberReader
                val context = reader.context
                val container = reader.containerOf(context.containingDeclaration)
                var loaded: Any? = null
                if (container != null) {
                    loaded = context.components
                        .annotationLoader
                        .loadList(container, target as MessageNode, index)
                }
                loaded ?: kotlin.collections.j.e()
            }
            else -> {
                val owner = source as ReflectedType
                val supplier = owner.javaTypeSupplier
                val javaType = if (supplier != null) supplier.invoke() as Type? else null
                var type: Any? = null
                // For a plain class the index is not checked: arrays give their component type and
                // all other classes give Object.
                if (javaType is Class<*>) {
                    type = if (javaType.isArray) javaType.componentType else Any::class.java
                } else if (javaType is GenericArrayType) {
                    // A generic array has a single argument, so only index 0 resolves; any other
                    // index goes to ReflectionErrors.fail.
                    if (index == 0) {
                        type = javaType.genericComponentType
                    } else {
                        ReflectionErrors.fail(owner, "Array type has been queried for a non-0th argument: ")
                    }
                } else if (javaType is ParameterizedType) {
                    val argument = ((target as kotlin.j<*>).getValue() as List<*>).get(index) as Type?
                    if (argument is WildcardType) {
                        // A wildcard resolves through its lower bounds first and falls back to its
                        // upper bounds only when that gives null.
                        val lowerBounds = argument.lowerBounds
                        val first = kotlin.collections.g.x0(lowerBounds) as Type?
                        if (first != null) {
                            type = first
                        } else {
                            val upperBounds = argument.upperBounds
                            type = kotlin.collections.g.w0(upperBounds) as Type?
                        }
                    } else {
                        type = argument
                    }
                } else {
                    ReflectionErrors.fail(owner, "Non-generic type has been queried for arguments: ")
                }
                type
            }
        }
    }
}
