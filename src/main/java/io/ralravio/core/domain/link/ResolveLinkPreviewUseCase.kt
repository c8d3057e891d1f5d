/*
 * Builds a display title for a deep link from a parsed chat and post number. It looks up the chat
 * title locally and appends a shortened post text when one is available. It returns null for links
 * that are neither PostLink nor PostRef, for chat id 0, or for an unknown chat.
 */
package io.ralravio.core.domain.link

import io.ralravio.core.domain.chat.GetChatLocalUseCase
import io.ralravio.core.domain.chat.LoadPostsUseCase
import javax.inject.Inject
import unnamed.PostLink
import unnamed.PostRef
import unnamed.collapseWhitespace
import unnamed.isBlankOrTemplate
import unnamed.DeepLinkParser

class ResolveLinkPreviewUseCase @Inject constructor(
    private val getChatLocalUseCase: GetChatLocalUseCase,
    private val loadPostsUseCase: LoadPostsUseCase
) {
    companion object {}

    suspend fun resolveTitle(url: String): String? {
        val (chatId, postNo) = when (val parsed = DeepLinkParser.parseDeepLink(url)) {
            is PostLink -> parsed.chatId to parsed.postNo
            is PostRef -> parsed.branchId to parsed.postNo
            else -> return null
        }
        if (chatId == 0) return null

        val chatTitle = getChatLocalUseCase.chatDelegate.getChat(chatId).getOrNull()?.xTitle?.collapseWhitespace() ?: return null
        // A missing or non-positive post number yields the chat title alone.
        if (postNo == null || postNo <= 0) return chatTitle

        // If the repository call fails or the post is absent, the result falls back to the chat
        // title.
        val postPreview = runCatching {
            loadPostsUseCase.postsRepository.getPostsByNums(chatId, setOf(postNo))
        }.getOrNull()?.firstOrNull { it.postNo == postNo }
            ?.let {
                val raw = it.text.ifEmpty { "..." }
                if (raw.isBlankOrTemplate()) return@let null
                val collapsed = raw.collapseWhitespace()
                // Collapsed text over 30 characters is cut to 30 plus "...", so 45 characters
                // become 33.
                if (collapsed.length > 30) collapsed.substring(0, 30) + "..." else collapsed
            }
            ?: return chatTitle

        // For example, "Team | Hello there".
        return "$chatTitle | $postPreview"
    }
}
