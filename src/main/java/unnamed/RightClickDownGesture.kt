package unnamed

/**
 * Waits for a pointer down change, consumes it and reports its position to [onDown]; the
 * following up change on the main pass is consumed as well, if there is one.
 *
 * @param onDown Callback when the down occurs.
 */
suspend fun PointerInputScope.onRightClickDown(
    onDown: (Offset) -> Unit
) {
    awaitPointerEventScope {
        val change = awaitFirstPointerDown()

        // Consumed before onDown runs, so later handlers of this event see it as consumed.
        change.consume()

        // Invokes the onDown callback.
        onDown(change.position)

        // A null result means the gesture was cancelled, and then nothing is consumed.
        waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }
}
