package unnamed

import io.ralravio.feature.attachmenu.gallery.GalleryViewModel

class GalleryItemsObserver(private val viewModel: GalleryViewModel) {

    suspend operator fun invoke(items: List<MediaItem>) {
        // In images-only mode videos are dropped before they reach the state.
        val mediaItems = if (viewModel.session.imagesOnly) {
            items.filter { !it.isVideo() }
        } else {
            items
        }
        // Every shown item starts selected, and any earlier selection is replaced.
        val selectedIds = mediaItems.mapTo(HashSet()) { it.id }
        viewModel.state.updateState { copy(items = mediaItems, selectedItemIds = selectedIds) }
    }
}
