/*
 * Turns raw typing events into named typing users by looking up each sender through the use case's
 * users repository.
 */
package unnamed

import io.ralravio.core.domain.chat.ObserveTypingUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypingUsersFlow(
    private val upstream: Flow<TypingEventDto>,
    private val observeTypingUseCase: ObserveTypingUseCase,
) : Flow<TypingUser> {
    override suspend fun collect(collector: FlowCollector<TypingUser>) {
        // Each event triggers its own lookup, one at a time in upstream order; events whose user
        // is not found or has a blank name emit nothing.
        upstream.collect { event ->
            observeTypingUseCase.usersRepository.loadUsers(listOf(event.user_id))
                .firstOrNull()
                ?.name
                ?.takeIf(String::isNotBlank)
                ?.let { name ->
                    collector.emit(TypingUser(userId = event.user_id, name = name))
                }
        }
    }
}
