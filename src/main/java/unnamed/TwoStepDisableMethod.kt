package unnamed

/** How the second sign-in step is confirmed when it is turned off: with the authenticator app. */
enum class TwoStepDisableMethod {
    AUTHENTICATOR,
}
