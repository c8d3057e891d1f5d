package unnamed

/**
 * What the auth screen shows: the loading scrim, whether the frontend is a dev or stage host,
 * whether sign-up is offered, whether logs are being collected for sharing, and the app version.
 */
data class AuthState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isDev: Boolean = false,
    @JvmField val registrationAvailable: Boolean = false,
    @JvmField val isSendingLogs: Boolean = false,
    @JvmField val appVersion: String = "",
)
