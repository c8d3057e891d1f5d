package unnamed

/**
 * What the recipients screen shows once: a failed send's message.
 */
sealed interface SelectRecipientsSideEffect {
    data class Error(val message: String) : SelectRecipientsSideEffect
}
