/*
 * Adds a tag to a chat through the API and maps any failure to a DefaultError; the local chat tag
 * is updated only after the call succeeds.
 */
package unnamed

import io.ralravio.core.data.tags.TagsRepositoryImpl
import arrow.core.Either

class AddTagToChatCoroutine(
    private val tagName: String,
    private val impl: TagsRepositoryImpl,
    private val chatId: Int
) {
    suspend operator fun invoke(): Either<DefaultError, Unit> {
        // The name is trimmed first and then loses one leading "#", so " #work " becomes "work".
        val name = tagName.trim().removePrefix("#")
        val result: Either<DefaultError, Unit> = when (val response = impl.api.addChatTag(name, chatId)) {
            is Either.Left -> Either.Left(impl.errorMapper.map(response.value))
            is Either.Right -> Either.Right(response.value)
        }
        if (result is Either.Right) {
            impl.updateLocalChatTag(chatId, name, true)
        }
        return result
    }
}
