package unnamed

import io.ralravio.core.data.contacts.ContactsRepository

suspend fun ContactsRepository.getContactIds(): RequestResult<List<Long>> {
    // Failures must carry an ApiError, which is mapped through errorMapper.
    val result = when (val roster = apiService.getRoster()) {
        is RequestResult.Failure -> RequestResult.Failure(errorMapper.map(roster.error as ApiError))
        is RequestResult.Success -> RequestResult.Success(roster.value)
    }
    // Success keeps only the roster's contact ids.
    return when (result) {
        is RequestResult.Success -> {
            val data = (result as RequestResult.Success<RosterDto>).value
            RequestResult.Success(data.contactIds)
        }
        is RequestResult.Failure -> result
    }
}
