/*
 * Sends a reaction, reloads the post and puts it into every matching cached mention and reaction
 * before rebuilding rows; a failed or empty result returns with nothing changed.
 */
package unnamed

import io.ralravio.feature.mentions.MentionsViewModel
import timber.log.Timber

suspend fun MentionsViewModel.reactionToggle(chatId: Int, postNo: Int, emoji: String, userId: Int) {
    val updated = try {
        reactToPost.reactionsRepository.react(chatId, postNo, emoji, userId).getOrNull() ?: return
        getMentionsPage.postsRepository.getPostsByNums(chatId, setOf(postNo)).firstOrNull() ?: return
    } catch (e: Throwable) {
        Timber.e(e, "Failed to react to post from the notifications feed")
        return
    }
    // Replacing entries by index keeps each list's order and size.
    allMentions.forEachIndexed { i, m ->
        if (m.chatId == chatId && m.postNumber == postNo) {
            allMentions[i] = m.copy(post = updated)
        }
    }
    allReactions.forEachIndexed { i, u ->
        if (u.chatId == chatId && u.postNo == postNo) {
            allReactions[i] = u.copy(post = updated)
        }
    }
    rebuildRows()
}
