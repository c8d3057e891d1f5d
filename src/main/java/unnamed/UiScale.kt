/*
 * Holds the user's interface and text size choices and turns them into scale factors relative to
 * the defaults.
 */
package unnamed

import kotlin.math.abs

data class UiScale(
    val interfacePercent: Int = DEFAULT_INTERFACE_PERCENT,
    val textSizeSp: Int = DEFAULT_TEXT_SIZE_SP
) {

    val interfaceScale: Float get() = interfacePercent / PERCENT_BASE
    /**
     * For example, 24 sp gives 24 / 16 = 1.5.
     */
    val textScale: Float get() = textSizeSp / DEFAULT_TEXT_SIZE_SP.toFloat()
    val isDefault: Boolean get() = this == Default

    companion object {
        const val DEFAULT_INTERFACE_PERCENT = 100
        const val MIN_TEXT_SIZE_SP = 12
        const val DEFAULT_TEXT_SIZE_SP = 16
        const val MAX_TEXT_SIZE_SP = 30

        val INTERFACE_PERCENTS = listOf(85, 100, 115, 130, 150)
        val Default = UiScale()

        private const val PERCENT_BASE = 100f

        /**
         * Picks the closest allowed percent; minBy keeps the first on a tie, so 140 gives 130.
         */
        fun nearestInterfacePercent(value: Int): Int =
            INTERFACE_PERCENTS.minBy { abs(it - value) }

        fun coerceTextSizeSp(value: Int): Int =
            value.coerceIn(MIN_TEXT_SIZE_SP, MAX_TEXT_SIZE_SP)
    }
}
