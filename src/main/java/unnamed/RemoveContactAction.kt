package unnamed

import io.ralravio.core.data.contacts.ContactsRepository
import arrow.core.Either

/**
 * Removes a contact via API and maps the API error to a domain error.
 */
class RemoveContactAction(
    private val repository: ContactsRepository,
    private val contactId: Int
) {

    suspend operator fun invoke(): Any {
        val apiResult = repository.apiService.removeContact(contactId)

        // The success payload is discarded as Unit, and API errors pass through errorMapper.
        val appResult = when (apiResult) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(repository.errorMapper.map(apiResult.value))
        }

        // This rewraps the same value, so the outcome matches appResult.
        return when (appResult) {
            is Either.Left -> Either.Left(appResult.value)
            is Either.Right -> Either.Right(appResult.value)
        }
    }
}
