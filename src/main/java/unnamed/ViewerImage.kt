package unnamed

import java.io.Serializable

/**
 * Serializable, so the RalravioFile inside must also be serializable to be written.
 */
data class ViewerImage(
    val file: RalravioFile,
    val chatId: Int? = null,
    val postNo: Int? = null
) : Serializable
