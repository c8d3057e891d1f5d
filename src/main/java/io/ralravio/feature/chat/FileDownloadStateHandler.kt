package io.ralravio.feature.chat

import io.ralravio.core.domain.chat.ObserveFileDownloadUseCase
import unnamed.StringIds
import unnamed.bindChat
import unnamed.resourceMessage

internal object FileDownloadStateHandler {
	fun handle(viewModel: ChatViewModel, guid: String, state: ObserveFileDownloadUseCase.DownloadState) = viewModel.run {
		when (state) {
			is ObserveFileDownloadUseCase.DownloadState.Progress -> {
				// Each progress update replaces this guid's (downloaded, total) pair, e.g. (512,
				// 2048).
				bindChat { copy(fileDownloads = this.fileDownloads + (guid to (state.downloaded to state.total))) }
			}

			is ObserveFileDownloadUseCase.DownloadState.Done -> {
				// Done and Failed both drop the guid from downloads and fileDownloads before the
				// file opens or the error shows.
				downloads.remove(guid)
				bindChat { copy(fileDownloads = this.fileDownloads - guid) }
				effectStore.offerEffect(ChatEffect.OpenFile(state.file))
			}

			ObserveFileDownloadUseCase.DownloadState.Failed -> {
				downloads.remove(guid)
				bindChat { copy(fileDownloads = this.fileDownloads - guid) }
				showError(resourceMessage(StringIds.chat_file_download_failed))
			}
		}
	}
}
