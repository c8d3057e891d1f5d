package unnamed

/**
 * A group row of a completion list.
 */
data class GroupItem(
    @JvmField val group: GroupInfo,
    @JvmField val state: ItemFlags = ItemFlags(),
) : CompletionItem(null)
