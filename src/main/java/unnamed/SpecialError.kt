package unnamed

/**
 * An account error that the screen shows at the field it concerns rather than as a message (the
 * change password screen: the current password).
 */
class SpecialError(message: ErrorMessage, code: Int = 0) : DefaultError(message, code)
