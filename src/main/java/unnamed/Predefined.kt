package unnamed

/**
 * A predefined name of a completion list (such as "all"), shown as "@name" with its description.
 */
data class Predefined(
    @JvmField val name: String,
    @JvmField val description: String,
) : CompletionItem(null)
