package unnamed

/** How the user turns two-step sign-in on in the profile settings dialog: through the Telegram bot or an authenticator app. */
enum class Enable2faOption {
    TELEGRAM,
    AUTHENTICATOR,
}
