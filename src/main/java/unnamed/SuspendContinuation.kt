package unnamed

class SuspendContinuation(
    @JvmField val owner: StepRunner,
    b1: kotlin.coroutines.jvm.internal.b
): kotlin.coroutines.jvm.internal.b(b1) {
    @JvmField
    var stateIndex = 0

    @JvmField
    var frameRef: StepFrame? = null

    @JvmField
    var resultValue: Any? = null

    @JvmField
    var callbackRef: StepCallback? = null

    override fun invokeSuspend(o: Any?): Any? {
        resultValue = o;
        // Setting the sign bit marks this call as a resumption for execute, which then reads
        // resultValue.
        stateIndex = stateIndex or Int.MIN_VALUE;
        return owner.execute(null, this);
    }
}
