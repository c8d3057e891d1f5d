/*
 * Room DAO for WorkTag rows. b inserts one tag through a TooltipClickHandler action, and a returns
 * a string list for a workSpecId; both run against the database through cd.Q.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.RoomDatabase;

public final class WorkTagDaoImpl implements d2c {

    public static final Companion Companion = new Companion(null);

    public final WorkTagInsertAdapter insertAdapter;

    public final RoomDatabase database;

    public WorkTagDaoImpl(RoomDatabase database) {
        this.insertAdapter = new WorkTagInsertAdapter();
        database.getClass();
        this.database = database;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final void b(c2c workTag) {
        TooltipClickHandler insertAction = new TooltipClickHandler(25, this, workTag);
        // The write passes false, true to cd.Q, while the read in a passes true, false.
        cd.Q(database, false, true, insertAction);
    }

    @Override
    public final List<String> a(String workSpecId) {
        // A null workSpecId fails here with NullPointerException before any query runs.
        workSpecId.getClass();
        StringArgFunction query = new StringArgFunction(workSpecId, 10);

        return (List) cd.Q(database, true, false, query);
    }
}
