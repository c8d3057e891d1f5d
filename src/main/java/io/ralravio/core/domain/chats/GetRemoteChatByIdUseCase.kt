package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatDelegate
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.Chat
import unnamed.ResStringGetter
import arrow.core.Either
import unnamed.StringResourceIds
import com.google.android.gms.common.api.ApiException
import unnamed.DefaultError

class GetRemoteChatByIdUseCase @Inject constructor(
    private val chatDelegate: ChatDelegate
) {
    suspend fun getRemoteChatById(id: Int): Either<DefaultError, Chat> {
        // The fetch runs on the delegate's io dispatcher and never auto-joins the chat.
        val result = withContext(chatDelegate.dispatcher.io()) {
            chatDelegate.fetchChats(listOf(id), autoJoin = false)
        }
        return when (result) {
            is Either.Right -> {
                // Only the first chat is used; an empty list becomes a chat_not_found failure.
                result.value.firstOrNull()?.let { Either.Right(it) }
                    ?: Either.Left(ApiException(ResStringGetter(StringResourceIds.chat_not_found)))
            }
            is Either.Left -> result
        }
    }
}
