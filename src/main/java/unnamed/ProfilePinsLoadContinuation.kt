/*
 * Loads a chat's pinned posts as bookmark rows in the view model's state, building each post's
 * message from one presence snapshot and the chat's mention scope. A failed chat lookup records
 * its failure message instead.
 */
package unnamed

import io.ralravio.core.presentation.profile.tabs.ProfilePinsTabViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import arrow.core.getOrElse
import kotlinx.coroutines.rx2.asFlow

/** The pins tab's load, launched in the view model's scope. */
class ProfilePinsLoadContinuation(
    private val model: ProfilePinsTabViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cid = model.chatId
        // Throws when no chat id has been set on the model before the load.
        if (cid == null) {
            error("start(chatId) не вызван")
        }

        val chat = model.chatLocalUseCase.chatDelegate.getChat(cid).getOrElse { failure ->
            model.mutableState.update {
                it.copy(
                    refreshing = false,
                    error = failure.message,
                )
            }
            return
        }

        model.chatId?.let { chatId ->
            val pinned = chat.pinned
            val pinnedPosts = model.pinnedPostsUseCase(chatId, pinned)
            // Takes only the first emitted presence map, or an empty map if the stream completes
            // without one.
            val presences = model.observePresencesUseCase.presenceRepository.observePresences().asFlow().firstOrNull()
                ?: emptyMap()
            val mentionScope = model.resolveMentionScopeUseCase.resolve(chat)
                ?: MentionScope.EMPTY

            // Posts whose message cannot be built are dropped, so there can be fewer rows than
            // pinned posts.
            val rows = pinnedPosts.mapNotNull { post ->
                val message = model.buildPostMessageUseCase.buildPostMessage(post, presences, mentionScope)
                message?.let { BookmarkRow(post.postNo, it) }
            }
            // hasMore is false because all pins arrive in one load.
            model.mutableState.update {
                it.copy(
                    items = rows.toImmutableList(),
                    refreshing = false,
                    hasMore = false,
                )
            }
        } ?: error("start(chatId) не вызван")
    }
}
