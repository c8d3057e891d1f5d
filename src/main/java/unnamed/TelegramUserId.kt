package unnamed

/** The id of the Telegram account linked to the user's profile (its social auth entry). */
data class TelegramUserId(val id: Int)
