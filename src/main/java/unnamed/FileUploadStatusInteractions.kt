package unnamed

import io.ralravio.ui.chat.ChatPresenter

/** The upload rows' taps in the chat's post list, handed to the chat's presenter. */
class FileUploadStatusInteractions(private val presenter: ChatPresenter) {

    fun onRemoveClick(status: UploadStatus) {
        presenter.onUploadFileRemoveClick(status)
    }

    fun onRetryClick(status: UploadStatus) {
        presenter.onUploadFileRetryClick(status)
    }
}
