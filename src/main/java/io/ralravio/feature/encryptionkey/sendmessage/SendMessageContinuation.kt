/*
 * Sends or edits an encrypted message in the bundle's chat and reports the outcome. A null postId
 * sends a new message; otherwise the post with that number is edited, so postId 42 replaces post
 * 42's text with the current message. Either way loading is cleared: on success the screen exits,
 * and on failure the error becomes a localized Error effect that the fragment shows as a toast.
 */
package io.ralravio.feature.encryptionkey.sendmessage

import kotlinx.coroutines.withContext
import arrow.core.Either
import unnamed.SendMessageState
import unnamed.SendResult

internal suspend fun SendEncryptedMessageViewModel.sendMessage(
    postId: Int?,
    currentState: SendMessageState,
) {
    val chatId = bundle.chatId

    val result = if (postId == null) {
        sendEncryptedMessageUseCase.sendEncryptedMessage(
            chatId = chatId,
            draftMessage = currentState.message,
            filter = null,
        )
    } else {
        editEncryptedMessageUseCase.editEncryptedMessage(
            chatId = chatId,
            postNo = postId,
            text = currentState.message,
            allowedRecipientIds = null,
        )
    }

    when (result) {
        is Either.Right -> {
            updateState { copy(isLoading = false) }
            // This runs on the IO dispatcher the fragment launches it on, so navigation is
            // switched to the main dispatcher.
            withContext(dispatchers.main()) {
                router.exit()
            }
        }

        is Either.Left -> {
            updateState { copy(isLoading = false) }
            val errorText = when (val error = result.value) {
                is SendResult.NoActiveKeys -> resourceManager.getString(
                    io.ralravio.R.string.send_encrypted_message_error_no_keys,
                )

                is SendResult.EncryptionFailed -> resourceManager.getString(
                    io.ralravio.R.string.send_encrypted_message_error_encryption_failed,
                )

                is SendResult.Unknown -> resourceManager.getString(
                    io.ralravio.R.string.send_encrypted_message_error_unknown,
                )

                is SendResult.DefaultSendError -> {
                    // Unlike the other cases, this error carries its own message, which is
                    // resolved against the app resources.
                    error.message.resolve(resourceManager.context.resources)
                }
            }
            offerEffect(SendMessageEvent.Error(errorText))
        }
    }
}
