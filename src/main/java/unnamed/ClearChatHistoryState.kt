package unnamed

import java.time.LocalDate

/**
 * The clear-history panel: the chosen range ([from]..[to], whole days, both ends included), the
 * preset it came from, the confirmation shown and the clearing in progress.
 */
data class ClearChatHistoryState(
    @JvmField val from: LocalDate? = null,
    @JvmField val to: LocalDate? = null,
    @JvmField val preset: ClearHistoryPreset? = null,
    @JvmField val isClearing: Boolean = false,
    @JvmField val isConfirmShown: Boolean = false,
) {
    /** The range ends after it starts: From later than To. */
    val isRangeInvalid: Boolean get() = from != null && to != null && from.isAfter(to)

    /** Both ends set, in order, and no clearing already running. */
    fun canClear(): Boolean = from != null && to != null && !isRangeInvalid && !isClearing
}
