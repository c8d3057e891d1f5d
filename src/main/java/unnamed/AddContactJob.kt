package unnamed

import io.ralravio.core.data.contacts.ContactsRepository

private class AddContactJob(
    private val repository: ContactsRepository,
    private val id: Int,
) {
    suspend fun run(): Result2<Unit> {
        val result = repository.api.addContact(id, AddContactRequest())
        // Success drops the response body to Unit; failures pass through the repository's
        // errorMapper.
        return when (result) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure ->
                Result2.Failure(
                    repository.errorMapper.map(result.error),
                )
        }
    }
}
