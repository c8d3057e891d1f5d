package unnamed

import io.ralravio.core.domain.encryptionkey.FilterUsersUseCase

/**
 * The choice of recipients of an encrypted message: the message, the chat's members who have a
 * key ([users]), those the search [query] shows, and the send in progress. Send needs a recipient.
 */
data class SelectRecipientsState(
    val text: String = "",
    val query: String = "",
    val users: List<ChatUserItem> = emptyList(),
    val isLoading: Boolean = true,
    val isButtonDisabled: Boolean = true,
) {
    val recipientIds: Set<Int> get() = users.filter { it.selected }.mapTo(mutableSetOf()) { it.user.id }

    val shownUsers: List<ChatUserItem> get() = FilterUsersUseCase.filterUsers(query, users)
}

fun SelectRecipientsState.withText(text: String): SelectRecipientsState = copy(text = text)

fun SelectRecipientsState.withQuery(query: String): SelectRecipientsState = copy(query = query)

/** The members as loaded, keeping the choice already made. */
fun SelectRecipientsState.withUsers(loaded: List<UserInfo2>): SelectRecipientsState {
    val chosen = recipientIds
    return copy(users = loaded.map { ChatUserItem(it, it.id in chosen) }, isLoading = false)
}

fun SelectRecipientsState.toggle(userId: Int): SelectRecipientsState {
    val toggled = users.map { if (it.user.id == userId) it.copy(selected = !it.selected) else it }
    return copy(users = toggled, isButtonDisabled = toggled.none { it.selected })
}

fun SelectRecipientsState.sending(): SelectRecipientsState = copy(isLoading = true, isButtonDisabled = true)

fun SelectRecipientsState.loadFailed(): SelectRecipientsState = copy(isLoading = false)
