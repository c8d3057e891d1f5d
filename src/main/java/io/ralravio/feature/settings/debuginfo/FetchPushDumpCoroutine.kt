/*
 * Collects raw push data from the info-dump repository and builds the dump model from it inside
 * one awaited Single, so an exception from either step is thrown from run.
 */
package io.ralravio.feature.settings.debuginfo

import io.ralravio.core.data.infoDump.PushDumpModel
import kotlinx.coroutines.rx2.await
import io.reactivex.Single

class FetchPushDumpCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend fun run(): PushDumpModel {
        val repository = viewModel.infoDumpRepository
        return Single.fromCallable { repository.collectPushData() }
            .map { repository.buildPushDump(it) }
            .await()
    }
}
