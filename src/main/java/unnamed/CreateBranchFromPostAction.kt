package unnamed

import io.ralravio.feature.chat.ChatViewModel

class CreateBranchFromPostAction(
    private val model: ChatViewModel,
    private val postNo: Int,
    private val post: Post,
) {
    suspend operator fun invoke() {
        val chatId = model.args.chatId
        val raw = post.extractDisplayText()
        // Title is the post text passed through TagUtils.truncate with 64; a blank result falls
        // back to "Branch".
        val result = model.createBranchUseCase.repository.createBranch(chatId, postNo, TagUtils.truncate(64, raw).ifBlank { "Branch" })
        // Only failures are surfaced to the user; success needs no message.
        if (result is Result2.Failure) model.showMessage(result.error.message)
    }
}
