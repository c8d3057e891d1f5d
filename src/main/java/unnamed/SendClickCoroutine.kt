/*
 * Runs the send step of encrypted-message recipient selection. It sends a new message when postId
 * is null and otherwise edits that post, using the view model's chat and the state's text and
 * recipient IDs. Either outcome re-enables the button and clears loading. On success it then
 * navigates to the chat on the main dispatcher; on failure it turns the error into a message
 * string and offers it as an error side effect.
 */
package unnamed

import io.ralravio.R
import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel
import kotlinx.coroutines.withContext
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

class SendClickCoroutine(
    private val postId: Int?,
    private val viewModel: SelectRecipientsViewModel,
    private val currentState: SelectRecipientsState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postId picks the path: null sends a new message, while e.g. postId=5 edits post 5 with
        // the same text and recipient filter.
        val res = if (postId == null) {
            viewModel.sendEncryptedMessageUseCase.sendEncryptedMessage(
                chatId = viewModel.recipientsSource.chatId,
                draftMessage = currentState.text,
                filter = currentState.recipientIds,
            )
        } else {
            viewModel.editEncryptedMessageUseCase.editEncryptedMessage(
                chatId = viewModel.recipientsSource.chatId,
                postNo = postId,
                text = currentState.text,
                allowedRecipientIds = currentState.recipientIds,
            )
        }

        // Both branches reset isButtonDisabled and isLoading first, so the screen is usable again
        // before navigation or the error effect.
        when (res) {
            is Either.Right -> {
                viewModel.stateHolder.updateState {
                    copy(
                        isButtonDisabled = false,
                        isLoading = false,
                    )
                }
                // Navigation back to the chat runs on the main dispatcher.
                return withContext(viewModel.dispatchers.main()) {
                    SendSuccessCoroutine(viewModel)()
                }
            }

            is Either.Left -> {
                val error = res.value
                viewModel.stateHolder.updateState {
                    copy(
                        isButtonDisabled = false,
                        isLoading = false,
                    )
                }

                // Three error kinds map to fixed string resources. DefaultSendError carries its
                // own message, which is resolved against the context's resources.
                val message = when (error) {
                    is SendResult.NoActiveKeys -> {
                        viewModel.resourceManager.getString(R.string.send_encrypted_message_error_no_keys)
                    }
                    is SendResult.EncryptionFailed -> {
                        viewModel.resourceManager.getString(R.string.send_encrypted_message_error_encryption_failed)
                    }
                    is SendResult.DefaultSendError -> {
                        error.message.resolve(viewModel.resourceManager.context.resources)
                    }
                    is SendResult.Unknown -> {
                        viewModel.resourceManager.getString(R.string.send_encrypted_message_error_unknown)
                    }
                }

                // The error goes out through the effect handler rather than being stored in state.
                viewModel.effectHandler.offerEffect(
                    SelectRecipientsSideEffect.Error(message),
                )
            }
        }
    }

    /**
     * Opens the chat screen for the recipients source's chat, with null for the destination's
     * second argument.
     */
    @Suppress("UnusedReceiverParameter")
    class SendSuccessCoroutine(
        private val viewModel: SelectRecipientsViewModel,
    ) {
        suspend operator fun invoke() {
            viewModel.flowRouter.navigateTo(
                NavigationRegistry.createScreen(
                    Destination.Chat(viewModel.recipientsSource.chatId, null),
                ),
            )
        }
    }
}
