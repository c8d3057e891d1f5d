package io.ralravio.feature.settings.debuginfo

import com.google.gson.Gson
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.StringResourceIds
import unnamed.TextResource

class CopyPushDumpCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend fun run() {
        runCatching {
            // Only building the dump runs on io. JSON serialization and the effect run on the
            // caller's context.
            withContext(viewModel.dispatcher.io) { FetchPushDumpCoroutine(viewModel).run() }
        }.onSuccess { dump ->
            viewModel.offerEffect(DebugInfoAction.CopyToClipboard(Gson().toJson(dump)))
        }.onFailure { error ->
            Logger.d(error)
            // Any failure, including one from collecting or building the dump, is logged and
            // shown. Nothing is copied.
            viewModel.offerEffect(DebugInfoAction.ShowMessage(TextResource.of(StringResourceIds.debug_info_push_dump_failed)))
        }
    }
}
