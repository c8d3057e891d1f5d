/*
 * Sends the draft held in the given state as an encrypted message to the current chat. On success
 * it clears the draft, ends loading and asks the screen to close; on failure it ends loading and
 * shows an error chosen by the failure kind.
 */
package io.ralravio.feature.attachmenu.crypto

import unnamed.CryptoViewState
import io.ralravio.R
import unnamed.SendResult
import unnamed.copy
import unnamed.IdTextResource

suspend fun CryptoViewModel.sendEncryptedMessageJob(current: CryptoViewState) {
	val sendMessageResult = sendEncryptedMessageUseCase.sendEncryptedMessage(
		chatId = currentUser.chatId,
		draftMessage = current.message,
		filter = null,
	)

	sendMessageResult.onRight {
		updateState {
			copy(
				message = "",
				isLoading = false,
			)
		}
		offerEffect(CryptoEffect.Close.INSTANCE)

	}.onLeft {
		updateState {
			copy(
				isLoading = false,
			)
		}

		// DefaultSendError carries its own message; the other failures map to fixed string
		// resources.
		val errorMessage =
			when (it) {
				is SendResult.NoActiveKeys -> IdTextResource(R.string.send_encrypted_message_error_no_keys, null)
				is SendResult.EncryptionFailed -> IdTextResource(R.string.send_encrypted_message_error_encryption_failed, null)
				is SendResult.DefaultSendError -> it.message
				is SendResult.Unknown -> IdTextResource(R.string.send_encrypted_message_error_unknown, null)
			}

		showError(errorMessage)
	}
}
