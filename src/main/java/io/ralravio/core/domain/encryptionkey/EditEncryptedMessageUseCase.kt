/*
 * Edits an existing chat post with text encrypted for the chat's key holders. The chat's keys are
 * fetched, optionally narrowed to allowed recipient ids, reduced to their non-null key strings,
 * encrypted for and sent as a post edit. Every failure returns early as a SendResult.
 */
package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.post.repository.PostsRepository
import javax.inject.Inject
import unnamed.EncryptionRepository
import arrow.core.Either
import unnamed.Post
import unnamed.SendResult

class EditEncryptedMessageUseCase @Inject constructor(
    private val keyRepository: EncryptionRepository,
    private val postsRepository: PostsRepository,
) {
    suspend fun editEncryptedMessage(
        chatId: Int,
        postNo: Int,
        text: String,
        allowedRecipientIds: Set<Int>?
    ): Either<SendResult, Post> {
        val keysResult = keyRepository.getChatKeys(chatId.toLong())

        if (keysResult is Either.Left) {
            return Either.Left(SendResult.DefaultSendError(
                keysResult.value.code,
                keysResult.value.message
            ))
        }

        val allKeys = (keysResult as Either.Right).value

        // For example, with allowed ids {5} and keys {"5":[k1, no key], "7":[k2], "x":[k3]}, the
        // "x" entry yields null and is dropped, leaving only k1. A null set keeps every user's
        // keys.
        val recipientKeys = if (allowedRecipientIds == null) {
            allKeys
        } else {
            allKeys.filter { (key, _) ->
                allowedRecipientIds.contains(key.toIntOrNull())
            }
        }.values
            .flatten()
            .mapNotNull { it.key }
            .let { ArrayList(it) }

        // This is reached when the filter leaves no users or every remaining entry lacks a key,
        // and it happens before any encryption call.
        if (recipientKeys.isEmpty()) {
            return Either.Left(SendResult.NoActiveKeys)
        }

        val encryptResult = keyRepository.encryptForRecipients(text, recipientKeys)
        if (encryptResult is Either.Left) {
            return Either.Left(encryptResult.value)
        }

        val encryptedText = (encryptResult as Either.Right).value

        // Key and edit failures are turned into DefaultSendError with their code and message.
        // Encryption failures are already SendResult values and pass through unchanged.
        val editResult = postsRepository.editPost(chatId, postNo, encryptedText)
        return when (editResult) {
            is Either.Left -> Either.Left(SendResult.DefaultSendError(editResult.value.code, editResult.value.message))
            is Either.Right -> Either.Right(editResult.value)
        }
    }

}
