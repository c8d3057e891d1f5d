package unnamed

/**
 * The user's push settings as the server keeps them: push on, sent again when unread, for
 * reactions too, and the delay before a push in seconds.
 */
data class UserSettingsState(
    @JvmField val pushEnabled: Boolean,
    @JvmField val sendAgain: Boolean,
    @JvmField val reactionsNotification: Boolean,
    @JvmField val delay: Int,
)
