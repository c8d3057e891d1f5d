/*
 * Maps RosterEntry objects to and from the rostermeta table. bindRosterEntry fills the insert
 * statement's four placeholders, readRosterEntryList reads rows back by column name, observe feeds
 * both read methods, and setRosterMeta deletes and re-inserts inside one transaction.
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
 * Implements RosterMetaDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the rostermeta table changes.
 */
class RosterMetaDaoImpl(
  private val __db: RoomDatabase,
) : RosterMetaDao {
  /**
   * OR REPLACE means a row that conflicts on a unique column replaces the earlier one instead of
   * failing the whole write.
   */
  private val __insertAdapterOfRosterEntry = object : EntityInsertAdapter<RosterEntry>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `rostermeta` (`chatId`,`custom_name`,`info_about_user`,`other_blocked`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: RosterEntry) = bindRosterEntry(statement, entity)
  }

  /**
   * Placeholder indexes start at 1 and follow the column order of the insert query.
   */
  private fun bindRosterEntry(statement: SQLiteStatement, entity: RosterEntry) {
    statement.bindLong(1, entity.chatId.toLong())
    // A null string is bound as SQL NULL, because bindText takes only non-null text.
    entity.customName?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
    entity.infoAboutUser?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    // The Boolean is stored as the integer 1 or 0.
    statement.bindLong(4, if (entity.otherBlocked) 1L else 0L)
  }

  /**
   * Column indexes are looked up by name once, before the loop, and a missing column throws.
   */
  private fun readRosterEntryList(stmt: SQLiteStatement): List<RosterEntry> {
    val _colChatId = getColumnIndexOrThrow(stmt, "chatId")
    val _colCustomName = getColumnIndexOrThrow(stmt, "custom_name")
    val _colInfoAboutUser = getColumnIndexOrThrow(stmt, "info_about_user")
    val _colOtherBlocked = getColumnIndexOrThrow(stmt, "other_blocked")
    val result = mutableListOf<RosterEntry>()
    while (stmt.step()) {
      // chatId is read as a long and narrowed to Int; any nonzero other_blocked reads as true.
      result.add(RosterEntry(
        chatId = stmt.getLong(_colChatId).toInt(),
        customName = if (stmt.isNull(_colCustomName)) null else stmt.getText(_colCustomName),
        infoAboutUser = if (stmt.isNull(_colInfoAboutUser)) null else stmt.getText(_colInfoAboutUser),
        otherBlocked = stmt.getLong(_colOtherBlocked) != 0L,
      ))
    }
    return result
  }

  /**
   * The query runs outside a transaction and again whenever rostermeta is invalidated; use closes
   * the statement after each run.
   */
  private fun observe(): Flow<List<RosterEntry>> =
    createFlow(__db, false, arrayOf("rostermeta")) { connection ->
      connection.prepare("SELECT * FROM rostermeta").use { readRosterEntryList(it) }
    }

  /**
   * The same flow is bridged to RxJava, so both read methods emit identical lists.
   */
  override fun getRosterMeta(): Flowable<List<RosterEntry>> = observe().asFlowable()

  override fun getRosterMetaFlow(): Flow<List<RosterEntry>> = observe()

  override fun setRosterMeta(list: List<RosterEntry>) {
    // The call blocks the calling thread in a writable transaction, so observers are notified only
    // after the delete and the insert have both committed; an empty list leaves the table empty.
    performBlocking(__db, false, true) { connection ->
      connection.execSQL("DELETE FROM rostermeta")
      __insertAdapterOfRosterEntry.insert(connection, list)
    }
  }

  companion object {
    /**
     * All columns are plain types, so no type converters are needed.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
