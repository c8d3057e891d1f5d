/*
 * Maps each DownloadResult from the upstream flow to the matching DownloadState and emits it, one
 * for one and in upstream order. Each collect call starts a fresh collection of upstream.
 */
package unnamed

import io.ralravio.core.data.file.FileDownloader.DownloadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import io.ralravio.core.data.file.FileDownloader.DownloadResult.DownloadCancelled
import io.ralravio.core.data.file.FileDownloader.DownloadResult.DownloadProgress
import io.ralravio.core.data.file.FileDownloader.DownloadResult.DownloadSuccess
import io.ralravio.core.domain.chat.ObserveFileDownloadUseCase.DownloadState

class DownloadStateFlow(
    private val upstream: Flow<DownloadResult>
) : Flow<DownloadState> {

    override suspend fun collect(collector: FlowCollector<DownloadState>) {
        // The emit calls suspend inside the upstream collector, so upstream waits until the
        // downstream collector has handled each state.
        upstream.collect { result ->
            when (result) {
                is DownloadProgress -> collector.emit(
                    DownloadState.Progress(result.downloaded, result.total)
                )

                is DownloadSuccess -> collector.emit(
                    DownloadState.Success(result.file)
                )

                DownloadCancelled -> collector.emit(DownloadState.Cancelled)
            }
        }
    }
}
