package unnamed

import io.ralravio.core.data.contacts.ContactsRepository

/**
 * Removes a contact via API and maps the API error to a domain error.
 */
class RemoveContactAction(
    private val repository: ContactsRepository,
    private val contactId: Int
) {

    suspend operator fun invoke(): Any {
        val apiResult = repository.api.removeContact(contactId)

        // The success payload is discarded as Unit, and API errors pass through errorMapper.
        val appResult = when (apiResult) {
            is RequestResult.Success -> RequestResult.Success(Unit)
            is RequestResult.Failure -> RequestResult.Failure(repository.errorMapper.map(apiResult.value))
        }

        // This rewraps the same value, so the outcome matches appResult.
        return when (appResult) {
            is RequestResult.Failure -> RequestResult.Failure(appResult.value)
            is RequestResult.Success -> RequestResult.Success(appResult.value)
        }
    }
}
