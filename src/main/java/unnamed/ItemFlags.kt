package unnamed

/**
 * How a completion row is drawn: dimmed (half opacity) and with or without its plus sign.
 */
data class ItemFlags(
    @JvmField val dimmed: Boolean = false,
    @JvmField val plusVisible: Boolean = true,
)
