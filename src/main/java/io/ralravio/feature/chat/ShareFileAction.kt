package io.ralravio.feature.chat

import unnamed.PostFile
import unnamed.StringIds
import unnamed.resourceMessage

/**
 * Download the file and offer it for sharing, or show an error if the download failed.
 */
internal object ShareFileAction {
	suspend fun run(viewModel: ChatViewModel, file: PostFile) = viewModel.run {
		val uri = prepareFileForShareUseCase.prepare(file)
		// A null uri means preparation failed; a missing MIME type falls back to the wildcard.
		if (uri != null) {
			effectStore.offerEffect(
				ChatEffect.ShareFile(
					uri = uri,
					mimeType = file.mimeType ?: "*/*",
				)
			)
		} else {
			showError(resourceMessage(StringIds.chat_file_download_failed))
		}
	}
}
