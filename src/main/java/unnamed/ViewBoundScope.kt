/*
 * Binds a text input session to a view and delegates its coroutine context to the given scope. It
 * also holds one pending-task reference that is passed into the session continuation.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

class ViewBoundScope(
    override val view: View,
    val delegate: TextInputHandler,
    val scope: CoroutineScope,
) : TextInputSessionScope,
    CoroutineScope by scope
{
    // Starts as null and is handed to the continuation built in observe, which can read and
    // replace it atomically.
    private val pendingJob: AtomicReference<PendingTask<ViewState>?> = AtomicReference<PendingTask<ViewState>?>(null)

    // Runs the session block in a child scope; it never returns normally
    override suspend fun observe(collector: ValueCollector): Nothing =
        coroutineScope(
            WithSessionCancellingPreviousContinuation(
                LambdaSwitch2(3, collector, this),
                pendingJob,
                StartInputMethodContinuation(this, null),
                null,
            )
        )
}
