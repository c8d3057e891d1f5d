package unnamed

import io.ralravio.feature.chat.ChatViewModel

class DeleteSelectedCoroutine(private val deletable: List<Int>, private val selected: List<Int>, private val model: ChatViewModel)  {

    suspend operator fun invoke() {
        for (i in deletable) {
            val result = model.deletePostUseCase.repository.deletePost(model.args.chatId, i)
            // Failures are only logged; the loop continues with the remaining posts.
            if (result is OperationResult.Failure) {
                Logger2.e("Delete selected failed: ${result.error}")
            }
        }
        // A size mismatch means some selected posts were not deletable, so one error is shown
        // after all deletions.
        if (deletable.size != selected.size) {
            model.showError2(QueueDrainSubscriber.createSpacing(StringResourceIds7.chat_delete_not_allowed))
        }
    }
}
