/*
 * Reports whether a stored chat has any branches, and passes any repository error through
 * unchanged.
 */
package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatsRepository
import javax.inject.Inject
import arrow.core.Either
import unnamed.DefaultError

class HasBranchesUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) {
    suspend fun hasBranches(chatId: Int): Either<DefaultError, Boolean> {
        // A null branches list counts the same as an empty one, so both give Right(false).
        return when (val result = chatsRepository.getChat(chatId)) {
            is Either.Right -> Either.Right(!result.value.branches.isNullOrEmpty())
            is Either.Left -> result
        }
    }
}
