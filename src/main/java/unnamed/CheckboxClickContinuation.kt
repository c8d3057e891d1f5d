package unnamed

import io.ralravio.core.domain.chat.EditPostUseCase
import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

private class CheckboxClickContinuation(
    private val viewModel: ChatViewModel,
    private val postNo: Int,
    private val newText: String,
    private val post: Post
) {
    suspend fun run() {
        val editPostUseCase: EditPostUseCase = viewModel.editPostUseCase
        // The reply is kept only when the post has a replyNo.
        val result = editPostUseCase.postsRepository.editMessage(
            viewModel.args.chatId,
            postNo,
            newText,
            post.replyNo,
            null
        )

        // Only the edited post is refreshed, and only after a successful edit.
        if (result is Either.Right) {
            editPostUseCase.postsRepository.refreshPostsByNums(viewModel.args.chatId, setOf(postNo))
        }

        (result as? Either.Left)?.let {
            viewModel.showError2(it.value.message ?: ErrorMessage.Defaults.unknown)
        }
    }
}

/** Saves the post's text with a checkbox toggled, then refreshes that post. */
internal suspend fun checkboxClickContinuation(viewModel: ChatViewModel, postNo: Int, newText: String, post: Post) =
    CheckboxClickContinuation(viewModel, postNo, newText, post).run()
