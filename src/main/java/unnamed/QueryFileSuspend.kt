/*
 * Turns a picked content URI into a PickedFile with the URI string, a display name and an optional
 * size. It reads the first row from the content resolver, logs any query failure as a warning, and
 * falls back to the URI's last path segment when no name was read.
 */
package unnamed

import android.net.Uri
import io.ralravio.core.data.file.FileRepositoryV2
import timber.log.Timber

internal suspend fun queryFileSuspend(uriStr: String, repository: FileRepositoryV2): PickedFile {
  val uri = Uri.parse(uriStr)

  // Values read before a failure are kept.
  var queriedName: String? = null
  var queriedSize: Long? = null
  val queryResult = runCatching {
    repository.context.contentResolver
                      .query(uri, null, null, null, null)
                      ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                          // A missing column gives index -1, so the name stays null.
                          val nameIdx = cursor.getColumnIndex("_display_name")
                          val name: String? =
                                  if (nameIdx >= 0 && !cursor.isNull(nameIdx)) cursor.getString(nameIdx)
                                  else null
                          queriedName = name
                          queriedSize = FileRepositoryV2.getLongColumn(cursor, "_size")
                        }
                      }
  }

  val size = queriedSize
  var fileName = queriedName
  val err = queryResult.exceptionOrNull()
  if (err != null) {
    Timber.tag(LogCategory.STORAGE)
    Timber.w("picked file query fail ex=${err.javaClass.simpleName}")
  }

  // For example, a last segment of "primary:Download/report.pdf" yields "report.pdf"; an absent
  // segment yields an empty name.
  if (fileName == null) {
    fileName = uri.lastPathSegment
            .orEmpty()
            .substringAfterLast(delimiter = '/', missingDelimiterValue = uri.lastPathSegment.orEmpty())
  }

  return PickedFile(uriStr, fileName, size)
}
