/*
 * Deletes one groupentity row matched only by the GroupEntity's id, bound as the single
 * placeholder.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

public final class GroupDeleteAdapter extends EntityDeleteOrUpdateAdapter<GroupEntity> {
    @Override
    public String createQuery() {
        return "DELETE FROM `groupentity` WHERE `id` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, GroupEntity entity) {
        statement.bindLong(1, entity.getId());
    }
}
