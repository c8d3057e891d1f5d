package unnamed

import io.ralravio.core.domain.chat.EditPostUseCase
import io.ralravio.core.domain.chat.RefreshPostsUseCase
import io.ralravio.feature.chat.ChatViewModel

private class CheckboxClickContinuation(
    private val viewModel: ChatViewModel,
    private val postNo: Int,
    private val newText: String,
    private val post: Post
) {
    suspend fun run() {
        val editPostUseCase: EditPostUseCase = viewModel.editPostUseCase
        // Reply text is sent only when the post has a replyNo; otherwise it is null even if meta
        // holds a reply.
        val result = editPostUseCase(
            args = viewModel.args.type,
            postNo = postNo,
            text = newText,
            replyPostNo = post.replyNo,
            replyText = post.meta?.reply
                ?.takeIf { post.replyNo != null }
                ?.text
        )

        // Only the edited post is refreshed, and only after a successful edit.
        if (result is Result2.Success) {
            val refreshPostsUseCase: RefreshPostsUseCase = viewModel.refreshPostsUseCase
            refreshPostsUseCase(
                args = viewModel.args.type,
                ids = setOf(postNo)
            )
        }

        (result as? Result2.Failure)?.let {
            viewModel.showError2(it.error.message)
        }
    }
}
