package unnamed

import android.content.Context
import androidx.core.text.HtmlCompat
import io.ralravio.R
import io.ralravio.core.data.post.mapper.PostMapper
import toothpick.ktp.KTP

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
        return lastPost(chat.lastMsg, context)
    }

    /**
     * A chat's last post as a row shows it, its HTML entities decoded; an encrypted one reads as in
     * the chat: its text where this device holds its key, else why not.
     */
    @JvmStatic
    fun lastPost(last: String?, context: Context): String {
        if (last != null && EncryptedMessage.isEncrypted(last)) {
            val post = KTP.openScope("app scope").getInstance(PostMapper::class.java).resolveEncryption(last, null)
            return when (post.decryptedText) {
                is DecryptionResult.DecryptedData -> post.displayText
                DecryptionResult.NotAvailableOnThisDevice -> context.getString(R.string.encrypted_post_not_available_on_device)
                else -> context.getString(R.string.encrypted_post_no_access)
            }
        }
        return decode(last).orEmpty()
    }

    /** A text as the server sends it (HTML entities such as &amp;amp;) as the user reads it; null stays null. */
    @JvmStatic
    fun decode(text: String?): String? =
        text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
}
