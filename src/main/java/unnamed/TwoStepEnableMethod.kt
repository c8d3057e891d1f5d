package unnamed

/** How a second sign-in step is turned on: with an authenticator app. */
enum class TwoStepEnableMethod {
    AUTHENTICATOR,
}
