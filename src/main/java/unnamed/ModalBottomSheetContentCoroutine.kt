package unnamed

// Suspend block that calls e() on the captured sheet state.
internal fun modalBottomSheetContentBlock(sheetState: pz9): suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    with(sheetState) {
        // e() is not called here; it runs each time the returned block is invoked.
        return { e() }
    }
}
