package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository

internal class AuthLogoutCoroutine(
    private val repository: AuthRepository,
    private val reason: ScreenTag,
) {

    /** Sign out request to the server, for clean up. */
    suspend operator fun invoke(): RequestResult<Unit> {
        // Only one logout runs at a time. A concurrent call returns Success at once, without
        // waiting.
        if (!repository.inProgress.compareAndSet(false, true)) {
            return RequestResult.Success(Unit)
        }
        try {
            if (!repository.isSignedIn()) {
                return repository.clearSession(reason).let { RequestResult.Success(Unit) }
            }

            // The session is cleared whether logout succeeds or fails. A failure is reported with
            // a generic message.
            return repository.authApi.logout().let { result ->
                val next = when (result) {
                    is RequestResult.Failure -> {
                        repository.clearSession(reason)

                        RequestResult.Failure(
                            error = DefaultError(
                                message = getStringRes(StringResourceIds.common_smth_went_wrong),
                            )
                        )
                    }

                    is RequestResult.Success -> RequestResult.Success(result.data)
                }

                if (next is RequestResult.Success) {
                    repository.clearSession(reason)
                }

                next
            }
        } finally {
            // Reset in finally, so an early return or an exception cannot block later logouts.
            repository.inProgress.set(false)
        }
    }

}
