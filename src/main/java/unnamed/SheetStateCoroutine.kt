/*
 * Hides the given modal sheet state from within a coroutine.
 */
package unnamed

internal suspend fun sheetStateCoroutine(sheetState: ModalSheetState) {
    sheetState.hide()
}
