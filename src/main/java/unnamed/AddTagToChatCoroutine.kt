package unnamed

import io.ralravio.core.data.tags.TagsRepositoryImpl

class AddTagToChatCoroutine(
    private val tagName: String,
    private val impl: TagsRepositoryImpl,
    private val chatId: Int
) {
    suspend operator fun invoke(): Result<Unit, ApiException> {
        // Surrounding spaces and one leading '#' are removed, so " #work" is sent as "work".
        val name = tagName.trim().removePrefix("#")
        val result: Result<Unit, ApiException> = when (val response = impl.api.addChatTag(name, chatId)) {
            is Result.Failure -> Result.Failure(impl.errorMapper.map(response.error))
            is Result.Success -> Result.Success(response.value)
        }
        // Local tag state changes only after the server accepted the tag.
        if (result is Result.Success) {
            impl.updateLocalChatTag(chatId, name, true)
        }
        return result
    }
}
