package unnamed

import java.io.Serializable

/** One entry of the chat profile's "more" menu (ChatMenuSheet): what it does, its title, icon and style. */
data class ChatMenuItem(
    val action: ChatMenuAction,
    val title: Int,
    val icon: Int,
    val style: ChatMenuStyle = ChatMenuStyle.Default,
) : Serializable

/** What an entry of the chat profile's menu does (ChatProfileViewModel.onMenuResult). */
enum class ChatMenuAction {
    Call, Search, ChatSettings, ManageTags, Deferred, CreatePoll, AddMembers, InviteMembers, HideChat, MarkRead, ClearHistory, LeaveChat,
}

/** How a menu entry is drawn: plain, positive, or red for the ones that remove or leave. */
enum class ChatMenuStyle { Default, Positive, Negative }
