/*
 * Runs two handlers concurrently on the receiver inside coroutineScope, which returns only after
 * both children complete and fails if either fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun ey7.detectDownAndDragGesturesWithObserver(
    observer: vua
) {
    coroutineScope {
        // UNDISPATCHED runs each child at once until its first suspension, so both start before
        // this function suspends.
        launch(start = CoroutineStart.UNDISPATCHED) {
            c94.b(this@detectDownAndDragGesturesWithObserver) {
                observer.awaitAllPointersUp()
            }
        }

        launch(start = CoroutineStart.UNDISPATCHED) {
            i83.e(
                this@detectDownAndDragGesturesWithObserver,
                observer::onStart,
                observer::onDragStart,
                observer::onDrag,
                observer::onStop
            )
        }
    }
}
