package unnamed

import java.io.Serializable

/**
 * Java serialization of this bundle fails unless ralravioFile's PostFile is Serializable too.
 */
data class FileViewerVideoBundle(
    val ralravioFile: PostFile
):Serializable
