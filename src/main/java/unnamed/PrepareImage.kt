package unnamed

import io.ralravio.core.data.file.FileRepositoryV2
import java.io.File

/**
 * A gallery image made ready for upload. FileRepositoryV2's ImageCompressor holds only its context
 * (its compression is written nowhere), so the image goes as it was copied.
 */
fun FileRepositoryV2.prepareImage(source: File?): File? = source
