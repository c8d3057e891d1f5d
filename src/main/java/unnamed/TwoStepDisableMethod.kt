package unnamed

/** How the second sign-in step is confirmed when it is turned off: with the authenticator app or a code sent by SMS. */
enum class TwoStepDisableMethod {
    AUTHENTICATOR,
    SMS,
}
