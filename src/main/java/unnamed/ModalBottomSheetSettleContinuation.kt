/*
 * Passes offset unchanged as the velocity argument of settleToDismiss.
 */
package unnamed

suspend fun ModalBottomSheetSettleContinuation(settleToDismiss: (velocity: Float) -> Unit, offset: Float) {
    settleToDismiss(offset)
}
