package unnamed

import io.ralravio.feature.chat.ChatViewModel

class DeletePostSuspend(private val viewModel: ChatViewModel) {

    /**
     * Отправка запроса на удаление поста по его номеру и обработка результата
     * @param post номер поста
     */
    suspend fun deletePost(post: Int) {
        // Success emits an event with the same post number; failure only shows the error message.
        when (val response = viewModel.deletePostUseCase.postsRepository.deletePost(viewModel.args.chatId, post)) {
            is RequestResult.Success -> viewModel.submitStateFinal(PostDeletedEvent(post))
            is RequestResult.Failure -> viewModel.showError(response.error.message)
        }
    }
}
