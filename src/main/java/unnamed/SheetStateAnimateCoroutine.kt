/*
 * Suspend function that calls f on the held sheet state, ignoring the scope argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SheetStateAnimateCoroutine(
    private val sheetState: pz9,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.f()
    }
}
