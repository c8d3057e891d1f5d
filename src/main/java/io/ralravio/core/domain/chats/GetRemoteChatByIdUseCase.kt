package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatDelegate
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ApiException
import unnamed.Chat
import unnamed.ResStringGetter
import unnamed.Result
import unnamed.StringResourceIds

class GetRemoteChatByIdUseCase @Inject constructor(
    private val chatDelegate: ChatDelegate
) {
    suspend fun getRemoteChatById(id: Int): Result<Chat> {
        // The fetch runs on the delegate's io dispatcher and never auto-joins the chat.
        val result = withContext(chatDelegate.dispatcher.io()) {
            chatDelegate.fetchChats(listOf(id), autoJoin = false)
        }
        return when (result) {
            is Result.Success -> {
                // Only the first chat is used; an empty list becomes a chat_not_found failure.
                result.value.firstOrNull()?.let { Result.Success(it) }
                    ?: Result.Failure(ApiException(ResStringGetter(StringResourceIds.chat_not_found)))
            }
            is Result.Failure -> result
        }
    }
}
