package io.ralravio.core.domain.chats

import arrow.core.Either
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.chats.repository.ChatsRepository
import javax.inject.Inject
import unnamed.Chat
import unnamed.ChatsLocalRepository
import unnamed.DefaultError
import unnamed.DispatcherProvider
import unnamed.untrackedBranches

/** The branches of a chat that are not stored here yet, fetched from the server and stored. */
class GetUntrackedBranchesUseCase @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val chatDao: ChatsLocalRepository,
    private val chatDelegate: ChatDelegate,
    private val dispatcher: DispatcherProvider,
) {

    suspend fun getUntrackedBranches(parentId: Int): Either<DefaultError, List<Chat>> =
        untrackedBranches(chatsRepository, chatDao, chatDelegate, parentId)
}
