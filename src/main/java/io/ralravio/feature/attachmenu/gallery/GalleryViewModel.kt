package io.ralravio.feature.attachmenu.gallery

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.attach.CreateCameraFileUseCase
import io.ralravio.core.domain.attach.ObserveGalleryUseCase
import io.ralravio.core.domain.attach.SendAttachmentsUseCase
import io.ralravio.core.domain.attach.UploadAvatarUseCase
import io.ralravio.core.presentation.mvvm.BaseViewModel
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import java.io.File
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.Attachment
import unnamed.AttachmentArguments
import unnamed.GalleryItemsObserver
import unnamed.GalleryViewState
import unnamed.ObserveGalleryCoroutine
import unnamed.PermissionState
import unnamed.StoreProvider

/**
 * The attach menu's Gallery tab: the device's images and videos (images only when the menu picks
 * an avatar) once the app may read them, the selection, the caption and the camera.
 */
class GalleryViewModel @Inject constructor(
    val session: AttachmentArguments,
    val observeGallery: ObserveGalleryUseCase,
    val createCameraFile: CreateCameraFileUseCase,
    val sendAttachments: SendAttachmentsUseCase,
    val uploadAvatar: UploadAvatarUseCase,
) : BaseViewModel() {
    val state = StoreProvider(GalleryViewState())
    val sideEffects = SideEffectsImpl<GalleryEffect>()
    private var galleryJob: Job? = null

    fun offerEffect(effect: GalleryEffect) = sideEffects.offerEffect(effect)

    /** The media permission as the fragment found it; with access the gallery is loaded and then follows MediaStore's changes. */
    fun onPermissionResult(access: PermissionState) {
        state.updateState { GalleryViewState.`copy$default`(this, access, null, false, null, null, null, false, 126) }
        if ((access == PermissionState.Full || access == PermissionState.Partial) && galleryJob == null) {
            val observer = GalleryItemsObserver(this)
            galleryJob = viewModelScope.launch { flow(ObserveGalleryCoroutine(observeGallery)).collect { observer(it) } }
        }
    }

    fun onCameraPermissionResult(granted: Boolean) =
        state.updateState { GalleryViewState.`copy$default`(this, null, null, false, null, null, null, granted, 63) }

    /** When access was denied, the app settings open; in every other state the permission is requested again. */
    fun onPermissionClick() =
        offerEffect(if (state.state.value.access == PermissionState.Denied) GalleryEffect.OpenAppSettings else GalleryEffect.RequestPermission)

    fun onCameraAccessClick() = offerEffect(GalleryEffect.RequestCameraAccess)

    /** The photo goes into attach/camera of the app's external files, named by the current time. */
    fun onCameraClick() {
        val dir = File(createCameraFile.fileRepository.context.getExternalFilesDir(null), "attach/camera")
        dir.mkdirs()
        offerEffect(GalleryEffect.LaunchCamera(File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").path))
    }

    /** Selects an item, or takes it out of the selection. */
    fun onItemClick(id: Long) = state.updateState {
        val ids = if (id in selectedIds) selectedIds - id else selectedIds + id
        GalleryViewState.`copy$default`(this, null, null, false, ids.toImmutableList(), null, null, false, 119)
    }

    fun onCaptionChange(caption: String) =
        state.updateState { GalleryViewState.`copy$default`(this, null, null, false, null, caption, null, false, 111) }

    /**
     * The selected media, in the order they were selected, go to the chat with the caption and the tab closes (an avatar
     * menu uploads the first selected photo as the user's avatar); an empty selection sends nothing and keeps the gallery open.
     */
    fun onSendClick() {
        val value = state.state.value
        if (value.selectedIds.isEmpty()) return
        val byId = value.media.associateBy { it.id }
        val selected = value.selectedIds.mapNotNull { byId[it] }.map { Attachment.Media(it) }
        if (session.galleryOnly) selected.firstOrNull()?.let { uploadAvatar(it) } else sendAttachments(session.chatId, value.caption, selected)
        offerEffect(GalleryEffect.Close)
    }
}
