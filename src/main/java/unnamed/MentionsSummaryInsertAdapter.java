/*
 * Binds the fields of a mentions summary entity, in column order, to a Room insert into
 * mentions_summary.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class MentionsSummaryInsertAdapter extends EntityInsertAdapter<MentionsSummaryEntity> {
    @Override
    public void bind(SQLiteStatement statement, MentionsSummaryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getThread_id());
        statement.bindLong(3, entity.getNew_count());
    }

    @Override
    public String createQuery() {
        // The nullif turns an id of 0 into NULL, and OR ABORT makes a constraint conflict abort
        // the statement.
        return "INSERT OR ABORT INTO `mentions_summary` (`id`,`thread_id`,`new_count`) VALUES (nullif(?, 0),?,?)";
    }
}
