package unnamed

/**
 * The branches screen of one chat: the chat's title, its branches that are tracked (shown) and
 * those the user hid (untracked, listed under their own header, open when untrackedExpanded).
 */
data class BranchesState(
    val text: String = "",
    val branches: List<Chat> = emptyList(),
    val untrackedBranches: List<Chat> = emptyList(),
    val untrackedExpanded: Boolean = false,
    val untrackedLoading: Boolean = false,
    val isSocketConnected: Boolean = true,
    val closing: Boolean = false,
)
