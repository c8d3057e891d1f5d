/*
 * Room data access object for the socketevents table. Inserts replace conflicting rows, and reads
 * return every row. Each public method runs blocking through DBUtil.performBlocking, getAll
 * read-only outside a transaction and insertEvent as a write inside one, with a lambda that calls
 * a static helper on the connection. Dates travel as nullable longs through one DateConverter,
 * which both the insert adapter and the reader share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.reflect.KClass;

public final class SocketEventDao implements SocketEventsDao {
    /**
     * The Companion reports an empty list of required type converters.
     */
    public static final RequiredConvertersProvider Companion = new RequiredConvertersProvider((DefaultConstructorMarker) null);
    private final EntityInsertAdapter<SocketEventEntity> __insertAdapterOfSocketEventEntity;
    private final RoomDatabase __db;
    private final DateConverter __dateConverter = new DateConverter();

    public SocketEventDao(RoomDatabase __db) {
        this.__db = __db;
        // bind fills parameters 1 and 2 in the same order as the column list in createQuery.
        this.__insertAdapterOfSocketEventEntity = new EntityInsertAdapter<SocketEventEntity>() {
            @Override
            public void bind(SQLiteStatement statement, SocketEventEntity entity) {
                statement.bindText(1, entity.getType());
                Long _tmp = SocketEventDao.this.__dateConverter.fromDate(entity.getTime_updated());
                // A null from fromDate is bound as SQL NULL rather than as a long.
                if (_tmp == null) statement.bindNull(2); else statement.bindLong(2, _tmp);
            }

            @Override
            public String createQuery() {
                // On a constraint conflict the existing row is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `socketevents` (`type`,`time_updated`) VALUES (?,?)";
            }
        };
    }

    @Override
    public List<SocketEventEntity> getAll() {
        return DBUtil.performBlocking(this.__db, true, false, connection -> getAllInTransaction(this, connection));
    }

    @Override
    public void insertEvent(List<SocketEventEntity> socketEvent) {
        DBUtil.performBlocking(this.__db, false, true, connection -> insertEventInTransaction(this, socketEvent, connection));
    }

    public static List getAllInTransaction(SocketEventDao $this, SQLiteConnection _connection) {
        return getAllImpl("SELECT * FROM socketevents", $this, _connection);
    }

    public static Unit insertEventInTransaction(SocketEventDao $this, List socketEvent, SQLiteConnection _connection) {
        return insertEventImpl($this, socketEvent, _connection);
    }

    private static final List getAllImpl(String $sql, SocketEventDao this$0, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare($sql);

        List resultList;
        try {
            // Column indexes are looked up by name once, before any row is read; a missing column
            // throws at this point.
            int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _columnIndexOfTimeUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_updated");
            ArrayList _result = new ArrayList();

            while(_stmt.step()) {
                // A NULL column passes null to toDate, and a null Date aborts the whole read with
                // IllegalStateException, so no partial list is returned.
                Date _tmpTime_updated = this$0.__dateConverter.toDate(_stmt.isNull(_columnIndexOfTimeUpdated) ? null : _stmt.getLong(_columnIndexOfTimeUpdated));
                if (_tmpTime_updated == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                SocketEventEntity _item_1 = new SocketEventEntity(_stmt.getText(_columnIndexOfType), _tmpTime_updated);
                _result.add(_item_1);
            }

            resultList = (List)_result;
        } finally {
            // The statement is closed whether the loop finishes or throws.
            _stmt.close();
        }

        return resultList;
    }

    private static final Unit insertEventImpl(SocketEventDao this$0, List socketEvent, SQLiteConnection _connection) {
        // Each element is bound and executed in turn inside the one transaction that insertEvent
        // opens.
        this$0.__insertAdapterOfSocketEventEntity.insert(_connection, (Iterable)socketEvent);
        return Unit.INSTANCE;
    }

    public static final class RequiredConvertersProvider {
        private RequiredConvertersProvider() {
        }

        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }

        /**
         * Delegates to the private constructor; this is how Companion is built.
         */
        public RequiredConvertersProvider(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
