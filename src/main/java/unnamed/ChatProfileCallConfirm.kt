/*
 * Answers a call for args.chatId with the chat's pm value; failure is logged through Timber and
 * shown via showError.
 */
package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel
import arrow.core.Either
import timber.log.Timber

suspend fun ChatProfileViewModel.onCallConfirm(chat: Chat) {
    val result = answerCall.answer(
        chatId = args.chatId,

        pm = chat.pm
    )

    when (result) {
        is Either.Right<*> -> Unit

        is Either.Left -> {
            val error = result.value
            Timber.e("Failed to initiate call: $error")

            showError(error.message)
        }
    }
}
