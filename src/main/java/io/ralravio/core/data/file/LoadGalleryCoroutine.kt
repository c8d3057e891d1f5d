package io.ralravio.core.data.file

import android.net.Uri
import android.provider.MediaStore

suspend fun FileRepositoryV2.loadGallery(): List<Uri> {
    val photos = queryMedia(
        collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        hasDuration = false
    )
    val videos = queryMedia(
        collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        hasDuration = true
    )

    // Photos and videos are merged into one newest-first list, and the dates are dropped after
    // sorting.
    return (photos + videos)
        .sortedWith(DateDescComparator())
        .map { it.media }
}
