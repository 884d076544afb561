/*
 * Holds FlowEmitter.emit's suspended state: two spill slots, the last result and a label. Resuming
 * stores the result, sets the label's highest bit and calls emit again with this continuation.
 */
package unnamed

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class EmitContinuation(val owner: FlowEmitter, completion: kotlin.coroutines.Continuation<Any?>) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var spill1: Any? = null
    var spill2: Any? = null
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
