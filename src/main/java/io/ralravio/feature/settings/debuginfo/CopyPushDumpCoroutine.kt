/*
 * Fetches the push dump on the IO dispatcher and, on success, turns it into JSON with Gson and
 * asks the screen to copy that text to the clipboard.
 */
package io.ralravio.feature.settings.debuginfo

import com.google.gson.Gson
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.StringResourceIds
import unnamed.IdTextResource

class CopyPushDumpCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend fun run() {
        runCatching {
            withContext(viewModel.dispatcher.io()) { FetchPushDumpCoroutine(viewModel).run() }
        }.onSuccess { dump ->
            viewModel.offerEffect(DebugInfoAction.CopyToClipboard(Gson().toJson(dump)))
        }.onFailure { error ->
            Timber.d(error)
            // Any failure in fetching is logged and shown to the user as a message rather than
            // rethrown.
            viewModel.offerEffect(DebugInfoAction.ShowMessage(IdTextResource(StringResourceIds.debug_info_push_dump_failed, null)))
        }
    }
}
