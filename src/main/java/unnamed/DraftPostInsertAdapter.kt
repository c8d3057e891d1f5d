/*
 * Binds a DraftPostEntity to an upsert into draftpostentity. A row that conflicts on a key is
 * replaced instead of failing, and a null reply number or timestamp is stored as SQL NULL.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class DraftPostInsertAdapter() : EntityInsertAdapter<DraftPostEntity>() {
  
  public override fun createQuery(): String {
    return "INSERT OR REPLACE INTO `draftpostentity` (`chatId`,`replyNo`,`isEdit`,`text`,`updatedAt`) VALUES (?,?,?,?,?)"
  }

  public override fun bind(statement: SQLiteStatement, entity: DraftPostEntity) {
    statement.bindLong(1, entity.chatId.toLong())
    if (entity.reply_no == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, entity.reply_no.toLong())
    }
    // SQLite has no boolean type, so this is stored as 1 or 0, and the draft reader treats any
    // non-zero value as true.
    val _tmp: Int = if (entity.is_edit) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    statement.bindText(4, entity.text)
    if (entity.updatedAt == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, entity.updatedAt)
    }
  }
}
