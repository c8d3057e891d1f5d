package io.ralravio.feature.attachmenu.crypto

import unnamed.CryptoViewState
import unnamed.R
import unnamed.SendResult
import unnamed.onFailure
import unnamed.onSuccess
import unnamed.textResource

suspend fun CryptoViewModel.sendEncryptedMessageJob(current: CryptoViewState) {
	val sendMessageResult = sendEncryptedMessageUseCase.sendEncryptedMessage(
		chatId = currentUser.chatId,
		text = current.message,
		postId = null,
	)

	// Only success clears the typed message and closes; both branches reset isLoading.
	sendMessageResult onSuccess {
		updateState {
			copy(
				message = "",
				isLoading = false,
			)
		}
		offerEffect(CryptoEffect.Close)

	} onFailure {
		updateState {
			copy(
				isLoading = false,
			)
		}

		// DefaultSendError shows its own message; the other results map to fixed string resources.
		val errorMessage =
			when (it) {
				is SendResult.NoActiveKeys -> textResource(R.string.send_encrypted_message_error_no_keys)
				is SendResult.EncryptionFailed -> textResource(R.string.send_encrypted_message_error_encryption_failed)
				is SendResult.DefaultSendError -> it.message
				is SendResult.Unknown -> textResource(R.string.send_encrypted_message_error_unknown)
			}

		showError(errorMessage)
	}
}
