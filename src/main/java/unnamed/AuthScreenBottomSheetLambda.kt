/*
 * Suspending wrapper that forwards to c on the given bottomSheetState.
 */
package unnamed

suspend fun showBottomSheet(bottomSheetState: pz9) {
    bottomSheetState.c()
}
