/*
 * Serializable record of a chat id with an optional post number and paragraph text.
 */
package unnamed

import java.io.Serializable

data class DeferredBundle(
    val selectedChatId: Int,
    val selectedPostNo: Int? = null,
    val selectedParagraphText: String? = null,
) : Serializable
