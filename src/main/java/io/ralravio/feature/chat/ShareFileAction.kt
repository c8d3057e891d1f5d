package io.ralravio.feature.chat

import io.ralravio.R
import unnamed.IdTextResource
import unnamed.RalravioFile

/**
 * Download the file and offer it for sharing, or show an error if the download failed.
 */
internal object ShareFileAction {
	suspend fun run(viewModel: ChatViewModel, file: RalravioFile) = viewModel.run {
		val uri = prepareFileForShareUseCase.fileDownloader.download(file)
		// A null uri means preparation failed; a missing MIME type falls back to the wildcard.
		if (uri != null) {
			effectStore.offerEffect(
				ChatEffect.ShareFile(
					uri,
					file.mimeType ?: "*/*",
				)
			)
		} else {
			showError2(IdTextResource(R.string.chat_file_download_failed, null))
		}
	}
}
