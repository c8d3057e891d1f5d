/*
 * Keeps the reminders_summary table to the latest saved summary and lets callers watch it.
 * setRemindersSummary deletes every row and inserts the new one inside one write transaction, so
 * both steps commit together. The Flowable and the Flow both come from the observe helper. Each
 * emission is a full list read through readRemindersSummaryEntityList, which is empty before the
 * first save.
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
 * Implements RemindersDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the reminders_summary table changes.
 */
internal class RemindersDaoImpl(
  private val __db: RoomDatabase,
) : RemindersDao {
  private val __insertAdapterOfRemindersSummaryEntity = object : EntityInsertAdapter<RemindersSummaryEntity>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `reminders_summary` (`actual`,`all`,`expired`,`in_queue`,`is_read`,`posts`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: RemindersSummaryEntity) = bindRemindersSummaryEntity(statement, entity)
  }

  /**
   * Each field binds as a number when set and as SQL NULL when null. The five counts widen from
   * Int to Long, and posts binds as text.
   */
  private fun bindRemindersSummaryEntity(statement: SQLiteStatement, entity: RemindersSummaryEntity) {
    entity.actual?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
    entity.all?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
    entity.expired?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
    entity.in_queue?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
    entity.is_read?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
    entity.posts?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
  }

  /**
   * isNull is checked before each read because getLong returns 0 for NULL, and the entity would
   * otherwise lose the difference between no value and zero.
   */
  private fun readRemindersSummaryEntityList(stmt: SQLiteStatement): List<RemindersSummaryEntity> {
    val _colActual = getColumnIndexOrThrow(stmt, "actual")
    val _colAll = getColumnIndexOrThrow(stmt, "all")
    val _colExpired = getColumnIndexOrThrow(stmt, "expired")
    val _colIn_queue = getColumnIndexOrThrow(stmt, "in_queue")
    val _colIs_read = getColumnIndexOrThrow(stmt, "is_read")
    val _colPosts = getColumnIndexOrThrow(stmt, "posts")
    val result = mutableListOf<RemindersSummaryEntity>()
    while (stmt.step()) {
      result.add(RemindersSummaryEntity(
        actual = if (stmt.isNull(_colActual)) null else stmt.getLong(_colActual).toInt(),
        all = if (stmt.isNull(_colAll)) null else stmt.getLong(_colAll).toInt(),
        expired = if (stmt.isNull(_colExpired)) null else stmt.getLong(_colExpired).toInt(),
        in_queue = if (stmt.isNull(_colIn_queue)) null else stmt.getLong(_colIn_queue).toInt(),
        is_read = if (stmt.isNull(_colIs_read)) null else stmt.getLong(_colIs_read).toInt(),
        posts = if (stmt.isNull(_colPosts)) null else stmt.getText(_colPosts),
      ))
    }
    return result
  }

  /**
   * The query runs once when the Flow is collected and again after each committed change to
   * reminders_summary. The false argument means the read does not run inside a transaction.
   */
  private fun observe(): Flow<List<RemindersSummaryEntity>> =
    createFlow(__db, false, arrayOf("reminders_summary")) { connection ->
      connection.prepare("SELECT * FROM reminders_summary").use { readRemindersSummaryEntityList(it) }
    }

  /**
   * The Flowable adapts the same Flow, so both getters share the query and the table tracking.
   * Each subscription runs its own query.
   */
  override fun getRemindersSummaryFlowable(): Flowable<List<RemindersSummaryEntity>> = observe().asFlowable()

  override fun getRemindersSummaryFlow(): Flow<List<RemindersSummaryEntity>> = observe()

  /**
   * performBlocking blocks the calling thread until the transaction has committed or failed.
   */
  override fun setRemindersSummary(summary: RemindersSummaryEntity) {
    performBlocking(__db, false, true) { connection ->
      connection.execSQL("DELETE FROM reminders_summary")
      __insertAdapterOfRemindersSummaryEntity.insert(connection, summary)
    }
  }

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
