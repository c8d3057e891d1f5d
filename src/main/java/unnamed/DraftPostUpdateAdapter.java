/*
 * Binds a DraftPostEntity to an UPDATE OR ABORT that rewrites all five columns of the row whose
 * chatId matches.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

public final class DraftPostUpdateAdapter extends EntityDeleteOrUpdateAdapter<DraftPostEntity> {

    @Override
    public void bind(SQLiteStatement statement, DraftPostEntity entity) {
        entity.getClass();
        // Parameters 1 to 5 mirror the insert adapter's binding, with NULL for a missing replyNo
        // or updatedAt and 1 or 0 for isEdit.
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
        // Parameter 6 is the WHERE key; it reuses the entity's own chatId, so the SET writes back
        // the chatId the row already has.
        statement.bindLong(6, entity.getChatId());
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `draftpostentity` SET `chatId` = ?,`replyNo` = ?,`isEdit` = ?,`text` = ?,`updatedAt` = ? WHERE `chatId` = ?";
    }
}
