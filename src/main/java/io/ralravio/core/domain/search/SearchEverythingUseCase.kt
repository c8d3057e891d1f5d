/*
 * Runs the chat, user and group server searches as three concurrent coroutines on the IO
 * dispatcher and packs their results into one Triple. Each search goes through searchWithTimeout,
 * so a slow or failing part becomes an empty list without holding up or failing the other two.
 */
package io.ralravio.core.domain.search

import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Chat
import unnamed.GroupSearchResult
import unnamed.UserInfo2
import unnamed.DispatcherProvider

class SearchEverythingUseCase @Inject constructor(
    private val chatsRepository: SearchRemoteChatsUseCase,
    private val usersRepository: SearchRemoteUsersUseCase,
    private val groupsRepository: SearchRemoteGroupsUseCase,
    private val currentUserId: GetCurrentUserIdUseCase,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Searches chats, users (other than the current one) and groups on the server at once; each
     * part that fails or times out comes back empty.
     */
    suspend operator fun invoke(query: String): Triple<List<Chat>, List<UserInfo2>, List<GroupSearchResult>> =
        withContext(dispatchers.io()) {
            // The three async blocks all start before any await, so the total wait is set by the
            // slowest search, about five seconds at most.
            val chats = async { searchWithTimeout { chatsRepository.chatsRepository.searchChatIds(query) } }
            val users = async { searchWithTimeout { usersRepository.usersRepository.searchUsers(query) } }
            val groups = async { searchWithTimeout { groupsRepository.groupsRepository.searchGroups(query) } }
            val currentId = currentUserId.getCurrentUserId()
            Triple(chats.await(), users.await().filter { it.id != currentId }, groups.await())
        }

    // Yields an empty list when the request times out or fails.
    private suspend fun <T> searchWithTimeout(block: suspend () -> List<T>): List<T> {
        return try {
            withTimeoutOrNull(REQUEST_TIMEOUT_MS) {
                block()
            } ?: emptyList()
        } catch (ex: CancellationException) {
            // Rethrown so that cancelling the caller still cancels this search; otherwise the
            // generic catch below would swallow it.
            throw ex
        } catch (_: Exception) {
            emptyList()
        }
    }

    companion object {
        /**
         * Applied separately to each of the three searches.
         */
        private const val REQUEST_TIMEOUT_MS = 5_000L
    }
}
