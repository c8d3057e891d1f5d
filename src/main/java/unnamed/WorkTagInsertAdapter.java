/*
 * Binds a c2c to the WorkTag insert statement, with field a as tag and field b as work_spec_id.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

public final class WorkTagInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object item) {
        c2c workTag = (c2c) item;
        statement.getClass();
        workTag.getClass();

        statement.bindText(1, workTag.a);
        statement.bindText(2, workTag.b);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint instead of failing
        // the insert.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }
}
