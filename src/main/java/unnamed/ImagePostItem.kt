package unnamed

import java.time.OffsetDateTime

/** One post behind an image of the image viewer, as ObserveImagePostsUseCase gives it. */
data class ImagePostItem(
    val chatId: Int,
    val postNo: Int,
    val senderName: String,
    val imageUrl: String,
    val timestamp: OffsetDateTime?,
    val canDelete: Boolean,
    val isDeleted: Boolean,
)
