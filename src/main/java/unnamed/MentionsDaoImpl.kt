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
 * Implements MentionsSummaryDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the mentions_summary table changes.
 */
class MentionsDaoImpl(
  private val __db: RoomDatabase,
) : MentionsSummaryDao {
  private val __insertAdapterOfMentionsSummaryEntity: EntityInsertAdapter<MentionsSummaryEntity> =
    MentionsSummaryInsertAdapter()

  private fun readMentionsSummaryEntityList(stmt: SQLiteStatement): List<MentionsSummaryEntity> {
    val _colId = getColumnIndexOrThrow(stmt, "id")
    val _colThread_id = getColumnIndexOrThrow(stmt, "thread_id")
    val _colNew_count = getColumnIndexOrThrow(stmt, "new_count")
    val result = mutableListOf<MentionsSummaryEntity>()
    while (stmt.step()) {
      result.add(MentionsSummaryEntity(
        id = stmt.getLong(_colId).toInt(),
        thread_id = stmt.getLong(_colThread_id).toInt(),
        new_count = stmt.getLong(_colNew_count).toInt(),
      ))
    }
    return result
  }

  private fun observe(): Flow<List<MentionsSummaryEntity>> =
    createFlow(__db, false, arrayOf("mentions_summary")) { connection ->
      connection.prepare("SELECT * FROM mentions_summary").use { readMentionsSummaryEntityList(it) }
    }

  override fun getMentionsSummaryFlowable(): Flowable<List<MentionsSummaryEntity>> = observe().asFlowable()

  override fun getMentionsSummaryFlow(): Flow<List<MentionsSummaryEntity>> = observe()

  override fun setMentionsSummary(summaryList: List<MentionsSummaryEntity>) {
    performBlocking(__db, false, true) { connection ->
      connection.execSQL("DELETE FROM mentions_summary")
      __insertAdapterOfMentionsSummaryEntity.insert(connection, summaryList)
    }
  }

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
