package unnamed

import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.sync.SyncTarget

suspend fun pushIfLoggedIn(repository: AuthRepository, syncService: SyncService, attempt: Int): Enum<*> {
    // Signed out: report success without syncing, and attempt goes unused.
    if (!repository.isSignedIn()) return SyncStatus.Succeeded

    return syncService.sync(SyncTarget.Calls, SyncReason.Push).toStatus(attempt)
}
