package unnamed

import io.ralravio.core.data.user.repository.UsersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The current user as stored: each change of the stored rows for userId gives the user read again
 * through the repository, or null while no row is stored.
 */
internal class CurrentUserFlow(
    private val usersByIdsFlow: Flow<List<RalravioUserEntity>>,
    private val usersRepository: UsersRepository,
    private val userId: Int,
) : Flow<UserInfo2?> {
    override suspend fun collect(collector: FlowCollector<UserInfo2?>) {
        usersByIdsFlow.collect { collector.emit(usersRepository.getUserById(userId)) }
    }
}
