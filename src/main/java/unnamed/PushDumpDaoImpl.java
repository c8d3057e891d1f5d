/*
 * Room data access for the pushdump table, whose rows hold a single text column named data. Reads
 * and writes both run through DBUtil.performBlocking on the stored database. Reads go through
 * readPushDump with a prepared select, and writes hand each entity to PushDumpInsertAdapter on the
 * supplied connection.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PushDumpDaoImpl implements PushDumpStore {

    public static final Companion Companion;
    private final RoomDatabase __db;
    private final EntityInsertAdapter<PushDumpEntity> __insertAdapterOfPushDumpEntity;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * This DAO needs no type converters.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }

        private Companion() {
        }
    }

    static {
        Companion = new Companion(null);
    }

    public PushDumpDaoImpl(RoomDatabase roomDatabase) {
        super();
        roomDatabase.getClass();
        this.__db = roomDatabase;
        // The adapter is created once per DAO and reused for every insert.
        this.__insertAdapterOfPushDumpEntity = new PushDumpInsertAdapter();
    }

    public static Unit doInsertPushToDump(PushDumpDaoImpl pushDumpDaoImpl, PushDumpEntity pushDumpEntity, SQLiteConnection connection) {
        return insertEntity(pushDumpDaoImpl, pushDumpEntity, connection);
    }

    public static List selectPushDump(SQLiteConnection connection) {
        return readPushDump("select * FROM pushdump", connection);
    }

    /**
     * Builds one PushDumpEntity per result row from the data column, in the order the statement
     * steps. An empty table yields an empty list, and a missing data column throws before any row
     * is read.
     */
    private static final List readPushDump(String query, SQLiteConnection connection) {
        try {
            connection.getClass();
            SQLiteStatement onByte = connection.prepare(query);
            try {
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(onByte, "data");
                ArrayList list = new ArrayList();

                while (onByte.step()) {
                    String data = onByte.getText(columnIndex);

                    PushDumpEntity pushDumpEntity = new PushDumpEntity(data);
                    list.add(pushDumpEntity);
                }
                return list;
            } finally {
                onByte.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static final Unit insertEntity(PushDumpDaoImpl pushDumpDaoImpl, PushDumpEntity pushDumpEntity, SQLiteConnection connection) {
        connection.getClass();

        pushDumpDaoImpl.__insertAdapterOfPushDumpEntity.insert(connection, pushDumpEntity);
        return Unit.INSTANCE;
    }

    public List<PushDumpEntity> getPushDump() {
        // Runs read-only and outside a transaction: isReadOnly is true and inTransaction is false.
        return DBUtil.performBlocking(this.__db, true, false, PushDumpDaoImpl::selectPushDump);
    }

    public void insertPushToDump(PushDumpEntity pushDumpEntity) {
        pushDumpEntity.getClass();
        // Runs writable and inside a transaction (isReadOnly false, inTransaction true). The
        // entity is null-checked first, so a null fails before the database is touched.
        DBUtil.performBlocking(this.__db, false, true, connection -> doInsertPushToDump(this, pushDumpEntity, connection));
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
