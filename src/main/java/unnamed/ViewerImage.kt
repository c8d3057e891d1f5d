package unnamed

import java.io.Serializable

/**
 * Serializable, so the AttachedFile inside must also be serializable to be written.
 */
data class ViewerImage(
    val file: AttachedFile,
    val chatId: Int? = null,
    val postNo: Int? = null
) : Serializable
