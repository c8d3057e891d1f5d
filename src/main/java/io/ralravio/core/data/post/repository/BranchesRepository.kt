package io.ralravio.core.data.post.repository

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import javax.inject.Inject
import unnamed.ActionDispatcher
import unnamed.ApiError
import unnamed.BranchDao
import unnamed.ChatApi
import unnamed.PostDao
import unnamed.RequestResult
import unnamed.RequestResult.Failure
import unnamed.RequestResult.Success
import unnamed.Schedulers
import unnamed.SessionPreferences

class BranchesRepository @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val postsRepository: PostsRepository,
    private val branchDao: BranchDao,
    private val postDao: PostDao,
    private val chatMapper: ChatEntityToDomainMapper,
    private val logger: ActionDispatcher,
    private val usersRepository: UsersRepository,
    private val chatApi: ChatApi,
    private val errorMapper: DefaultErrorMapper,
    private val scheduler: Schedulers,
    private val settings: SessionPreferences
) {
    companion object {
        const val INITIAL = 0
    }

    /**
     * The chat id is sent as a string; an API error comes back mapped by errorMapper, and any
     * success body is dropped in favor of Unit.
     */
    suspend fun hideChat(chatId: Int): RequestResult<ApiError, Unit> {
        val data = chatApi.hideChat(chatId.toString())
        return when(data) {
            is Failure -> Failure(errorMapper.map(data.value))
            is Success -> Success(Unit)
        }
    }
}
