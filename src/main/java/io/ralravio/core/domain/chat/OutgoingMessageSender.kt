/*
 * Sends an outgoing message while its local id sits in the tracker's shared in-flight set. The id
 * stays there until the delivered post is known to be in local storage. sendMessage adds the id
 * and runs the send in the session scope. On success it calls notifyAccepted and then
 * handleDeliveredPost. A non-cancellation send failure removes the id and calls onFailed instead.
 * Failures of onAccepted and of post loads are logged rather than rethrown.
 */
package io.ralravio.core.domain.chat

import io.ralravio.core.data.post.SendingInFlightTracker
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import io.ralravio.coroutines.SessionCoroutineScope
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.LogCategory
import unnamed.SendPost
import unnamed.tag

class OutgoingMessageSender @Inject constructor(
    private val postsRepository: PostsRepositoryV2,
    private val sendingInFlightTracker: SendingInFlightTracker,
    @param:SessionCoroutineScope private val scope: CoroutineScope
) {
    /** The tracker's set of in-flight local ids (its Java field is untyped). */
    @Suppress("UNCHECKED_CAST")
    private val inFlight: MutableStateFlow<Set<String>>
        get() = sendingInFlightTracker.inFlightMutable as MutableStateFlow<Set<String>>

    suspend fun sendMessage(
        localId: String,
        sendPost: suspend () -> SendPost,
        onAccepted: suspend (SendPost) -> Unit,
        onFailed: suspend () -> Unit
    ): SendPost? {
        // The local message stays marked as in flight until its delivered post is stored.
        inFlight.update { it + localId }
        // The work runs as a child of the session scope. Cancelling the caller therefore stops
        // only the await, and the send and its bookkeeping carry on; a cancellation of the session
        // scope surfaces through await.
        return scope.async {
            val post = try {
                sendPost()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                inFlight.update { it - localId }
                onFailed()
                return@async null
            }
            notifyAccepted(post, onAccepted)
            handleDeliveredPost(post, localId)
            post
        }.await()
    }

    /**
     * A non-cancellation failure in the caller's callback is logged by class name only, so the
     * delivered-post check still runs afterwards.
     */
    private suspend fun notifyAccepted(sendPost: SendPost, onAccepted: suspend (SendPost) -> Unit) {
        try {
            onAccepted(sendPost)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag(LogCategory.UI).i("onAccepted failed ex=${e::class.java.simpleName}")
        }
    }

    /**
     * Clears localId from the in-flight set once the post is stored. If a lookup by chatId and
     * postNo finds it, the id is cleared at once; otherwise a second lookup runs in a launched job
     * whose finally clears the id whether that load succeeds or fails.
     */
    private suspend fun handleDeliveredPost(sendPost: SendPost, localId: String) {
        val isPresent = try {
            postsRepository.getPostsByNums(sendPost.chatId, setOf(sendPost.postNo)).isNotEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag(LogCategory.UI).i("delivered post load failed ex=${e::class.java.simpleName}")
            // A failed lookup counts as absent, so the second-load path runs.
            false
        }
        if (!isPresent) {
            // launch returns at once, so sendMessage can return the post before this second load
            // finishes.
            scope.launch {
                try {
                    postsRepository.getPostsByNums(sendPost.chatId, setOf(sendPost.postNo))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.tag(LogCategory.UI).i("delivered post load failed ex=${e::class.java.simpleName}")
                } finally {
                    inFlight.update { it - localId }
                }
            }
        } else {
            inFlight.update { it - localId }
        }
    }
}
