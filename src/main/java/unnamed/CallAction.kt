package unnamed

/**
 * What the user chose on a call notification or the incoming-call screen. [action] is the word
 * CallsRepository.handleCallAction takes (the suffix of the broadcast's action).
 */
enum class CallAction(val action: String) {
    ANSWER("ANSWER_CALL"),
    DECLINE("DECLINE_CALL"),
    END("END_CALL"),
}
