package unnamed

import ImageCompressLambda
import io.ralravio.core.data.file.FileRepositoryV2
import java.io.File

/**
 * A gallery image made ready for upload: turned upright by its EXIF orientation and compressed to JPEG
 * (ImageCompressLambda); an image that cannot be decoded goes as it was copied.
 */
suspend fun FileRepositoryV2.prepareImage(source: File?): File? = source?.let { ImageCompressLambda(this, it)() }
