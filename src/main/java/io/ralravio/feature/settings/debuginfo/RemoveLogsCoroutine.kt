package io.ralravio.feature.settings.debuginfo

import kotlinx.coroutines.withContext
import unnamed.Log
import unnamed.ResourceUtils
import unnamed.StringIds

internal class RemoveLogsCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend operator fun invoke() {
        runCatching {
            // withContext returns to the caller's context afterwards, so the effects below are
            // offered there, not on the IO dispatcher.
            withContext(viewModel.dispatcher.io) {
                ClearLogsCoroutine(viewModel).invoke()
            }
        }.onSuccess {
            viewModel.effects.offerEffect(
                DebugInfoAction.ShowMessage(
                    ResourceUtils.getStringResource(StringIds.debug_info_logs_removed)
                )
            )
        }.onFailure {
            // Any throwable from the clear is logged and turned into a generic failure message.
            // Nothing is rethrown.
            Log.d(it)
            viewModel.effects.offerEffect(
                DebugInfoAction.ShowMessage(
                    ResourceUtils.getStringResource(StringIds.debug_info_action_failed)
                )
            )
        }
    }

    // Drops the collected log entries; runs on the IO dispatcher.
    private class ClearLogsCoroutine(private val viewModel: DebugInfoViewModel) {
        suspend operator fun invoke() {
            viewModel.logCollector.storage.entries.clear()
        }
    }
}
