/*
 * Encrypts a draft for the chat's key holders and posts it to the chat. Keys are fetched and
 * optionally narrowed to a set of user ids. Only their non-null public keys go to
 * encryptForRecipients, and the ciphertext is sent as a post. Each step stops at the first Left,
 * so a later step runs only after the earlier ones succeed.
 */
package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.post.repository.PostsRepository
import javax.inject.Inject
import unnamed.EncryptionRepository
import arrow.core.Either
import unnamed.SendResult
import unnamed.SendPostDto

class SendEncryptedMessageUseCase @Inject constructor(
    val encryptionRepository: EncryptionRepository,
    val postsRepository: PostsRepository
) {

    suspend fun sendEncryptedMessage(
        chatId: Int,
        draftMessage: String,
        filter: Set<Int?>?
    ): Either<SendResult, SendPostDto> {
        return when (val userKeys = encryptionRepository.getChatKeys(chatId.toLong())) {
            is Either.Left -> Either.Left(SendResult.DefaultSendError(code = userKeys.value.code, message = userKeys.value.message))
            is Either.Right -> {
                var userKeysWithFilter = userKeys.value
                // A null filter keeps every user. Non-numeric user ids become null and survive
                // only if the filter contains null.
                filter?.let {
                    userKeysWithFilter = userKeysWithFilter.filter { userKeyMp ->
                        it.contains(userKeyMp.key.toIntOrNull())
                    }
                }
                val allUserKeyItems = userKeysWithFilter.values.flatten()
                val keys = ArrayList(allUserKeyItems.map { it.key }.mapNotNull { it })
                // If no keys remain, for example because the filter matches nobody, nothing is
                // encrypted or sent.
                if (keys.isEmpty()) {
                    Either.Left(SendResult.NoActiveKeys)
                } else {
                    when (val encryptedMessage = encryptionRepository.encryptForRecipients(rawMessage = draftMessage, recipientPublicKeys = keys)) {
                        is Either.Left -> Either.Left(encryptedMessage.value)
                        is Either.Right -> {
                            when (val sendPost = postsRepository.sendPost(gid = chatId.toString(), message = encryptedMessage.value)) {
                                is Either.Left -> Either.Left(SendResult.DefaultSendError(code = sendPost.value.code, message = sendPost.value.message))
                                is Either.Right -> Either.Right(sendPost.value)
                            }
                        }
                    }
                }
            }
        }
    }
}
