/*
 * Runs the database drop on the IO dispatcher and turns its outcome into a user message: restart
 * required on success, or action failed after logging any exception.
 */
package io.ralravio.feature.settings.debuginfo

import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.StringResourceIds
import unnamed.IdTextResource

/**
 * Drops the local database and, on success, tells the user that a restart is required.
 */
class DropDatabaseCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend fun run() {
        runCatching {
            withContext(viewModel.dispatcher.io()) { DropDatabaseStepCoroutine(viewModel).run() }
        }.onSuccess {
            // Only whether the drop threw decides this message; the Boolean it returns is not
            // looked at.
            viewModel.offerEffect(
                DebugInfoAction.ShowMessage(IdTextResource(StringResourceIds.debug_info_restart_required, null)),
            )
        }.onFailure { error ->
            Timber.d(error)
            viewModel.offerEffect(
                DebugInfoAction.ShowMessage(IdTextResource(StringResourceIds.debug_info_action_failed, null)),
            )
        }
    }
}
