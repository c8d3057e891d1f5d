package io.ralravio.core.domain.chats

import io.ralravio.core.data.chats.repository.ChatsRepository
import javax.inject.Inject
import unnamed.Result

class HasBranchesUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository
) {
    suspend fun hasBranches(chatId: Int): Result<Boolean> {
        // Null and empty branch lists both count as no branches; a failed lookup passes through.
        return when (val result = chatsRepository.getChat(chatId)) {
            is Result.Success -> Result.Success(!result.value.branches.isNullOrEmpty())
            is Result.Failure -> result
        }
    }
}
