package unnamed

/** How the user turns two-step sign-in off in the profile settings dialog: by SMS or with the authenticator app. */
enum class Disable2faOption {
    SMS,
    AUTHENTICATOR,
}
