package unnamed

import arrow.core.raise.either
import io.ralravio.core.data.contacts.ContactsRepository

class ContactsLoadContinuation(
    private val repository: ContactsRepository,
) {

    /**
     * A roster error is mapped and raised; users load only when the roster call succeeds.
     */
    suspend fun invokeSuspend(): RequestResult<List<User>> = either {
        repository.apiService.getRoster()
            .mapLeft { repository.errorMapper.map(it) }
            .map { response ->
                val ids = response.contactIds
                repository.usersRepository.loadUsers(ids)
            }
            .bind()
    }
}
