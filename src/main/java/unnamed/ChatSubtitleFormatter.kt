package unnamed

import android.content.Context
import androidx.core.text.HtmlCompat

/** The second line of a chat's row in the chat list. */
object ChatSubtitleFormatter {

    /**
     * The text of the post the user is still sending, else the chat's last post (its HTML
     * entities decoded); the row marks a draft itself, so a draft shows its own text.
     */
    @JvmStatic
    fun format(chat: Chat, context: Context): String {
        val draft = chat.draftText
        if (draft != null && !chat.readOnlyWithoutAdm) return draft
        chat.sendingPost?.let { return it.text }
        return decode(chat.lastMsg).orEmpty()
    }

    /** A text as the server sends it (HTML entities such as &amp;amp;) as the user reads it; null stays null. */
    @JvmStatic
    fun decode(text: String?): String? =
        text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
}
