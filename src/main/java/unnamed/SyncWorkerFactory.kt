package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.sync.PushSyncCoordinator
import io.ralravio.core.data.sync.workers.CallWorker
import io.ralravio.core.data.sync.workers.PushSyncWorker
import toothpick.Scope

/**
 * Builds the sync workers from the app scope (the push sync's coordinator, the call sync's
 * dependencies); without the scope or a dependency each gets null and retries as it says.
 */
class SyncWorkerFactory(
    private val scopeProvider: () -> Scope? = AppScopeIfReadyRef.INSTANCE as () -> Scope?,
) : WorkerFactory() {
    override fun createWorker(context: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val scope = scopeProvider()
        return when (workerClassName) {
            PushSyncWorker::class.java.name -> PushSyncWorker(context, workerParameters,
                scope?.let { WorkerScopeUtils.getInstanceOrNull(it, PushSyncCoordinator::class.java, null) })
            CallWorker::class.java.name -> CallWorker(context, workerParameters, scope?.let {
                val auth = WorkerScopeUtils.getInstanceOrNull(it, AuthRepository::class.java, null)
                val sync = WorkerScopeUtils.getInstanceOrNull(it, SyncManager::class.java, null)
                if (auth != null && sync != null) CallWorkerDependencies(auth, sync) else null
            })
            else -> null
        }
    }
}
