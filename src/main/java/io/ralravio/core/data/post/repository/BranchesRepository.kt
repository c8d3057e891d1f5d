package io.ralravio.core.data.post.repository

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.DispatcherProvider
import unnamed.ChatsLocalRepository
import unnamed.ChatApi
import unnamed.DefaultError
import unnamed.PostsLocalRepository
import arrow.core.Either
import unnamed.SchedulersProvider
import unnamed.SessionPreferences

class BranchesRepository @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val postsRepository: PostsRepository,
    private val branchDao: ChatsLocalRepository,
    private val postDao: PostsLocalRepository,
    private val chatMapper: ChatEntityToDomainMapper,
    private val logger: DispatcherProvider,
    private val usersRepository: UsersRepository,
    private val chatApi: ChatApi,
    private val errorMapper: DefaultErrorMapper,
    private val scheduler: SchedulersProvider,
    private val settings: SessionPreferences
) {
    companion object {
        const val INITIAL = 0
    }

    /**
     * The chat id is sent as a string; an API error comes back mapped by errorMapper, and any
     * success body is dropped in favor of Unit.
     */
    suspend fun hideBranch(chatId: Int): Either<DefaultError, Unit> {
        val data = chatApi.hideChat(chatId.toString())
        return when(data) {
            is Either.Left -> Either.Left(errorMapper.map(data.value))
            is Either.Right -> Either.Right(Unit)
        }
    }
}
