package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository

private suspend fun ChangePasswordContinuation(
    this_: ProfileRepository,
    currentPassword: String,
    newPassword: String,
    dropSessions: Boolean,
): RequestResult<Unit> {
    val res = this_.accountApi.changePassword(
        request = ChangePasswordRequest(
            currentPassword = currentPassword,
            newPassword = newPassword,
            dropSessions = dropSessions,
        )
    )
    val isSuccess = res is RequestResult.Success
    if (isSuccess) {
        // Cached profile contacts are cleared only after a successful change; apply() commits the
        // edit asynchronously.
        this_.prefs.sharedPreferences.edit().remove("profile_contacts").apply()
    }
    return when (res) {
        is RequestResult.Failure -> {
            // A failure leaves preferences untouched and returns the mapped error.
            RequestResult.Failure(this_.errorMapper.map(res.error))
        }

        is RequestResult.Success -> {
            RequestResult.Success(res.value)
        }
    }
}
