/*
 * Deletes each deletable message from the chat in turn, logging failures and continuing with the
 * rest.
 */
package unnamed

import arrow.core.Either
import io.ralravio.feature.chat.ChatViewModel
import timber.log.Timber

class DeleteSelectedCoroutine(private val deletable: List<Int>, private val selected: List<Int>, private val model: ChatViewModel)  {

    suspend operator fun invoke() {
        for (i in deletable) {
            val result = model.deletePostUseCase.postsRepository.deleteMessage(model.args.chatId, i)
            if (result is Either.Left) {
                Timber.e("Delete selected failed: ${result.value}")
            }
        }
        // Mismatched sizes mean part of the selection was not deletable; e.g. 5 selected with 3
        // deletable shows one error after the 3 deletions.
        if (deletable.size != selected.size) {
            model.showError2(IdTextResource(StringResourceIds7.chat_delete_not_allowed, null))
        }
    }
}
