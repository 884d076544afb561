/*
 * Holds the saved state of a suspended StepRunner.execute call; on resumption it stores the
 * result, sets the sign bit of stateIndex and re-enters execute with itself.
 */
package unnamed

class SuspendContinuation(
    @JvmField val owner: StepRunner,
    completion: kotlin.coroutines.jvm.internal.b
): kotlin.coroutines.jvm.internal.b(completion) {
    @JvmField
    var stateIndex = 0

    @JvmField
    var frameRef: StepFrame? = null

    @JvmField
    var resultValue: Any? = null

    @JvmField
    var callbackRef: StepCallback? = null

    override fun invokeSuspend(result: Any?): Any? {
        resultValue = result;
        stateIndex = stateIndex or Int.MIN_VALUE;
        return owner.execute(null, this);
    }
}
