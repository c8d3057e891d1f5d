/*
 * Stores the chat-list sections in the SQLite table sections and reads them back as SectionEntity
 * rows sorted by order. Reads go through readSectionEntityList, which maps columns by name, and
 * each write runs through performBlocking on a writable connection inside a transaction. The
 * insert adapter and the reader share one SectionConverters for the type, sort and chatIds text.
 * Only getAllSections reruns on changes; the other methods block until they are done.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import io.ralravio.core.storage.converters.SectionConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements SectionsDao against __db. Reads run on a read-only connection, writes in a
 * transaction; getAllSections runs its query again each time the sections table changes.
 */
class SectionsDaoImpl(
  private val __db: RoomDatabase,
) : SectionsDao {
  private val sectionConverters: SectionConverters = SectionConverters()

  private val __insertAdapterOfSectionEntity = object : EntityInsertAdapter<SectionEntity>() {
    // OR REPLACE overwrites a row that conflicts on a unique key instead of failing; the ten
    // placeholders follow the column list in order.
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `sections` (`id`,`order`,`type`,`isGroupEnabled`,`isFilterByTeam`,`sort`,`sectionKey`,`title`,`chatIds`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes start at 1; booleans go in as 1 or 0, and a null sectionKey, title or
    // chatIds becomes SQL NULL.
    override fun bind(statement: SQLiteStatement, entity: SectionEntity) {
      statement.bindText(1, entity.id)
      statement.bindLong(2, entity.order.toLong())
      statement.bindText(3, sectionConverters.fromSectionType(entity.type))
      statement.bindLong(4, if (entity.isGroupEnabled) 1L else 0L)
      statement.bindLong(5, if (entity.isFilterByTeam) 1L else 0L)
      statement.bindText(6, sectionConverters.fromChatSorting(entity.sort))
      entity.sectionKey?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
      entity.title?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
      // chatIds is kept as a single text value built by fromLongList.
      entity.chatIds?.let { statement.bindText(9, sectionConverters.fromLongList(it)) } ?: statement.bindNull(9)
      statement.bindLong(10, if (entity.isExpanded) 1L else 0L)
    }
  }

  private fun readSectionEntityList(stmt: SQLiteStatement): List<SectionEntity> {
    // Indexes are found once by name before stepping, so the column order of SELECT * does not
    // matter; a missing column throws.
    val _colId = getColumnIndexOrThrow(stmt, "id")
    val _colOrder = getColumnIndexOrThrow(stmt, "order")
    val _colType = getColumnIndexOrThrow(stmt, "type")
    val _colIsGroupEnabled = getColumnIndexOrThrow(stmt, "isGroupEnabled")
    val _colIsFilterByTeam = getColumnIndexOrThrow(stmt, "isFilterByTeam")
    val _colSort = getColumnIndexOrThrow(stmt, "sort")
    val _colSectionKey = getColumnIndexOrThrow(stmt, "sectionKey")
    val _colTitle = getColumnIndexOrThrow(stmt, "title")
    val _colChatIds = getColumnIndexOrThrow(stmt, "chatIds")
    val _colIsExpanded = getColumnIndexOrThrow(stmt, "isExpanded")
    val result = mutableListOf<SectionEntity>()
    while (stmt.step()) {
      // Any nonzero value reads back as true and NULL as null, mirroring bind; an empty result
      // gives an empty list.
      result.add(SectionEntity(
        id = stmt.getText(_colId),
        order = stmt.getLong(_colOrder).toInt(),
        type = sectionConverters.toSectionType(stmt.getText(_colType)),
        isGroupEnabled = stmt.getLong(_colIsGroupEnabled) != 0L,
        isFilterByTeam = stmt.getLong(_colIsFilterByTeam) != 0L,
        sort = sectionConverters.toChatSorting(stmt.getText(_colSort)),
        sectionKey = if (stmt.isNull(_colSectionKey)) null else stmt.getText(_colSectionKey),
        title = if (stmt.isNull(_colTitle)) null else stmt.getText(_colTitle),
        chatIds = if (stmt.isNull(_colChatIds)) null else sectionConverters.toLongList(stmt.getText(_colChatIds)),
        isExpanded = stmt.getLong(_colIsExpanded) != 0L,
      ))
    }
    return result
  }

  /**
   * order is quoted because it is an SQL keyword.
   */
  private fun query(connection: SQLiteConnection): List<SectionEntity> =
    connection.prepare("SELECT * FROM sections ORDER BY `order`").use { readSectionEntityList(it) }

  /**
   * The flow runs query again after each change to the sections table, so any write through this
   * class emits a new list.
   */
  override fun getAllSections(): Flow<List<SectionEntity>> = createFlow(__db, false, arrayOf("sections")) { query(it) }

  /**
   * Read-only connection and no transaction, as in the other reads.
   */
  override fun getAllSectionsSync(): List<SectionEntity> = performBlocking(__db, true, false) { query(it) }

  override fun getSectionById(id: String): SectionEntity? =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT * FROM sections WHERE id = ?").use { stmt ->
        stmt.bindText(1, id)
        // An unknown id gives null.
        readSectionEntityList(stmt).firstOrNull()
      }
    }

  /**
   * If no row came back, the count falls back to 0.
   */
  override fun getSectionsCount(): Int =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT COUNT(*) FROM sections").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

  override fun insertSection(section: SectionEntity) {
    performBlocking(__db, false, true) { __insertAdapterOfSectionEntity.insert(it, section) }
  }

  override fun replaceAllSections(sections: List<SectionEntity>) {
    // The delete and the inserts commit together; an empty list leaves the table empty.
    performBlocking(__db, false, true) { connection ->
      connection.execSQL("DELETE FROM sections")
      __insertAdapterOfSectionEntity.insert(connection, sections)
    }
  }

  override fun deleteSection(id: String) {
    performBlocking(__db, false, true) { connection ->
      connection.prepare("DELETE FROM sections WHERE id = ?").use { stmt ->
        stmt.bindText(1, id)
        // An id that is not stored changes no row and does not fail.
        stmt.step()
      }
    }
  }

  override fun deleteAllSections() {
    performBlocking(__db, false, true) { it.execSQL("DELETE FROM sections") }
  }

  override fun updateSectionExpanded(id: String, isExpanded: Boolean) {
    performBlocking(__db, false, true) { connection ->
      connection.prepare("UPDATE sections SET isExpanded = ? WHERE id = ?").use { stmt ->
        stmt.bindLong(1, if (isExpanded) 1L else 0L)
        stmt.bindText(2, id)
        // An unknown id updates nothing.
        stmt.step()
      }
    }
  }

  companion object {
    /**
     * Empty, since this DAO makes its own SectionConverters.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
