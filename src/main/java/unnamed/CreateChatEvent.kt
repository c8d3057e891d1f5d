package unnamed

/** What the create chat screen asks of its view model. */
sealed class CreateChatEvent {
    /** Create the chat from the form: its title, team (NONE: without one), switches and description. */
    data class Submit(
        val title: String,
        val organizationId: Int,
        val orgVisible: Boolean,
        val readOnly: Boolean,
        val twoStepRequired: Boolean,
        val description: String,
    ) : CreateChatEvent()
}
