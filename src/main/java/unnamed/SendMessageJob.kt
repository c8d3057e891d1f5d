/*
 * Adds a post in the sending state to a chat through the posts repository, running the call on the
 * repository's dispatcher.
 */
package unnamed

import io.ralravio.core.domain.chat.SendMessageUseCase
import kotlinx.coroutines.withContext

class SendMessageJob(
    private val useCase: SendMessageUseCase,
    private val chatId: Int,
    private val text: String,
    private val replyNo: Int?,
    private val uuid: String,
    private val userId: Int
) {
    suspend operator fun invoke() {
        val postsRepository = useCase.postsRepository
        // Only the repository call runs on this dispatcher, and the caller resumes in its own
        // context once it returns.
        withContext(postsRepository.dispatcher.provide()) {
            postsRepository.addSendingPost(chatId, text, replyNo, uuid, userId)
        }
    }
}
