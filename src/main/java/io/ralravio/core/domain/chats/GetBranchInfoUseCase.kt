/*
 * Fetches a chat by id and returns the branch entry whose chatId equals branchChatId. A repository
 * failure passes through, and a null or unmatched branch list raises a DefaultError with the
 * unknown message.
 */
package io.ralravio.core.domain.chats

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.data.chats.repository.ChatsRepository
import javax.inject.Inject
import unnamed.BranchInfo
import unnamed.DefaultError
import unnamed.ErrorMessage

class GetBranchInfoUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) {

    suspend fun getBranchByChatId(
        chatId: Int,
        branchChatId: Int
    ): Either<DefaultError, BranchInfo> = either {
        val chat = chatsRepository.getChat(chatId).bind()
        val branch = chat.branches.orEmpty().firstOrNull { branchInfo ->
            branchInfo.chatId == branchChatId
        } ?: raise(DefaultError(ErrorMessage.Defaults.unknown))
        branch
    }
}
