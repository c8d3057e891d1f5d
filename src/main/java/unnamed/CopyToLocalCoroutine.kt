/*
 * Copies the content behind a URI string into a new random-UUID folder under the external files
 * "attach" directory and returns the resulting file.
 */
package unnamed

import android.net.Uri
import io.ralravio.core.data.file.FileRepositoryV2
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

suspend fun FileRepositoryV2.copyToLocal(name: String, uri: String): File? {
    val internalDir =
        File(context.getExternalFilesDir(null), "attach/${UUID.randomUUID()}").also {
            it.mkdirs()
        }
    // Slashes become underscores so the name stays a single file inside the folder, and a blank
    // name falls back to a millisecond timestamp.
    val fixedName = name.replace('/', '_')
    val file = File(internalDir, if (fixedName.isBlank()) "file_${System.currentTimeMillis()}" else fixedName)

    // A null stream from the resolver ends in IllegalStateException.
    return context.contentResolver.openInputStream(Uri.parse(uri))?.use { input ->
        FileOutputStream(file).use { output ->
            input.copyTo(output)
        }
        file
    } ?: error("Cannot open $uri")
}
