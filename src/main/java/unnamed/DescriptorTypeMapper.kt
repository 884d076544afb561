/*
 * Maps a member descriptor to TypeOps.descriptorKey of its unwrapped form; the shared instance
 * takes one argument.
 */
package unnamed

class DescriptorTypeMapper(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), (MemberDescriptorRef) -> Any? {
    override fun invoke(input: MemberDescriptorRef): Any? {
        return TypeOps.descriptorKey(DescriptorHelpers.unwrapDescriptor(input))
    }

    companion object {
        @JvmField
        val instance: DescriptorTypeMapper = DescriptorTypeMapper(1)
    }
}
