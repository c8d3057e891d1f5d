/*
 * Builds the reply summary shown for a branch chat and hides chats through the chat API.
 * subscribeOnBranchContext emits again each time the stored branch chat changes, reading posts
 * from the local post store on every emission to pick the latest distinct repliers and resolve
 * their avatar URLs. hideBranch maps an API failure into DefaultError.
 */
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
import unnamed.BranchContext
import unnamed.ImageUrlProvider
import io.reactivex.Observable

class BranchesRepository @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val postsRepository: PostsRepository,
    val dao: ChatsLocalRepository,
    private val postDao: PostsLocalRepository,
    private val chatMapper: ChatEntityToDomainMapper,
    val dispatcherProvider: DispatcherProvider,
    private val usersRepository: UsersRepository,
    private val chatApi: ChatApi,
    private val errorMapper: DefaultErrorMapper,
    private val scheduler: SchedulersProvider,
    private val settings: SessionPreferences,
    private val imageUrlProvider: ImageUrlProvider,
) {
    companion object {
        const val INITIAL = 0
        /**
         * At most this many distinct repliers get an avatar: posts sorted by post_no descending
         * from users 4, 7, 4, 9, 2 give repliers 4, 7, 9.
         */
        private const val REPLIERS_SHOWN = 3
        /**
         * Passed as the count to postDao.getPosts, which bounds how many posts are scanned for
         * repliers.
         */
        private const val REPLIES_LOOKED_AT = 50
    }

    /**
     * The branch's reply count and the avatars of its last repliers (null for a user not known
     * here), again each time the stored branch chat changes.
     */
    fun subscribeOnBranchContext(branchId: Int): Observable<BranchContext> =
        chatsRepository.getChatsByIdsFlow(branchId).toObservable().map { branch ->
            val repliers = postDao.getPosts(branchId, REPLIES_LOOKED_AT)
                .sortedByDescending { it.post_no }
                .map { it.user_id }
                .distinct()
                .take(REPLIERS_SHOWN)
            // Each avatar URL carries the user's last update time in epoch seconds, or 0 when that
            // time is missing; the list keeps the replier order, so its size is at most
            // REPLIERS_SHOWN.
            val images = repliers.map { userId ->
                usersRepository.getUserById(userId)?.let { user ->
                    imageUrlProvider.getImageUrl(user, user.timeUpdated?.toEpochSecond() ?: 0L)
                }
            }
            // A branch with no stored posts count reports 0 replies.
            BranchContext(branchId, branch.postsCount ?: 0, images)
        }

    /**
     * The id goes to the API as a string; a successful response body is dropped and only Unit is
     * returned.
     */
    suspend fun hideBranch(chatId: Int): Either<DefaultError, Unit> {
        val data = chatApi.hideChat(chatId.toString())
        return when(data) {
            is Either.Left -> Either.Left(errorMapper.map(data.value))
            is Either.Right -> Either.Right(Unit)
        }
    }
}
