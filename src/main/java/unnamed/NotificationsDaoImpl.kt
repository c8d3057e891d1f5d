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
 * Implements NotificationsDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the notifications table changes.
 */
class NotificationsDaoImpl(
  private val __db: RoomDatabase,
) : NotificationsDao {
  private val __insertAdapterOfNotification = object : EntityInsertAdapter<Notification>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `notifications` (`type`,`title`,`chat_id`,`post_no`,`author`,`author_id`,`text`,`iconUrl`,`is_pm`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Notification) = bindNotification(statement, entity)
  }

  private fun bindNotification(statement: SQLiteStatement, entity: Notification) {
    statement.bindText(1, entity.type)
    statement.bindText(2, entity.title)
    statement.bindLong(3, entity.chatId.toLong())
    statement.bindLong(4, entity.postNo.toLong())
    statement.bindText(5, entity.author)
    statement.bindLong(6, entity.authorId.toLong())
    statement.bindText(7, entity.text)
    statement.bindText(8, entity.iconUrl)
    statement.bindLong(9, if (entity.isChatPm) 1L else 0L)
    statement.bindLong(10, entity.timestamp)
  }

  private fun readNotificationList(stmt: SQLiteStatement): List<Notification> {
    val _colId = getColumnIndexOrThrow(stmt, "id")
    val _colType = getColumnIndexOrThrow(stmt, "type")
    val _colTitle = getColumnIndexOrThrow(stmt, "title")
    val _colChatId = getColumnIndexOrThrow(stmt, "chat_id")
    val _colPostNo = getColumnIndexOrThrow(stmt, "post_no")
    val _colAuthor = getColumnIndexOrThrow(stmt, "author")
    val _colAuthorId = getColumnIndexOrThrow(stmt, "author_id")
    val _colText = getColumnIndexOrThrow(stmt, "text")
    val _colIconUrl = getColumnIndexOrThrow(stmt, "iconUrl")
    val _colIsChatPm = getColumnIndexOrThrow(stmt, "is_pm")
    val _colTimestamp = getColumnIndexOrThrow(stmt, "timestamp")
    val result = mutableListOf<Notification>()
    while (stmt.step()) {
      result.add(Notification(
        id = stmt.getLong(_colId).toInt(),
        type = stmt.getText(_colType),
        title = stmt.getText(_colTitle),
        chatId = stmt.getLong(_colChatId).toInt(),
        postNo = stmt.getLong(_colPostNo).toInt(),
        author = stmt.getText(_colAuthor),
        authorId = stmt.getLong(_colAuthorId).toInt(),
        text = stmt.getText(_colText),
        iconUrl = stmt.getText(_colIconUrl),
        isChatPm = stmt.getLong(_colIsChatPm) != 0L,
        timestamp = stmt.getLong(_colTimestamp),
      ))
    }
    return result
  }

  private fun read(sql: String, vararg args: Int): List<Notification> =
    performBlocking(__db, true, false) { connection ->
      connection.prepare(sql).use { stmt ->
        args.forEachIndexed { index, arg -> stmt.bindLong(index + 1, arg.toLong()) }
        readNotificationList(stmt)
      }
    }

  private fun write(sql: String, vararg args: Int) {
    performBlocking(__db, false, true) { connection ->
      connection.prepare(sql).use { stmt ->
        args.forEachIndexed { index, arg -> stmt.bindLong(index + 1, arg.toLong()) }
        stmt.step()
      }
    }
  }

  override fun getAll(): List<Notification> = read("SELECT * FROM notifications")

  override fun getAllCount(): Int =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT COUNT(*) FROM notifications").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

  override fun getNotificationsForChat(chatId: Int): List<Notification> =
    read("SELECT * FROM notifications WHERE chat_id = ?", chatId)

  override fun insert(notification: Notification) {
    performBlocking(__db, false, true) { __insertAdapterOfNotification.insert(it, notification) }
  }

  override fun clearNotifications() = write("DELETE FROM notifications")

  override fun deleteNotifications(chatIds: List<Int>) =
    write(StringBuilder("DELETE FROM notifications WHERE chat_id IN (").also { appendPlaceholders(it, chatIds.size) }.append(")").toString(), *chatIds.toIntArray())

  override fun deleteNotificationsById(chatId: Int) = write("DELETE FROM notifications WHERE chat_id = ?", chatId)

  override fun deleteNotificationsByLastRead(chatId: Int, lastReadPostNo: Int) =
    write("DELETE FROM notifications WHERE chat_id = ? AND post_no <= ?", chatId, lastReadPostNo)

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
