/*
 * Holds an optional scroll target and saved offset, plus a flag for scrolling to the bottom.
 */
package unnamed

data class ScrollPositionData(
    val positionToScroll: Int?,
    val savedOffset: Int?,
    val needScrollToBottom: Boolean,
)
