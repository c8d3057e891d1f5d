package unnamed

/**
 * The send-encrypted-message screen: the draft, whether it goes to every member of the chat or on
 * to the choice of recipients, and what the loaded chat tells: whether it is a personal chat, the
 * members without a key, and whether the user has an active key to send with.
 */
data class SendMessageState(
    val message: String = "",
    val isSendToAll: Boolean = false,
    val isPm: Boolean = false,
    val isLoading: Boolean = false,
    val hasUsersWithoutKeys: Boolean = false,
    val usersWithoutKeys: String = "",
    val isEnabledSendButton: Boolean = false,
)
