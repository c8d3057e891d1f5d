/*
 * Picks a one-line text for the chat's pinned post and publishes it, with the pinned count, as the
 * menu's pin row.
 */
package io.ralravio.feature.chat

import io.ralravio.R
import unnamed.Chat
import unnamed.DecryptionResult
import unnamed.IdTextResource
import unnamed.MessageTextExtractor
import unnamed.PostType
import unnamed.PlainErrorMessage

suspend fun ToolbarController.refreshPinRow(chat: Chat) {
    // A failed lookup yields no post, so the row shows empty text.
    val pinnedPost = runCatching { this.pinnedPost(chatArgs.chatId, chat.pinned) }.getOrNull()
    val text = pinnedPost?.let { post ->
        when {
            // Encrypted posts that were not decrypted show a fixed resource message, not their
            // body.
            post.postType == PostType.ENCRYPTED &&
                post.decryptedText !is DecryptionResult.DecryptedData -> when (post.decryptedText) {
                DecryptionResult.NotAvailableOnThisDevice ->
                    IdTextResource(R.string.encrypted_post_not_available_on_device, null)
                DecryptionResult.NoDecryptionKey, null ->
                    IdTextResource(R.string.encrypted_post_no_access, null)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> {
                val body = MessageTextExtractor.extractText(post)?.takeIf { it.isNotBlank() }
                // Newlines become spaces; a blank body falls back to the file's preview text.
                if (body != null) PlainErrorMessage(body.replace('\n', ' '))
                else post.file?.previewText() ?: PlainErrorMessage("")
            }
        }
    } ?: PlainErrorMessage("")
    mutableMenuState.value = ChatUiState.PinRowState(true, text, chat.pinned.size)
}
