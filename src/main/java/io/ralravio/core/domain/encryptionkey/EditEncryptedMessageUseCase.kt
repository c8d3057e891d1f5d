package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.post.repository.PostsRepository
import javax.inject.Inject
import unnamed.KeyRepository
import unnamed.Result
import unnamed.Result.Failure
import unnamed.Result.Success
import unnamed.SendError
import unnamed.SendPost

class EditEncryptedMessageUseCase @Inject constructor(
    private val keyRepository: KeyRepository,
    private val postsRepository: PostsRepository,
) {
    suspend fun editEncryptedMessage(
        chatId: Int,
        postNo: Int,
        text: String,
        allowedRecipientIds: Set<Int>?
    ): Result<SendPost> {
        val keysResult = keyRepository.getChatKeys(chatId)

        // Errors from fetching keys and from editing the post are rewrapped as DefaultSendError,
        // keeping their code and message. Encryption errors are passed through unchanged.
        if (keysResult is Failure) {
            return Failure(SendError.DefaultSendError(
                keysResult.error.code,
                keysResult.error.message
            ))
        }

        val allKeys = (keysResult as Success).data

        // A null set means every user in the chat key map. Otherwise a user is kept only if their
        // map key parses to an allowed Int, so non-numeric ids never match.
        val recipientKeys = if (allowedRecipientIds == null) {
            allKeys
        } else {
            allKeys.filter { (key, _) ->
                allowedRecipientIds.contains(key.toIntOrNull())
            }
        }.values
            .flatten()
            .mapNotNull { it.key }

        // Users without a non-null key add nothing. If no keys remain, encryption is not
        // attempted.
        if (recipientKeys.isEmpty()) {
            return Failure(SendError.NoActiveKeys)
        }

        val encryptResult = keyRepository.encrypt(text, recipientKeys)
        if (encryptResult is Failure) {
            return Failure(encryptResult.error)
        }

        val encryptedText = (encryptResult as Success).data

        val editResult = postsRepository.editPost(chatId, postNo, encryptedText)
        return when (editResult) {
            is Failure -> Failure(SendError.DefaultSendError(editResult.error.code, editResult.error.message))
            is Success -> Success(editResult.data)
        }
    }

}
