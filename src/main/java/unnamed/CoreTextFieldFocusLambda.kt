/*
 * Maps the value's offset through the offset mapping, picks a rectangle at that position from the
 * layout result, and passes it to bringIntoViewRequester.
 */
package unnamed

internal class CoreTextFieldFocusLambda(
    private val bringIntoViewRequester: hk0,
    private val value: bxa,
    private val state: su5,
    private val layoutResult: yxa,
    private val offsetMapping: t97,
) {
    suspend operator fun invoke() {
        val this_textFieldScrollerPosition = bringIntoViewRequester
        val this_value = value
        val this_state = state
        val densityValue = this_state.a
        val this_layoutResult = layoutResult.a
        val this_offsetMapping = offsetMapping
        val offset = this_offsetMapping.b(rya.e(this_value.b))
        val cursorRect =
            if (offset < this_layoutResult.a.a.b.length) {
                this_layoutResult.b(offset)
            } else if (offset != 0) {
                this_layoutResult.b(offset - 1)
            } else {
                // Reached only at offset 0 of an empty text: a rectangle one unit wide at the
                // origin, as tall as the packed value read below.
                val lineHeight =
                    fva.a(
                        densityValue.b,
                        densityValue.g,
                        densityValue.h,
                    )
                val startX = 0f
                val top = 0f
                val endX = 1f
                // The height is packed into the low 32 bits
                val bottom = (lineHeight and 0xffffffffL).toInt().toFloat()
                hy8(startX, top, endX, bottom)
            }
        this_textFieldScrollerPosition.a(cursorRect)
    }
}
