package io.ralravio.ui.chat

/** What the chat screen does with the chosen file once the media permission is granted. */
sealed class MediaPermissionAction {
    object SaveToDownloads : MediaPermissionAction()
    object SaveToGallery : MediaPermissionAction()
    object Share : MediaPermissionAction()
}
