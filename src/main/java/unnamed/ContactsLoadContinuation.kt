/*
 * Loads the roster's contact ids, then loads those users, turning roster API failures into
 * DefaultError through the repository's error mapper.
 */
package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.contacts.ContactsRepository
import arrow.core.Either

class ContactsLoadContinuation(
    private val repository: ContactsRepository,
) {

    suspend fun invokeSuspend(): Either<DefaultError, List<UserInfo2>> = either {
        repository.apiService.getRoster()
            .mapLeft { repository.errorMapper.map(it) }
            .map { response ->
                val ids = response.contactIds
                // Runs only when the roster call succeeded; a failure skips this step and bind
                // ends the block early.
                repository.usersRepository.loadUsers(ids)
            }
            .bind()
    }
}
