/*
 * Stores and reads the rows of the localfilelinks table, each linking a file guid to its local
 * name, path and download id. Inserts go through an insert adapter whose values are bound by one
 * helper. Every read prepares a statement and maps its rows with a shared reader, either blocking
 * the calling thread or as a Flowable.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import io.reactivex.Flowable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable

/**
 * Implements LocalFileLinkDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the localfilelinks table changes.
 */
class FileLocalLinkDaoImpl(
  private val __db: RoomDatabase,
) : LocalFileLinkDao {
  /**
   * With INSERT OR REPLACE, a link that conflicts with an existing row's unique key replaces that
   * row instead of failing.
   */
  private val __insertAdapterOfFileLocalLinkEntity = object : EntityInsertAdapter<FileLocalLinkEntity>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `localfilelinks` (`guid`,`localName`,`localPath`,`downloadId`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: FileLocalLinkEntity) = bindFileLocalLinkEntity(statement, entity)
  }

  private fun bindFileLocalLinkEntity(statement: SQLiteStatement, entity: FileLocalLinkEntity) {
    // Indices 1 to 4 follow the column order of the INSERT statement.
    statement.bindText(1, entity.guid)
    statement.bindText(2, entity.localName)
    statement.bindText(3, entity.localPath)
    statement.bindLong(4, entity.downloadId)
  }

  private fun readFileLocalLinkEntityList(stmt: SQLiteStatement): List<FileLocalLinkEntity> {
    // Column indexes are looked up by name once, before stepping, and a missing column throws
    // rather than reading the wrong one.
    val _colGuid = getColumnIndexOrThrow(stmt, "guid")
    val _colLocalName = getColumnIndexOrThrow(stmt, "localName")
    val _colLocalPath = getColumnIndexOrThrow(stmt, "localPath")
    val _colDownloadId = getColumnIndexOrThrow(stmt, "downloadId")
    val result = mutableListOf<FileLocalLinkEntity>()
    while (stmt.step()) {
      result.add(FileLocalLinkEntity(
        guid = stmt.getText(_colGuid),
        localName = stmt.getText(_colLocalName),
        localPath = stmt.getText(_colLocalPath),
        downloadId = stmt.getLong(_colDownloadId),
      ))
    }
    return result
  }

  private fun query(connection: SQLiteConnection): List<FileLocalLinkEntity> =
    connection.prepare("SELECT * FROM localfilelinks").use { readFileLocalLinkEntityList(it) }

  override fun insertFileLocalLink(link: FileLocalLinkEntity) {
    // The flags ask for a writable connection inside a transaction, run on the calling thread.
    performBlocking(__db, false, true) { __insertAdapterOfFileLocalLinkEntity.insert(it, link) }
  }

  override fun getFileLocalLinkByGuid(guid: String): FileLocalLinkEntity? =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT * FROM localfilelinks WHERE guid = ?").use { stmt ->
        stmt.bindText(1, guid)
        // Only the first matching row is used. With no match the list is empty and null is
        // returned.
        readFileLocalLinkEntityList(stmt).firstOrNull()
      }
    }

  override fun getLocalFileLinksList(): List<FileLocalLinkEntity> = performBlocking(__db, true, false) { query(it) }

  override fun getFileLocalLinksFlowable(): Flowable<List<FileLocalLinkEntity>> =
    createFlow(__db, false, arrayOf("localfilelinks")) { query(it) }.asFlowable()

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
