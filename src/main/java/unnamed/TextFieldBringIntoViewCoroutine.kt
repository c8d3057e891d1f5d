/*
 * Maps the selection start into transformed text, clamps it to 0..text length, and asks the
 * requester to scroll that cursor rectangle into view; a layout result must already exist.
 */
package unnamed

internal suspend fun TextFieldSelectionManager.bringCursorIntoView(bringIntoViewRequester: BringIntoViewRequester) {
    val offset = offsetMapping.originalToTransformed(value.selection.start)
    val layoutResultProxy = state?.layoutResult
    val textLayoutResult = layoutResultProxy!!.value

    val cursorRect =
        textLayoutResult.getCursorRect(
            offset.coerceIn(
                0,
                textLayoutResult.layoutInput.text.text.length,
            ),
        )

    bringIntoViewRequester.bringIntoView(cursorRect)
}
