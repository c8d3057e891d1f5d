/*
 * Fetches the XSRF token response from the auth API and, when it carries auth, stores its user id
 * in preferences, logs a sign-in transition and sets the id as the crash-report user id. The id is
 * returned in a Right, and API errors become a Left through errorMapper.
 */
package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import arrow.core.Either
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal suspend fun AuthRepository.getXSRFToken2(): Either<DefaultError, UserIdDto> =
        when (val result = this.authApi.getXSRFToken()) {
            is Either.Right -> {
                val dto = result.value
                if (dto.hasAuth()) {
                    // isSignedIn is read before the id is stored so that a change from signed out
                    // to signed in can be detected and logged once.
                    val wasSignedIn = isSignedIn
                    // A null user id is stored as 0.
                    this.userPreferences.userId = dto.userId ?: 0
                    if (!wasSignedIn && isSignedIn) {
                        Timber.tag(LogCategory.AUTH)
                        Timber.i("signedIn user=" + this.userPreferences.userId)
                    }
                    val userIdText = this.userPreferences.userId.toString()
                    FirebaseCrashlytics.getInstance().setUserId(userIdText)
                }
                Either.Right(UserIdDto(dto.userId))
            }
            is Either.Left -> {
                Either.Left(this.errorMapper.map(result.value))
            }
            else -> throw NoWhenBranchMatchedException()
        }
