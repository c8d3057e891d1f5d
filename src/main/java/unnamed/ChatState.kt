package unnamed

/**
 * The change unique name screen's state: the name typed, its rules, why the last save failed, a
 * save running, and the two-step code that the server asked for before it changes the name.
 */
data class ChatState(
    val uniqueName: String = "",
    val validation: ValidationState = ValidationState(),
    val saveError: ChatListAction.UpdateChatNameError? = null,
    val isSaving: Boolean = false,
    val twoStepCode: String = "",
    val pendingTowStepValue: String? = null,
    val twoStepRequired: Boolean = false,
)
