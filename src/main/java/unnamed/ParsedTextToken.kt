/*
 * Holds one parsed piece of rich text: a type string matched against the companion constants,
 * optional fields that only some types fill, and mutable mention flags and a calculated value that
 * can be changed after construction. getDecodedValue gives link tokens a URL-decoded value and
 * returns every other value unchanged.
 */
package unnamed

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

data class ParsedTextToken(
    val type: String? = null,
    val value: String? = null,
    val name: String? = null,
    val id: Int? = null,
    val title: String? = null,
    val link: String? = null,
    val action: String? = null,
    val params: Map<String, String>? = null,
    val iso: String? = null,
    val color: String? = null,
    val text: String? = null,
    val description: String? = null,
    val protocol: String? = null,
    val domain: String? = null,

    // mutable fields
    var calculatedValue: String? = null,
    var isPartOfMentionedGroup: Boolean = false,
    var isCurUserMentioned: Boolean = false,
    var isMentionedUserAdmin: Boolean = false // If the mentioned user is admin or not
) {
    /**
     * For links, percent-escapes are decoded as UTF-8, so "a%20b" becomes "a b", and "+" also
     * turns into a space. Any exception, such as from a malformed escape like "%zz", falls back to
     * the raw value.
     */
    fun getDecodedValue(): String? {
        return if (type == TYPE_LINK) {
            try {
                URLDecoder.decode(value, StandardCharsets.UTF_8.name())
            } catch (e: Exception) {
                value
            }
        } else value
    }

    /**
     * Replaces the generated data-class toString, so the output starts with "TextParsed(" instead
     * of the class name but still lists every constructor property.
     */
    override fun toString(): String =
        "TextParsed(type=$type, value=$value, name=$name, id=$id, title=$title, link=$link, action=$action, " +
            "params=$params, iso=$iso, color=$color, text=$text, description=$description, protocol=$protocol, " +
            "domain=$domain, calculatedValue=$calculatedValue, isPartOfMentionedGroup=$isPartOfMentionedGroup, " +
            "isCurUserMentioned=$isCurUserMentioned, isMentionedUserAdmin=$isMentionedUserAdmin)"

    /**
     * Only TYPE_LINK changes behaviour in this class.
     */
    companion object {
        const val TYPE_TAG = "tag"
        const val TYPE_PHONE = "phone"
        const val TYPE_USERLINK = "userlink"
        const val TYPE_BOT_LINK = "bot_link"
        const val TYPE_LINK = "link"
        const val TYPE_MENTION = "mention"
        const val TYPE_MENTION_GROUP = "mention_group"
        const val TYPE_MENTION_SPECIAL = "mention_special"
        const val TYPE_BR = "br"
        const val TYPE_TIME = "time"
        const val TYPE_DATETIME = "datetime"
        const val TYPE_TOOLTIP = "tooltip"
        const val TYPE_BOLD = "bold"
        const val TYPE_STRIKE = "strike"
        const val TYPE_CHECKBOX = "checkbox"
        const val TYPE_TEXT_COLOR = "textcolor"
        const val TYPE_BLOCKQUOTE_3 = "blockquote3"
        const val TYPE_BLOCKQUOTE_2 = "blockquote2"
        const val TYPE_BLOCKQUOTE_1 = "blockquote1"
    }
}
