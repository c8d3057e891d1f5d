package io.ralravio.feature.attachmenu.gallery

/** The gallery tab's one-shot effects, for its fragment to carry out. */
sealed interface GalleryEffect {
    /** Take a photo into the file at [path]. */
    data class LaunchCamera(val path: String) : GalleryEffect

    object RequestPermission : GalleryEffect

    object OpenAppSettings : GalleryEffect

    object RequestCameraAccess : GalleryEffect

    object Close : GalleryEffect
}
