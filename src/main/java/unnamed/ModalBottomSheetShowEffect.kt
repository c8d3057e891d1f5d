/*
 * Suspends until the f call on the given SheetState finishes.
 */
package unnamed

import androidx.compose.material3.SheetState

suspend fun ModalBottomSheetShowEffect(sheetState: SheetState) {
    sheetState.f()

}
