/*
 * Decodes an image file, rotates it upright according to its EXIF orientation, and saves it as a
 * JPEG at quality 80. The output goes in a "compressed" folder under the app's external files
 * directory, and the new file is returned. If the image cannot be decoded, the input file is
 * returned unchanged.
 */
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import io.ralravio.core.data.file.FileRepositoryV2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageCompressLambda(
    private val repository: FileRepositoryV2,
    private val file: File
) {
    /**
     * The with scope supplies imageCompressor, whose context locates the output directory.
     */
    suspend operator fun invoke(): File = with(repository) {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return@with file

        val width = bitmap.width
        val height = bitmap.height

        var orientation = ExifInterface.ORIENTATION_NORMAL
        try {
            orientation = ExifInterface(file.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (ignore: IOException) {
            // Unreadable EXIF data leaves the image unrotated
        }
        val matrix = Matrix()

        // Flipped or transposed orientations match no branch, so they keep the identity matrix and
        // are not corrected.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        // createBitmap may return the source itself when nothing changes, so the original is
        // recycled only when a distinct copy was made.
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        if (rotatedBitmap != bitmap)
            bitmap.recycle()

        val cacheDir = File(imageCompressor.context.getExternalFilesDir(null), "compressed")
        cacheDir.mkdirs()
        // The millisecond prefix keeps repeated compressions of the same name from overwriting one
        // another.
        val compressedImageFile =
            File(cacheDir, "${System.currentTimeMillis()}_${file.name}")

        FileOutputStream(compressedImageFile).use { fos ->
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
        }

        rotatedBitmap.recycle()

        compressedImageFile
    }
}
