package io.ralravio.feature.chat

import unnamed.Chat
import unnamed.DecryptionResult
import unnamed.ExceptionUtils
import unnamed.MessageTextExtractor
import unnamed.PostType
import unnamed.StringIds
import unnamed.TextMessage

private suspend fun ToolbarController.refreshPinRow(chat: Chat) {
    // Any failure while fetching the pinned post is swallowed and ends as empty row text.
    val pinnedPost = runCatching { this.pinnedPost.getPinnedPost(chatArgs.id, chat.pinned) }.getOrNull()
    val text = pinnedPost?.let { post ->
        when {
            // An encrypted post without decrypted text shows a reason instead of its body, and a
            // null result counts as no access.
            post.postType == PostType.ENCRYPTED &&
                post.decryptedText !is DecryptionResult.Decrypted -> when (post.decryptedText) {
                DecryptionResult.NotAvailableOnThisDevice ->
                    ExceptionUtils.fromStringRes(StringIds.encrypted_post_not_available_on_device)
                DecryptionResult.NoDecryptionKey, null ->
                    ExceptionUtils.fromStringRes(StringIds.encrypted_post_no_access)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> {
                val body = MessageTextExtractor.extractText(post)?.takeIf { it.isNotBlank() }
                // Newlines become spaces. Blank text falls back to the file preview, then to an
                // empty text.
                if (body != null) TextMessage(body.replace('\n', ' '))
                else post.file?.previewText() ?: TextMessage("")
            }
        }
    } ?: TextMessage("")
    // The row is shown even when the text is empty, with the count taken from the chat's pinned
    // list.
    mutableMenuState.value = ChatUiState.PinRowState(
        show = true,
        text = text,
        postsCount = chat.pinned.size,
    )
}
