package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Store for the pushdump table. Each row holds a single text column, data.
 */
public final class PushDumpDaoImpl implements PushDumpStore {

    public static final Companion Companion;
    private final RoomDatabase __db;
    private final InsertionAdapter<PushDumpEntity> __insertAdapterOfPushDumpEntity;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The entity needs no type converters, so the list is always empty.
         */
        public final List<TypeConverter<?>> getRequiredConverters() {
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
        this.__insertAdapterOfPushDumpEntity = new PushDumpInsertAdapter();
    }

    public static Unit doInsertPushToDump(PushDumpDaoImpl pushDumpDaoImpl, PushDumpEntity pushDumpEntity, DatabaseConnection connection) {
        return insertEntity(pushDumpDaoImpl, pushDumpEntity, connection);
    }

    public static List selectPushDump(DatabaseConnection connection) {
        // The query has no ORDER BY, so SQL does not fix the row order. An empty table yields an
        // empty list.
        return readPushDump("select * FROM pushdump", connection);
    }

    private static final List readPushDump(String query, DatabaseConnection connection) {
        try {
            connection.getClass();
            Statement onByte = connection.prepare(query);
            try {
                // The column index is looked up by name once, before stepping, so it does not
                // depend on the column order that select * returns.
                int columnIndex = LongArrays.getColumnIndex(onByte, "data");
                ArrayList list = new ArrayList();

                while (onByte.step()) {
                    String data = onByte.getText(columnIndex);

                    PushDumpEntity pushDumpEntity = new PushDumpEntity(data);
                    list.add(pushDumpEntity);
                }
                return list;
            } finally {
                // The statement is closed whether reading finishes or throws.
                onByte.close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, reaches the caller as the same throwable rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static final Unit insertEntity(PushDumpDaoImpl pushDumpDaoImpl, PushDumpEntity pushDumpEntity, DatabaseConnection connection) {
        connection.getClass();

        pushDumpDaoImpl.__insertAdapterOfPushDumpEntity.insert(connection, pushDumpEntity);
        return Unit.INSTANCE;
    }

    public List<PushDumpEntity> getPushDump() {
        return (List) ModifierExt.performBlocking(this.__db, true, false, new ProfileActionLambda(20));
    }

    public void insertPushToDump(PushDumpEntity pushDumpEntity) {
        // A null entity throws before the database is touched.
        pushDumpEntity.getClass();
        ModifierExt.performBlocking(this.__db, false, true, new CaseFunction(0, this, pushDumpEntity));
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
