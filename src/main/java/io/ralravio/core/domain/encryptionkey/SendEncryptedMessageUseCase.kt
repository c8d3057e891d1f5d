package io.ralravio.core.domain.encryptionkey

import io.ralravio.core.data.post.repository.PostsRepository
import javax.inject.Inject
import unnamed.EncryptionRepository
import unnamed.RequestResult
import unnamed.SendResult

class SendEncryptedMessageUseCase @Inject constructor(
    val encryptionRepository: EncryptionRepository,
    val postsRepository: PostsRepository
) {

    /**
     * With a null filter, keys of every chat user are used. Otherwise only users whose id parses
     * into the set are kept. A null in the set also admits user ids that are not numeric.
     */
    suspend fun sendEncryptedMessage(
        chatId: Int,
        draftMessage: String,
        filter: Set<Int?>?
    ): RequestResult<*> {
        return when (val userKeys = encryptionRepository.getUserKeys(chatId)) {
            is RequestResult.Failure -> RequestResult.Failure(SendResult.DefaultSendError(code = userKeys.value.code, message = userKeys.value.message))
            is RequestResult.Success -> {
                var userKeysWithFilter = userKeys.value
                filter?.let {
                    userKeysWithFilter = userKeysWithFilter.filter { userKeyMp ->
                        it.contains(userKeyMp.key.toIntOrNull())
                    }
                }
                // Keys of all selected users are merged into one list, and null keys are dropped.
                val allUserKeyItems = userKeysWithFilter.values.flatten()
                val keys = allUserKeyItems.map { it.key }.mapNotNull { it }
                // Nothing to encrypt for, so neither encryption nor sending is attempted.
                if (keys.isEmpty()) {
                    RequestResult.Failure(SendResult.NoActiveKeys)
                } else {
                    when (val encryptedMessage = encryptionRepository.encryptKeyFor(data = draftMessage, keyIds = keys)) {
                        is RequestResult.Failure -> RequestResult.Failure(encryptedMessage.value as SendResult)
                        is RequestResult.Success -> {
                            // The post carries only the encrypted output. The draft text is never
                            // sent.
                            when (val sendPost = postsRepository.sendPost(gid = chatId.toString(), message = encryptedMessage.value)) {
                                is RequestResult.Failure -> RequestResult.Failure(SendResult.DefaultSendError(code = sendPost.value.code, message = sendPost.value.message))
                                is RequestResult.Success -> RequestResult.Success(sendPost.value)
                            }
                        }
                    }
                }
            }
        }
    }
}
