package unnamed

/**
 * Each case carries a fixed message built from a string resource id. Only InvalidTitle varies it,
 * taking the id from its SectionTitleError reason.
 */
sealed class SectionEditError(message: ErrorMessage) : DefaultError(message) {

    data object Rejected : SectionEditError(
        QueueDrainSubscriber.createSpacing(StringResourceIds11.section_edit_error_rejected)
    )

    data object NotEditable : SectionEditError(
        QueueDrainSubscriber.createSpacing(StringResourceIds11.section_edit_error_not_editable)
    )

    data object Cancelled : SectionEditError(
        QueueDrainSubscriber.createSpacing(StringResourceIds11.section_edit_error_cancelled)
    )

    data object SectionNotFound : SectionEditError(
        QueueDrainSubscriber.createSpacing(StringResourceIds11.section_edit_error_not_found)
    )

    /**
     * As a data class, two InvalidTitle errors are equal only when their reasons are equal.
     */
    data class InvalidTitle(val reason: SectionTitleError) : SectionEditError(
        QueueDrainSubscriber.createSpacing(reason.messageId)
    )

    data object LimitReached : SectionEditError(
        QueueDrainSubscriber.createSpacing(StringResourceIds11.section_edit_error_limit)
    )

    data object UnsupportedFormat : SectionEditError(
        QueueDrainSubscriber.createSpacing(StringResourceIds11.section_edit_error_unsupported_format)
    )

    data object ChangedElsewhere : SectionEditError(
        QueueDrainSubscriber.createSpacing(StringResourceIds11.section_edit_error_changed_elsewhere)
    )
}
