package unnamed

/** What the profile settings screen offers for the e-mail before a password can be set: nothing, enter one, or confirm it. */
enum class PasswordAction {
    NONE,
    CHANGE,
    CONFIRM,
}
