/*
 * Writes and reads reaction catalog rows through a RoomDatabase. One insert adapter binds the five
 * columns in table order, and one reader maps result columns back into ReactionCatalogEntity
 * values by name. getAll returns rows sorted by position, so callers get the catalog in display
 * order. updateUsage changes a row's usage counters in place without reading it first.
 */
package unnamed

import ReactionCatalogEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Implements ReactionsCatalogDao against __db: reads on a read-only connection, writes in a
 * transaction.
 */
class ReactionsCatalogDaoImpl(
  private val __db: RoomDatabase,
) : ReactionsCatalogDao {
  private val __insertAdapterOfReactionCatalogEntity = object : EntityInsertAdapter<ReactionCatalogEntity>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `reactions_catalog` (`code`,`name`,`position`,`lastUsedTime`,`usageCount`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ReactionCatalogEntity) = bindReactionCatalogEntity(statement, entity)
  }

  private fun bindReactionCatalogEntity(statement: SQLiteStatement, entity: ReactionCatalogEntity) {
    // Indexes are 1-based and follow the column list of the INSERT above. position and usageCount
    // widen from Int to Long because integers bind as 64-bit values.
    statement.bindText(1, entity.code)
    statement.bindText(2, entity.name)
    statement.bindLong(3, entity.position.toLong())
    statement.bindLong(4, entity.lastUsedTime)
    statement.bindLong(5, entity.usageCount.toLong())
  }

  /**
   * Column indexes are looked up once by name before stepping, so the column order of SELECT *
   * does not matter. A missing column throws.
   */
  private fun readReactionCatalogEntityList(stmt: SQLiteStatement): List<ReactionCatalogEntity> {
    val _colCode = getColumnIndexOrThrow(stmt, "code")
    val _colName = getColumnIndexOrThrow(stmt, "name")
    val _colPosition = getColumnIndexOrThrow(stmt, "position")
    val _colLastUsedTime = getColumnIndexOrThrow(stmt, "lastUsedTime")
    val _colUsageCount = getColumnIndexOrThrow(stmt, "usageCount")
    val result = mutableListOf<ReactionCatalogEntity>()
    // Each step() moves to the next row and returns false after the last, so an empty table yields
    // an empty list.
    while (stmt.step()) {
      result.add(ReactionCatalogEntity(
        code = stmt.getText(_colCode),
        name = stmt.getText(_colName),
        position = stmt.getLong(_colPosition).toInt(),
        lastUsedTime = stmt.getLong(_colLastUsedTime),
        usageCount = stmt.getLong(_colUsageCount).toInt(),
      ))
    }
    return result
  }

  override suspend fun getAll(): List<ReactionCatalogEntity> =
    performSuspending(__db, true, false) { connection ->
      connection.prepare("SELECT * FROM reactions_catalog ORDER BY position").use { readReactionCatalogEntityList(it) }
    }

  /**
   * COUNT(*) without GROUP BY returns exactly one row, so the 0 fallback only covers a step that
   * finds no row.
   */
  override suspend fun count(): Int =
    performSuspending(__db, true, false) { connection ->
      connection.prepare("SELECT COUNT(*) FROM reactions_catalog").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

  override suspend fun insertAll(list: List<ReactionCatalogEntity>) {
    performSuspending(__db, false, true) { __insertAdapterOfReactionCatalogEntity.insert(it, list) }
  }

  override suspend fun deleteAll() {
    performSuspending(__db, false, true) { it.execSQL("DELETE FROM reactions_catalog") }
  }

  /**
   * The increment happens in SQL, so no read is needed first; for example, usageCount 4 becomes 5.
   * A code with no row updates nothing and raises no error.
   */
  override suspend fun updateUsage(code: String, lastUsedTime: Long) {
    performSuspending(__db, false, true) { connection ->
      connection.prepare("UPDATE reactions_catalog SET usageCount = usageCount + 1, lastUsedTime = ? WHERE code = ?").use { stmt ->
        stmt.bindLong(1, lastUsedTime)
        stmt.bindText(2, code)
        stmt.step()
      }
    }
  }

  companion object {
    /**
     * No type converters are needed because every column is stored as plain text or integer.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
