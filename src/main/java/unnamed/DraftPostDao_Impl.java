/*
 * Implements DraftPostDao over a Room database for the draftpostentity table, whose rows carry
 * chatId, replyNo, isEdit, text and updatedAt. Blocking DAO methods pass a lambda to
 * DBUtil.performBlocking, which supplies a SQLiteConnection to static helpers. Writes go through
 * the three entity adapters built in the constructor. Reads prepare a statement, map each row to a
 * DraftPostEntity and close the statement in a finally block. getAllFlow and getAllFlowable
 * instead register the same row mapping with FlowUtil.createFlow on the draftpostentity table, and
 * the latter converts the result to an RxJava Flowable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import io.reactivex.Flowable;
import androidx.room.util.StringUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class DraftPostDao_Impl implements DraftPostDao {

    /**
     * Its only method, getRequiredConverters, reports that this DAO needs no type converters.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created once per DAO and reused for every insert; it binds each entity to an INSERT OR
     * REPLACE statement.
     */
    private final EntityInsertAdapter<DraftPostEntity> __insertAdapterOfDraftPostEntity;
    private final RoomDatabase __db;

    /**
     * The update and delete adapters are likewise built once in the constructor and reused on
     * every call, each with its own SQL keyed by chatId.
     */
    private final EntityDeleteOrUpdateAdapter<DraftPostEntity> __updateAdapterOfDraftPostEntity;
    private final EntityDeleteOrUpdateAdapter<DraftPostEntity> __deleteAdapterOfDraftPostEntity;

    public DraftPostDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDraftPostEntity = new DraftPostInsertAdapter();
        this.__deleteAdapterOfDraftPostEntity = new DraftPostDeleteAdapter();
        this.__updateAdapterOfDraftPostEntity = new DraftPostUpdateAdapter();
    }

    /**
     * The public static query methods are the callbacks given to performBlocking or createFlow;
     * each only pairs a fixed SQL string with the connection and delegates to its private Impl
     * helper.
     */
    public static final List queryAllDrafts(SQLiteConnection _connection) {
        return getAllDraftsImpl("SELECT * FROM draftpostentity", _connection);
    }

    /**
     * The write entry points take the DAO explicitly because the static Impl helpers need its
     * adapter fields.
     */
    public static final Unit deleteDraftTransaction(DraftPostDao_Impl draftPostDao, DraftPostEntity draftPostEntity, SQLiteConnection databaseConnection) {
        return deleteDraftImpl(draftPostDao, draftPostEntity, databaseConnection);
    }

    public static final Unit insertDraftTransaction(DraftPostDao_Impl draftPostDao, DraftPostEntity draftPostEntity, SQLiteConnection databaseConnection) {
        return insertDraftImpl(draftPostDao, draftPostEntity, databaseConnection);
    }

    public static final List queryAllFlowable(SQLiteConnection _connection) {
        return getAllFlowableImpl("SELECT * FROM draftpostentity", _connection);
    }

    /**
     * Runs the DELETE keyed by the draft's chatId; whatever handle returns is ignored, so a draft
     * with no matching row passes silently.
     */
    private static final Unit deleteDraftImpl(DraftPostDao_Impl this$0, DraftPostEntity draft, SQLiteConnection _connection) {
        (_connection).getClass();
        this$0.__deleteAdapterOfDraftPostEntity.handle(_connection, draft);
        return Unit.INSTANCE;
    }

    public static final List queryAllFlow(SQLiteConnection _connection) {
        return getAllFlowImpl("SELECT * FROM draftpostentity", _connection);
    }

    public static final DraftPostEntity queryByChatId(long chatId, SQLiteConnection databaseConnection) {
        return getByChatIdImpl("SELECT * FROM draftpostentity WHERE chatId = ?", chatId, databaseConnection);
    }

    /**
     * Because the adapter uses INSERT OR REPLACE, inserting a draft whose chatId already exists
     * overwrites that row instead of failing.
     */
    private static final Unit insertDraftImpl(DraftPostDao_Impl this$0, DraftPostEntity draft, SQLiteConnection _connection) {
        (_connection).getClass();
        this$0.__insertAdapterOfDraftPostEntity.insert(_connection, draft);
        return Unit.INSTANCE;
    }

    public static final Unit updateDraftTransaction(DraftPostDao_Impl draftPostDao, DraftPostEntity draftPostEntity, SQLiteConnection databaseConnection) {
        return updateDraftImpl(draftPostDao, draftPostEntity, databaseConnection);
    }

    public static final List queryDraftsByIds(String sql, List list, SQLiteConnection databaseConnection) {
        return loadDraftsByIdsImpl(sql, list, databaseConnection);
    }

    /**
     * Rewrites the row matching the draft's chatId; if no row matches, nothing is written and no
     * error is raised here.
     */
    private static final Unit updateDraftImpl(DraftPostDao_Impl this$0, DraftPostEntity draft, SQLiteConnection _connection) {
        (_connection).getClass();
        this$0.__updateAdapterOfDraftPostEntity.handle(_connection, draft);
        return Unit.INSTANCE;
    }

    /**
     * Looks up each column index by name once, then steps through every row, building one entity
     * per row; getColumnIndexOrThrow fails if a column is missing. Any throwable, checked or not,
     * leaves through rethrow unchanged, after the inner finally has closed the statement.
     */
    private static final List getAllDraftsImpl(String sql, SQLiteConnection _connection) {
        try {
            (_connection).getClass();
            SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
                int _columnIndexOfReplyNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyNo");
                int _columnIndexOfIsEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdit");
                int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
                int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                List _result = new ArrayList();
                // An empty table yields an empty ArrayList, never null.
                while (_stmt.step()) {
                    // A narrowing cast: a stored value above Integer.MAX_VALUE wraps, e.g.
                    // 4294967297 reads as 1, and replyNo is narrowed the same way.
                    int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                    Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                    // Any non-zero value counts as true, e.g. 2 reads as true; the adapters
                    // themselves only write 1 or 0.
                    boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                    String text = _stmt.getText(_columnIndexOfText);
                    // Both replyNo and updatedAt map a SQL NULL to a Java null rather than 0.
                    Long updatedAt = null;
                    if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                    }
                    _result.add(new DraftPostEntity(chatId, replyNo, isEdit, text, updatedAt));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable _tmpException) {
            throw rethrow(_tmpException);
        }
    }

    /**
     * Same row mapping as getAllDraftsImpl; the flow from getAllFlow re-runs it whenever Room
     * reports a change to draftpostentity.
     */
    private static final List getAllFlowImpl(String sql, SQLiteConnection _connection) {
        try {
            (_connection).getClass();
            SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
                int _columnIndexOfReplyNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyNo");
                int _columnIndexOfIsEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdit");
                int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
                int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                List _result = new ArrayList();
                while (_stmt.step()) {
                    int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                    Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                    boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                    String text = _stmt.getText(_columnIndexOfText);
                    Long updatedAt = null;
                    if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                    }
                    _result.add(new DraftPostEntity(chatId, replyNo, isEdit, text, updatedAt));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable _tmpException) {
            throw rethrow(_tmpException);
        }
    }

    /**
     * Same row mapping again, run by the flow that getAllFlowable wraps as a Flowable.
     */
    private static final List getAllFlowableImpl(String sql, SQLiteConnection _connection) {
        try {
            (_connection).getClass();
            SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
                int _columnIndexOfReplyNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyNo");
                int _columnIndexOfIsEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdit");
                int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
                int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                List _result = new ArrayList();
                while (_stmt.step()) {
                    int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                    Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                    boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                    String text = _stmt.getText(_columnIndexOfText);
                    Long updatedAt = null;
                    if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                    }
                    _result.add(new DraftPostEntity(chatId, replyNo, isEdit, text, updatedAt));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable _tmpException) {
            throw rethrow(_tmpException);
        }
    }

    /**
     * Binds the id to the single placeholder and reads only the first row, returning null when
     * nothing matches. There is no catch here, so exceptions propagate directly once the statement
     * is closed.
     */
    private static final DraftPostEntity getByChatIdImpl(String sql, long chatId, SQLiteConnection _connection) {
        (_connection).getClass();
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindLong(1, chatId);
            int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
            int _columnIndexOfReplyNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyNo");
            int _columnIndexOfIsEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdit");
            int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            DraftPostEntity _result = null;
            if (_stmt.step()) {
                int chatId2 = (int) _stmt.getLong(_columnIndexOfChatId);
                Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                String text = _stmt.getText(_columnIndexOfText);
                Long updatedAt = !_stmt.isNull(_columnIndexOfUpdatedAt) ? Long.valueOf(_stmt.getLong(_columnIndexOfUpdatedAt)) : null;
                _result = new DraftPostEntity(chatId2, replyNo, isEdit, text, updatedAt);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Binds the list elements to placeholders 1 to n in iteration order, so the list size must
     * equal the placeholder count in sql. loadDraftsByIds ensures this by building both from the
     * same list; for example, ids [3, 7] bind 3 to 1 and 7 to 2.
     */
    private static final List loadDraftsByIdsImpl(String sql, List list, SQLiteConnection _connection) {
        (_connection).getClass();
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each id goes through intValue before being bound as a long; a null element
                // throws NullPointerException here.
                _stmt.bindLong(_argIndex, ((Number) it.next()).intValue());
                _argIndex++;
            }
            int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
            int _columnIndexOfReplyNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "replyNo");
            int _columnIndexOfIsEdit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdit");
            int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
            List _result = new ArrayList();
            while (_stmt.step()) {
                int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                String text = _stmt.getText(_columnIndexOfText);
                Long updatedAt = null;
                if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                    updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                }
                _result.add(new DraftPostEntity(chatId, replyNo, isEdit, text, updatedAt));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Blocks until the delete has run on the connection that performBlocking provides.
     */
    @Override
    public void delete(final DraftPostEntity draft) {
        // A null draft throws NullPointerException here, before the database is touched; insert
        // and update do the same.
        draft.getClass();
        // Writes pass false, true to performBlocking where reads pass true, false; keep that
        // pairing in new methods.
        DBUtil.performBlocking(this.__db, false, true, connection -> deleteDraftTransaction(this, draft, connection));
    }

    /**
     * Returns every stored draft in whatever order SQLite yields them, since the SQL has no ORDER
     * BY.
     */
    @Override
    public List<DraftPostEntity> getAllDrafts() {
        return DBUtil.performBlocking(this.__db, true, false, DraftPostDao_Impl::queryAllDrafts);
    }

    /**
     * The array names the tables the flow watches; each change to draftpostentity makes it
     * re-query and emit the whole list again.
     */
    @Override
    public Flow<List<DraftPostEntity>> getAllFlow() {
        return FlowUtil.createFlow(this.__db, false, new String[]{"draftpostentity"}, DraftPostDao_Impl::queryAllFlow);
    }

    /**
     * Builds the same table-watching flow, then converts it to a Flowable with an empty coroutine
     * context.
     */
    @Override
    public Flowable<List<DraftPostEntity>> getAllFlowable() {
        Flow<List<DraftPostEntity>> flow = FlowUtil.createFlow(this.__db, false, new String[]{"draftpostentity"}, DraftPostDao_Impl::queryAllFlowable);
        return RxConvertKt.asFlowable(flow, EmptyCoroutineContext.INSTANCE);
    }

    /**
     * Returns null when no draft has the given chatId.
     */
    @Override
    public DraftPostEntity getByChatId(long chatId) {
        return DBUtil.performBlocking(this.__db, true, false, connection -> queryByChatId(chatId, connection));
    }

    @Override
    public void insert(final DraftPostEntity draft) {
        draft.getClass();
        DBUtil.performBlocking(this.__db, false, true, connection -> insertDraftTransaction(this, draft, connection));
    }

    /**
     * The SQL is built on each call because the IN list length varies: ids [3, 7] give "SELECT *
     * FROM draftpostentity WHERE chatId IN (?,?)".
     */
    @Override
    public List<DraftPostEntity> loadDraftsByIds(List<Integer> ids) {
        ids.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT * FROM draftpostentity WHERE chatId IN (");
        StringUtil.appendPlaceholders(stringBuilder, ids.size());
        String sql = stringBuilder.append(")").toString();
        return DBUtil.performBlocking(this.__db, true, false, connection -> queryDraftsByIds(sql, ids, connection));
    }

    /**
     * Runs UPDATE OR ABORT, so a constraint conflict aborts the statement and throws instead of
     * being ignored.
     */
    @Override
    public void update(final DraftPostEntity draft) {
        draft.getClass();
        DBUtil.performBlocking(this.__db, false, true, connection -> updateDraftTransaction(this, draft, connection));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * The public constructor takes an unused marker and delegates to the private one; the static
     * Companion field above is built through it.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared empty list, so this DAO declares no type converters.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }
}
