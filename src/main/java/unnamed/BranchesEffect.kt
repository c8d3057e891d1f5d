package unnamed

/** One-off effects of the branches screen. */
sealed class BranchesEffect {
    /** The branch menu for chatId; the pick comes back through onActivityResult. */
    data class ShowContextMenu(val chatId: Int, val menu: List<*>) : BranchesEffect()

    /** Hiding the selected branch waits for the user's confirmation. */
    object ConfirmHideBranch : BranchesEffect()

    object Close : BranchesEffect()
}
