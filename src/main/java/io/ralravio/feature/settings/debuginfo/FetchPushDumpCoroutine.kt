package io.ralravio.feature.settings.debuginfo

import io.ralravio.core.data.infoDump.PushDumpModel
import unnamed.Single
import kotlinx.coroutines.rx3.await

class FetchPushDumpCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend fun run(): PushDumpModel {
        val repository = viewModel.infoDumpRepository
        // Both steps run inside the Single, so their exceptions surface from await.
        return Single.fromCallable { repository.collectPushData() }
            .map { repository.buildPushDump(it) }
            .await()
    }
}
