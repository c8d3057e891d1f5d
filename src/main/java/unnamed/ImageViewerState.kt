package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The image viewer's screen: the images and the one shown, whether the controls and the delete
 * dialog show, what is loading, and the message to show.
 */
data class ImageViewerState(
    @JvmField val images: ImmutableList<ImageItem> = persistentListOf(),
    @JvmField val index: Int = 0,
    @JvmField val controlsVisible: Boolean = true,
    @JvmField val deleteDialogVisible: Boolean = false,
    @JvmField val isDeleteLoading: Boolean = false,
    @JvmField val isShareLoading: Boolean = false,
    @JvmField val isSaveLoading: Boolean = false,
    @JvmField val error: ErrorMessage? = null,
)

/** One page of the viewer: the image's address, its post's author, and what may be done with it. */
data class ImageItem(
    @JvmField val key: String,
    @JvmField val url: String,
    @JvmField val author: PostAuthor?,
    @JvmField val primaryActionAvailable: Boolean,
    @JvmField val secondaryActionAvailable: Boolean,
    @JvmField val canDeletePost: Boolean,
    @JvmField val canDeleteFile: Boolean,
)

/** Who sent the image's post and when, as the viewer's header shows it. */
data class PostAuthor(
    @JvmField val name: String,
    @JvmField val avatar: String,
    @JvmField val date: String,
    @JvmField val time: String,
)
