/*
 * Suspends until c() on the passed sheet state returns; does nothing else.
 */
package unnamed

private suspend fun BookmarksSheetHide(sheetState: pz9) {
    sheetState.c()
}
