package unnamed

/** What a row of the branches list asks of its screen. */
interface BranchesActions {
    fun openChatDetail(chat: Chat)

    fun showContextMenu(chat: Chat)
}
