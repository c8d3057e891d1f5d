package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

class CreateBranchFromPostAction(
    private val model: ChatViewModel,
    private val postNo: Int,
    private val post: Post,
) {
    suspend operator fun invoke() {
        val chatId = model.args.chatId
        val raw = MessageTextExtractor.extractText(post)
        // Title is the post text cut to 64 characters by take(64); a blank result falls
        // back to "Branch".
        val result = model.createBranchUseCase.chatsRepository.createPmBranch(chatId, model.getCurrentUserIdUseCase(), raw.take(64).ifBlank { "Branch" })
        // Only failures are surfaced to the user; success needs no message.
        if (result is Either.Left) model.showMessage(result.value.message)
    }
}
