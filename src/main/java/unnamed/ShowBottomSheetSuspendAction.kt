/*
 * Suspend action that ignores its scope and calls c on bottomSheetState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShowBottomSheetSuspendAction(
    private val bottomSheetState: pz9
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.c()
    }
}
