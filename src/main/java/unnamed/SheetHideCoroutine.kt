package unnamed

/**
 * Suspends while calling c on the sheet state.
 */
suspend fun sheetHideCoroutine(sheetState: pz9) { sheetState.c() }
