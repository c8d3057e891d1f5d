package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel

suspend fun ChatProfileViewModel.onCallConfirm(chat: Chat) {
    val result = answerCall(
        chatId = args.chatId,

        pm = chat.pm
    )

    // Success needs no action; failures are logged and their message shown.
    when (result) {
        is RequestResult.Success<*> -> Unit

        is RequestResult.Failure -> {
            val error = result.error as DefaultError
            Logger.error("Failed to initiate call: $error")

            showError(error.message)
        }
    }
}
