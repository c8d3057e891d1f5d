/*
 * Binds a PushDumpEntity's data to the single placeholder of an INSERT OR REPLACE, so a row that
 * clashes on a unique constraint replaces the old row instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class PushDumpInsertAdapter extends EntityInsertAdapter<PushDumpEntity> {
    public void bind(SQLiteStatement statement, PushDumpEntity pushDumpEntity) {
        statement.getClass();
        pushDumpEntity.getClass();
        statement.bindText(1, pushDumpEntity.getData());
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `pushdump` (`data`) VALUES (?)";
    }
}
