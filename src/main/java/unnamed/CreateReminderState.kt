package unnamed

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * The create-reminder screen: the chosen date and time (the next full hour at first), the post's
 * text as a preview, and whether the post is loading or the reminder is being sent.
 */
data class CreateReminderState(
    @JvmField val selectedTime: OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1),
    @JvmField val postPreview: String? = null,
    @JvmField val isPostLoading: Boolean = false,
    @JvmField val isSubmitting: Boolean = false,
) {
    companion object {
        /** The changed flags the fragment hands to the screen's composable. */
        const val DEFAULT_MASK = 0
    }
}

/** The post's text, as the screen previews it. */
fun buildPostPreviewForReminder(post: Post): String = post.text
