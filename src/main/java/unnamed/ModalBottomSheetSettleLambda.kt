package unnamed

/**
 * @param sheetState the [pz9] associated with this modal bottom sheet
 */
public suspend fun ModalBottomSheetSettleLambda(sheetState: pz9) {
    // Suspends for as long as this call on sheetState does.
    sheetState.e()
}
