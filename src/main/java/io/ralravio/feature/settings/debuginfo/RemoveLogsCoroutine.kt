/*
 * Clears the logs on the view model's IO dispatcher and reports the outcome as a one-off message
 * effect; no screen state changes here.
 */
package io.ralravio.feature.settings.debuginfo

import io.ralravio.R
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.IdTextResource
internal class RemoveLogsCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend operator fun invoke() {
        runCatching {
            // withContext suspends until the clear finishes, then resumes here so the effect is
            // offered from the caller's context.
            withContext(viewModel.dispatcher.io()) {
                ClearLogsCoroutine(viewModel).invoke()
            }
        }.onSuccess {
            viewModel.effects.offerEffect(
                DebugInfoAction.ShowMessage(
                    IdTextResource(R.string.debug_info_logs_removed, null)
                )
            )
        }.onFailure {
            // Failure is only logged at debug level; the user sees the generic failure text.
            Timber.d(it)
            viewModel.effects.offerEffect(
                DebugInfoAction.ShowMessage(
                    IdTextResource(R.string.debug_info_action_failed, null)
                )
            )
        }
    }

    // Drops the collected log entries; runs on the IO dispatcher.
    private class ClearLogsCoroutine(private val viewModel: DebugInfoViewModel) {
        suspend operator fun invoke() {
            viewModel.clearLogs.repository.configProvider.clear()
        }
    }
}
