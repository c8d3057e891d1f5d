package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.sync.SyncTarget
import arrow.core.Either

suspend fun pushIfLoggedIn(authRepository: AuthRepository, syncManager: SyncManager, attemptNumber: Int): WorkOutcome {
    // Signed out: report success without syncing, and attemptNumber goes unused.
    if (!authRepository.isSignedIn) return WorkOutcome.Succeeded

    return syncManager.awaitSync(SyncTarget.Calls.INSTANCE, SyncReason.Push).toStatus(attemptNumber)
}

/** A failed sync is retried until the third attempt, then given up, as the workers do without dependencies. */
private fun Either<DefaultError, Unit>.toStatus(attempt: Int): WorkOutcome = when (this) {
    is Either.Right -> WorkOutcome.Succeeded
    is Either.Left -> if (attempt >= 3) WorkOutcome.Failed else WorkOutcome.Retry
}
