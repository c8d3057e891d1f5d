/*
 * Binds a draft's chatId as the only parameter of a DELETE, so deleting an entity removes the row
 * with that chatId whatever its other fields hold.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

public final class DraftPostDeleteAdapter extends EntityDeleteOrUpdateAdapter<DraftPostEntity> {

    @Override
    public void bind(SQLiteStatement statement, DraftPostEntity entity) {
        entity.getClass();
        statement.bindLong(1, entity.getChatId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `draftpostentity` WHERE `chatId` = ?";
    }
}
