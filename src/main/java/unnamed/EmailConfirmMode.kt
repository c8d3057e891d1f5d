package unnamed

/**
 * How the e-mail confirmation screen starts: send the code now, wait until the user asks for it,
 * or the code has already been sent.
 */
enum class EmailConfirmMode {
    REQUEST_NOW,
    AWAIT_USER,
    ALREADY_SENT,
}
