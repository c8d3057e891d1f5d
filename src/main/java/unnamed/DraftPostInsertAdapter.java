/*
 * Binds a DraftPostEntity to a five-parameter INSERT OR REPLACE, so a row with the same chatId is
 * replaced rather than rejected.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

public final class DraftPostInsertAdapter extends EntityInsertAdapter<DraftPostEntity> {

    @Override
    public void bind(SQLiteStatement statement, DraftPostEntity entity) {
        entity.getClass();
        // Indexes 1 to 5 follow the column list in createQuery. Null replyNo or updatedAt binds
        // SQL NULL, and isEdit is stored as 1 or 0.
        statement.bindLong(1, entity.getChatId());
        Integer reply_no = entity.getReply_no();
        if (reply_no == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, reply_no.intValue());
        }
        statement.bindLong(3, entity.is_edit() ? 1L : 0L);
        statement.bindText(4, entity.getText());
        Long updatedAt = entity.getUpdatedAt();
        if (updatedAt == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, updatedAt.longValue());
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `draftpostentity` (`chatId`,`replyNo`,`isEdit`,`text`,`updatedAt`) VALUES (?,?,?,?,?)";
    }
}
