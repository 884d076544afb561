/*
 * Coroutine base whose handleException passes each exception, with the context, to
 * kotlinx.coroutines.h.a and then returns true.
 */
package unnamed;

public class CoroutineErrorHandler extends CoroutineBase {
    public CoroutineErrorHandler(kotlin.coroutines.i parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public final boolean handleException(Throwable exception) {
        kotlinx.coroutines.h.a(context, exception);
        return true;
    }
}
