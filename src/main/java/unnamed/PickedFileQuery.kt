package unnamed

import android.net.Uri
import android.provider.OpenableColumns
import io.ralravio.core.data.file.FileRepositoryV2

/**
 * A picked document as its provider describes it: its display name (else the uri's last segment)
 * and its size, null when the provider does not know it.
 */
fun FileRepositoryV2.query(uri: String): PickedFile {
    val parsed = Uri.parse(uri)
    context.contentResolver.query(parsed, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 && !cursor.isNull(it) }?.let(cursor::getString)
            val size = cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 && !cursor.isNull(it) }?.let(cursor::getLong)
            return PickedFile(uri, name ?: parsed.lastPathSegment.orEmpty(), size)
        }
    }
    return PickedFile(uri, parsed.lastPathSegment.orEmpty(), null)
}
