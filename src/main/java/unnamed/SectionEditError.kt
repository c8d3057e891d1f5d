/*
 * Lists the failures a section edit can report, each a DefaultError whose message
 * ErrorSupport.messageOf builds from a string resource id.
 */
package unnamed

/**
 * Sealed, so a when over it is exhaustive only while all eight cases are handled, and adding a
 * case breaks such whens.
 */
sealed class SectionEditError(message: ErrorMessage) : DefaultError(message) {

    data object Rejected : SectionEditError(
        ErrorSupport.messageOf(StringResourceIds11.section_edit_error_rejected)
    )

    data object NotEditable : SectionEditError(
        ErrorSupport.messageOf(StringResourceIds11.section_edit_error_not_editable)
    )

    data object Cancelled : SectionEditError(
        ErrorSupport.messageOf(StringResourceIds11.section_edit_error_cancelled)
    )

    data object SectionNotFound : SectionEditError(
        ErrorSupport.messageOf(StringResourceIds11.section_edit_error_not_found)
    )

    /**
     * The only case that carries data: its message comes from the wrapped title error's messageId,
     * so each title reason shows its own text.
     */
    data class InvalidTitle(val reason: SectionTitleError) : SectionEditError(
        ErrorSupport.messageOf(reason.messageId)
    )

    data object LimitReached : SectionEditError(
        ErrorSupport.messageOf(StringResourceIds11.section_edit_error_limit)
    )

    data object UnsupportedFormat : SectionEditError(
        ErrorSupport.messageOf(StringResourceIds11.section_edit_error_unsupported_format)
    )

    data object ChangedElsewhere : SectionEditError(
        ErrorSupport.messageOf(StringResourceIds11.section_edit_error_changed_elsewhere)
    )
}
