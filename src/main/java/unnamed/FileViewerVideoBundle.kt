package unnamed

import java.io.Serializable

/**
 * Java serialization of this bundle fails unless ralravioFile's RalravioFile is Serializable too.
 */
data class FileViewerVideoBundle(
    val ralravioFile: RalravioFile
):Serializable
