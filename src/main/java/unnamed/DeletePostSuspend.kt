package unnamed

import io.ralravio.feature.chat.ChatViewModel
import arrow.core.Either

class DeletePostSuspend(private val viewModel: ChatViewModel) {

    /**
     * Отправка запроса на удаление поста по его номеру и обработка результата
     * @param post номер поста
     */
    suspend fun deletePost(post: Int) {
        // Success emits an event with the same post number; failure only shows the error message.
        when (val response = viewModel.deletePostUseCase.postsRepository.deleteMessage(viewModel.args.chatId, post)) {
            is Either.Right -> viewModel.submitStateFinal(PostDeletedEvent(post))
            is Either.Left -> viewModel.showError(response.value.message)
        }
    }
}
