/*
 * Builds one gallery list from the image and video MediaStore collections, ordered by date with
 * the newest first.
 */
package io.ralravio.core.data.file

import android.provider.MediaStore
import unnamed.MediaItem

suspend fun FileRepositoryV2.loadGallery(): List<MediaItem> {
    val photos = FileRepositoryV2.queryMedia(
        this,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        false
    )
    val videos = FileRepositoryV2.queryMedia(
        this,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        true
    )

    // Sorting after the merge interleaves both kinds by date; for example, photos at 300 and 100
    // with a video at 200 come out as 300, 200, 100 before being unwrapped to media items.
    return (photos + videos)
        .sortedWith(DateDescComparator())
        .map { it.media }
}
