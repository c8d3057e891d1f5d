package unnamed

import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel
import kotlinx.coroutines.withContext

class SendClickCoroutine(
    private val postId: Int?,
    private val viewModel: SelectRecipientsViewModel,
    private val currentState: RecipientsState,
) {
    suspend operator fun invoke() {
        // A null postId sends a new encrypted message. Otherwise the existing post is edited with
        // the same text and recipients.
        val res = if (postId == null) {
            viewModel.sendEncryptedMessageUseCase.sendEncryptedMessage(
                chatId = viewModel.recipientsSource.currentChatId(),
                message = currentState.text,
                recipientIds = currentState.recipientIds,
            )
        } else {
            viewModel.editEncryptedMessageUseCase.editEncryptedMessage(
                chatId = viewModel.recipientsSource.currentChatId(),
                postId = postId,
                message = currentState.text,
                recipientIds = currentState.recipientIds,
            )
        }

        when (res) {
            is RequestResult.Success -> {
                // Flags are reset on both outcomes before navigating or reporting, so the screen
                // is usable again.
                viewModel.stateHolder.updateState {
                    copy(
                        isButtonDisabled = false,
                        isLoading = false,
                    )
                }
                // Navigation back to the chat runs on the keyFlowSource dispatcher.
                return withContext(viewModel.keyFlowSource.dispatcher()) {
                    SendSuccessCoroutine(viewModel)()
                }
            }

            is RequestResult.Failure -> {
                val error = res.error
                viewModel.stateHolder.updateState {
                    copy(
                        isButtonDisabled = false,
                        isLoading = false,
                    )
                }

                // Each failure kind maps to a localized string. DefaultSendError carries its own
                // text, resolved with the context's resources.
                val message = when (error) {
                    is SendResult.NoActiveKeys -> {
                        viewModel.resourceManager.getString(Res.string.send_encrypted_message_error_no_keys)
                    }
                    is SendResult.EncryptionFailed -> {
                        viewModel.resourceManager.getString(Res.string.send_encrypted_message_error_encryption_failed)
                    }
                    is SendResult.DefaultSendError -> {
                        error.message.toText(viewModel.resourceManager.context.resources)
                    }
                    is SendResult.Unknown -> {
                        viewModel.resourceManager.getString(Res.string.send_encrypted_message_error_unknown)
                    }
                }

                // The error is sent as a one-off effect, not kept in state.
                viewModel.effectHandler.offerEffect(
                    Event2.Error(message),
                )
            }
        }
    }

    @Suppress("UnusedReceiverParameter")
    class SendSuccessCoroutine(
        private val viewModel: SelectRecipientsViewModel,
    ) {
        suspend operator fun invoke() {
            // The chat id is read again here rather than reused from the send call.
            viewModel.flowRouter.navigate(
                EventFactory.NavigationRegistryInstance.toEvent(
                    Destination.Chat(
                        selectedChatId = viewModel.recipientsSource.currentChatId(),
                    ),
                ),
            )
        }
    }
}
