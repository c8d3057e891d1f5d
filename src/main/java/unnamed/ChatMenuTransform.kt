/*
 * Rewrites one incoming value using the captured chat, and `kind` picks which rewrite runs. Kinds
 * 0, 2, 6 and the fallback copy a state object with fields taken from the chat, kind 1 wraps the
 * chat in a `Single`, kind 3 rebuilds the chat menu, and kinds 4 and 5 append chat lists to an
 * incoming list. Each branch casts `value` with `as` to the type it expects, so a value that does
 * not match the kind throws a `ClassCastException`.
 */
package unnamed

import io.reactivex.Single
import kotlinx.collections.immutable.toPersistentList

/**
 * Kinds 0 to 6 each have a branch, and any other number, including a negative one, falls to the
 * `UserProfileState` branch.
 */
class ChatMenuTransform(val kind: Int, val chat: Chat) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (this.kind) {
            0 -> {
                return (value as ChatTitleState).copy(title = (chat.xTitle))
            }
            1 -> {
                // This kind ignores `value` entirely, so any input gives the same `Single` of the
                // chat.
                return Single.just(chat)
            }
            2 -> {
                return (value as ChatListState).copy(openedChat = (this.chat))
            }
            3 -> {
                val menuState = value as ChatMenuState
                val chatMenuItemList = mutableListOf<ChatMenuItem>()
                // Settings, adding members and invites need all three conditions, so a branch or a
                // personal chat never gets them, even for an admin.
                val canManage = chat.isAdmin && chat.pm.not() && chat.isBranch.not()
                // Items appear in the order they are added. A non-branch group chat where the user
                // is admin gets 12 items: Call, Search, ChatSettings, ManageTags, Deferred,
                // CreatePoll, AddMembers, InviteMembers, HideChat, MarkRead, ClearHistory,
                // LeaveChat. A branch gets 6: Search, ManageTags, HideChat, MarkRead,
                // ClearHistory, LeaveChat.
                if (chat.isBranch.not()) {
                    chatMenuItemList.add(
                        ChatMenuItem(
                            action = ChatMenuAction.Call,
                            title = StringResourceIds7._profile_action_call,
                            icon = DrawableResourceIds._ic_call_28,
                            style = ChatMenuStyle.Positive
                        )
                    )
                }
                chatMenuItemList.add(
                    ChatMenuItem(
                        action = ChatMenuAction.Search,
                        title = StringResourceIds7._profile_menu_search,
                        icon = DrawableResourceIds._ic_search_24
                    )
                )
                if (canManage) {
                    chatMenuItemList.add(
                        ChatMenuItem(
                            action = ChatMenuAction.ChatSettings,
                            title = StringResourceIds7._profile_menu_chat_settings,
                            icon = DrawableResourceIds._ic_chat_settings_24
                        )
                    )
                }
                chatMenuItemList.add(
                    ChatMenuItem(
                        action = ChatMenuAction.ManageTags,
                        title = StringResourceIds7._profile_menu_manage_tags,
                        icon = DrawableResourceIds._ic_hash_24
                    )
                )
                // Deferred and CreatePoll share the non-branch condition with Call, so all three
                // appear together or not at all.
                if (chat.isBranch.not()) {
                    chatMenuItemList.add(
                        ChatMenuItem(
                            action = ChatMenuAction.Deferred,
                            title = StringResourceIds7._profile_menu_deferred,
                            icon = DrawableResourceIds._ic_time_20
                        )
                    )
                    chatMenuItemList.add(
                        ChatMenuItem(
                            action = ChatMenuAction.CreatePoll,
                            title = StringResourceIds7._profile_menu_create_poll,
                            icon = DrawableResourceIds._ic_poll_24
                        )
                    )
                }
                if (canManage) {
                    chatMenuItemList.add(
                        ChatMenuItem(
                            action = ChatMenuAction.AddMembers,
                            title = StringResourceIds7._profile_menu_add_members,
                            icon = DrawableResourceIds._ic_profile_24
                        )
                    )
                    chatMenuItemList.add(
                        ChatMenuItem(
                            action = ChatMenuAction.InviteMembers,
                            title = StringResourceIds7._profile_menu_invite,
                            icon = DrawableResourceIds._ic_link_24
                        )
                    )
                }
                // HideChat, MarkRead and ClearHistory are added in every case. A personal
                // non-admin chat gets 8 items: Call, Search, ManageTags, Deferred, CreatePoll and
                // these three.
                chatMenuItemList.add(
                    ChatMenuItem(
                        action = ChatMenuAction.HideChat,
                        title = StringResourceIds7._profile_menu_hide,
                        icon = DrawableResourceIds._ic_chat_hidden_24,
                        style = ChatMenuStyle.Negative
                    )
                )
                chatMenuItemList.add(
                    ChatMenuItem(
                        action = ChatMenuAction.MarkRead,
                        title = StringResourceIds7._profile_menu_mark_read,
                        icon = DrawableResourceIds._ic_check_24
                    )
                )
                chatMenuItemList.add(
                    ChatMenuItem(
                        action = ChatMenuAction.ClearHistory,
                        title = StringResourceIds7._profile_menu_clear_history,
                        icon = DrawableResourceIds._ic_trash_24,
                        style = ChatMenuStyle.Negative
                    )
                )
                // Only a personal chat leaves out LeaveChat, whatever `isBranch` is.
                if (chat.pm.not()) {
                    chatMenuItemList.add(
                        ChatMenuItem(
                            action = ChatMenuAction.LeaveChat,
                            title = StringResourceIds7._profile_menu_leave,
                            icon = DrawableResourceIds._ic_menu_logout_24
                        )
                    )
                }
                // The new list replaces `items` wholesale, and any items the incoming state held
                // are dropped.
                return menuState.copy(items = chatMenuItemList.toPersistentList())
            }
            4 -> {
                val collection = value as List<*>
                // `+` builds a new list with the chat's entries after the incoming ones, and the
                // input list is left unchanged.
                return collection + this.chat.threadGroups
            }
            5 -> {
                val collection = value as List<*>
                return collection + this.chat.threadUsersAll
            }
            6 -> {
                val shareState = value as ShareViewState
                return shareState.copy(
                    openedChat = (this.chat),
                )
            }
            else -> {
                val profileState = value as UserProfileState
                return profileState.copy(
                    chatId = (this.chat.id),
                    isFavorite = (this.chat.isFavorite == true)
                )
            }
        }
    }
}
