/*
 * Filters incoming media for the gallery session and writes the list and its ids into the gallery
 * state.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import io.ralravio.feature.attachmenu.gallery.GalleryViewModel

class GalleryItemsObserver(private val viewModel: GalleryViewModel) {

    suspend operator fun invoke(items: List<MediaItem>) {
        // In gallery-only sessions videos are dropped, so they never reach the state.
        val mediaItems = if (viewModel.session.galleryOnly) {
            items.filter { !it.isVideo }
        } else {
            items
        }
        // distinct keeps each id once even when items repeat it.
        val selectedIds = mediaItems.map { it.id }.distinct().toImmutableList()
        viewModel.state.updateState { GalleryViewState.`copy$default`(this, null, mediaItems.toImmutableList(), true, selectedIds, null, null, false, 113) }
    }
}
