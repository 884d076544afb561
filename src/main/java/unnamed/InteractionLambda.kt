/*
 * Starts or ends one interaction on an InteractionNode from a coroutine: mode 0 begins an
 * interaction and mode 1 ends the active one. Each run creates a fresh instance with the same
 * owner and mode and finishes in one step with Unit, without suspending. Emission to the node's
 * interaction source is launched in the node's scope and not awaited. owner.activeInteraction is
 * updated at once, so later calls see the new state right away.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class InteractionLambda(val owner: InteractionNode, completion: kotlin.coroutines.Continuation<*>?,
                        val mode: Byte) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?),
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        return (create(
            scope,
            completion
        ) as InteractionLambda).invokeSuspend(Result.success(Unit))
    }


    /**
     * Keeps the owner and mode and binds the new completion; the value argument is not stored.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return InteractionLambda(
            this.owner,
            completion,
            this.mode
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A start is made only when no interaction is active, so repeated start calls emit once.
        // The start is recorded as active even when there is no interaction source.
        if (this.mode.toInt() == 0) {
            if (owner.activeInteraction == null) {
                val start = StartInteraction()
                val interactionSource = owner.interactionSource
                if (interactionSource != null) {
                    owner.nodeScope().launch(block = EmitInteractionLambda(interactionSource, start, null, 0.toByte()))
                }
                owner.activeInteraction = start
            }
            return Unit
        }
        // Ending needs an active start. The EndInteraction refers to that start, is emitted when a
        // source exists, and the active slot is then cleared. With nothing active, this does
        // nothing.
        val start = owner.activeInteraction
        if (start != null) {
            val end = EndInteraction(start)
            val interactionSource = owner.interactionSource
            if (interactionSource != null) {
                owner.nodeScope().launch(block = EmitInteractionLambda(interactionSource, end, null, 1.toByte()))
            }
            owner.activeInteraction = null
        }
        return Unit
    }
}
