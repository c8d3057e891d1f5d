/*
 * Sends the current user's emoji reaction for one post in the open chat through the reactions
 * repository, running the write on the repository's IO dispatcher. Any exception, including one
 * from the user-id lookup, is logged and swallowed, so the caller never sees the failure.
 */
import io.ralravio.core.data.post.repository.ReactionsRepositoryV2
import io.ralravio.core.domain.chat.ReactToPostUseCase
import io.ralravio.feature.chat.ChatViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReactionClickLambda(
    private val model: ChatViewModel,
    private val postNo: Int,
    private val emoji: String,
) {
    suspend operator fun invoke() {
        try {
            val useCase: ReactToPostUseCase = model.reactToPostUseCase
            val chatId = model.args.chatId
            val userId = model.getCurrentUserIdUseCase()
            val repository: ReactionsRepositoryV2 = useCase.reactionsRepository
            withContext(repository.dispatchers.io()) {
                repository.react(chatId, postNo, emoji, userId)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to react to post")
        }
    }
}
