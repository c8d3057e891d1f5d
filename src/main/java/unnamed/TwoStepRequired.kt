package unnamed

/**
 * A sign-in or account change that waits for the two-step code: the two-step screen is the next
 * step.
 */
class TwoStepRequired(message: ErrorMessage, code: Int = 0) : DefaultError(message, code)
