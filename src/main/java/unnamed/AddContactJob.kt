/*
 * Sends an add-contact request for the given id through the repository's API service, returning
 * Unit on success or the failure mapped to a DefaultError.
 */
package unnamed

import io.ralravio.core.data.contacts.ContactsRepository
import arrow.core.Either

private class AddContactJob(
    private val repository: ContactsRepository,
    private val id: Int,
) {
    suspend fun run(): Either<DefaultError, Unit> {
        val result = repository.apiService.addContact(id, AddContactRequest())
        return when (result) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left ->
                Either.Left(
                    repository.errorMapper.map(result.value),
                )
        }
    }
}
