package unnamed

import io.ralravio.core.data.profile.repository.ProfileRepository
import arrow.core.Either

internal suspend fun ChangePasswordContinuation(
    this_: ProfileRepository,
    currentPassword: String,
    newPassword: String,
    dropSessions: Boolean,
): Either<DefaultError, Unit> {
    val res = this_.accountApi.changePassword(
        request = ChangePasswordRequest(
            currentPassword = currentPassword,
            newPassword = newPassword,
            dropSessions = dropSessions,
        )
    )
    val isSuccess = res is Either.Right
    if (isSuccess) {
        // Cached profile contacts (they tell whether the account has a password) are cleared only
        // after a successful change.
        this_.profileContactsCache.clear()
    }
    return when (res) {
        is Either.Left -> {
            // A failure leaves preferences untouched and returns the mapped error.
            Either.Left(this_.errorMapper.map(res.value))
        }

        is Either.Right -> {
            Either.Right(res.value)
        }
    }
}
