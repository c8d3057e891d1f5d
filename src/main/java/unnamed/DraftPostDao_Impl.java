package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO for the draftpostentity table. Reads map rows to DraftPostEntity; writes go through three
 * adapters created once per instance.
 */
public final class DraftPostDao_Impl implements DraftPostDao {

    public static final Companion Companion = new Companion(null);
    private final yl3<DraftPostEntity> __insertAdapterOfDraftPostEntity;
    private final hb9 __db;

    private final xl3<DraftPostEntity> __updateAdapterOfDraftPostEntity;
    private final xl3<DraftPostEntity> __deleteAdapterOfDraftPostEntity;

    public DraftPostDao_Impl(hb9 __db) {
        this.__db = __db;
        this.__insertAdapterOfDraftPostEntity = new DraftPostInsertAdapter();
        this.__deleteAdapterOfDraftPostEntity = new DraftPostDeleteAdapter();
        this.__updateAdapterOfDraftPostEntity = new DraftPostUpdateAdapter();
    }

    /**
     * queryAllDrafts, queryAllFlowable and queryAllFlow run the same SELECT through three
     * identical mappers. A column change must be made in all of them, and in getByChatIdImpl and
     * loadDraftsByIdsImpl.
     */
    public static final List queryAllDrafts(DatabaseConnection _connection) {
        return getAllDraftsImpl("SELECT * FROM draftpostentity", _connection);
    }

    public static final zfb deleteDraftTransaction(DraftPostDao_Impl draftPostDao, DraftPostEntity draftPostEntity, DatabaseConnection databaseConnection) {
        return deleteDraftImpl(draftPostDao, draftPostEntity, databaseConnection);
    }

    public static final zfb insertDraftTransaction(DraftPostDao_Impl draftPostDao, DraftPostEntity draftPostEntity, DatabaseConnection databaseConnection) {
        return insertDraftImpl(draftPostDao, draftPostEntity, databaseConnection);
    }

    public static final List queryAllFlowable(DatabaseConnection _connection) {
        return getAllFlowableImpl("SELECT * FROM draftpostentity", _connection);
    }

    /**
     * A null connection throws before the adapter is reached.
     */
    private static final zfb deleteDraftImpl(DraftPostDao_Impl this$0, DraftPostEntity draft, DatabaseConnection _connection) {
        (_connection).getClass();
        this$0.__deleteAdapterOfDraftPostEntity.handle(_connection, draft);
        return zfb.a;
    }

    public static final List queryAllFlow(DatabaseConnection _connection) {
        return getAllFlowImpl("SELECT * FROM draftpostentity", _connection);
    }

    /**
     * chatId arrives as a long, but the mapped row reads it back as an int.
     */
    public static final DraftPostEntity queryByChatId(long chatId, DatabaseConnection databaseConnection) throws Exception {
        return getByChatIdImpl("SELECT * FROM draftpostentity WHERE chatId = ?", chatId, databaseConnection);
    }

    private static final zfb insertDraftImpl(DraftPostDao_Impl this$0, DraftPostEntity draft, DatabaseConnection _connection) {
        (_connection).getClass();
        this$0.__insertAdapterOfDraftPostEntity.insert(_connection, draft);
        return zfb.a;
    }

    public static final zfb updateDraftTransaction(DraftPostDao_Impl draftPostDao, DraftPostEntity draftPostEntity, DatabaseConnection databaseConnection) {
        return updateDraftImpl(draftPostDao, draftPostEntity, databaseConnection);
    }

    public static final List queryDraftsByIds(String sql, List list, DatabaseConnection databaseConnection) throws Exception {
        return loadDraftsByIdsImpl(sql, list, databaseConnection);
    }

    private static final zfb updateDraftImpl(DraftPostDao_Impl this$0, DraftPostEntity draft, DatabaseConnection _connection) {
        (_connection).getClass();
        this$0.__updateAdapterOfDraftPostEntity.handle(_connection, draft);
        return zfb.a;
    }

    private static final List getAllDraftsImpl(String sql, DatabaseConnection _connection) {
        try {
            (_connection).getClass();
            be9 _stmt = _connection.prepare(sql);
            try {
                // Each column position is looked up by name once per statement, before the row
                // loop, so the column order of SELECT * does not matter.
                int _columnIndexOfChatId = u63.v(_stmt, "chatId");
                int _columnIndexOfReplyNo = u63.v(_stmt, "replyNo");
                int _columnIndexOfIsEdit = u63.v(_stmt, "isEdit");
                int _columnIndexOfText = u63.v(_stmt, "text");
                int _columnIndexOfUpdatedAt = u63.v(_stmt, "updatedAt");
                List _result = new ArrayList();
                while (_stmt.D1()) {
                    int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                    // Checking for NULL first keeps a missing replyNo as null instead of turning
                    // it into a number.
                    Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                    // isEdit is stored as an integer. 0 gives false and any other value gives
                    // true, so 1 and 2 both read as true.
                    boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                    String text = _stmt.d1(_columnIndexOfText);
                    Long updatedAt = null;
                    if (!_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                    }
                    _result.add(new DraftPostEntity(chatId, replyNo, isEdit, text, updatedAt));
                }
                return _result;
            } finally {
                // Closed in finally so the statement is released even when mapping a row throws.
                _stmt.close();
            }
        } catch (Throwable _tmpException) {
            // rethrow passes the original throwable on unchanged, checked or not. Its return type
            // exists only so the call can be written as a throw.
            throw rethrow(_tmpException);
        }
    }

    private static final List getAllFlowImpl(String sql, DatabaseConnection _connection) {
        try {
            (_connection).getClass();
            be9 _stmt = _connection.prepare(sql);
            try {
                int _columnIndexOfChatId = u63.v(_stmt, "chatId");
                int _columnIndexOfReplyNo = u63.v(_stmt, "replyNo");
                int _columnIndexOfIsEdit = u63.v(_stmt, "isEdit");
                int _columnIndexOfText = u63.v(_stmt, "text");
                int _columnIndexOfUpdatedAt = u63.v(_stmt, "updatedAt");
                List _result = new ArrayList();
                while (_stmt.D1()) {
                    int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                    Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                    boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                    String text = _stmt.d1(_columnIndexOfText);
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

    private static final List getAllFlowableImpl(String sql, DatabaseConnection _connection) {
        try {
            (_connection).getClass();
            be9 _stmt = _connection.prepare(sql);
            try {
                int _columnIndexOfChatId = u63.v(_stmt, "chatId");
                int _columnIndexOfReplyNo = u63.v(_stmt, "replyNo");
                int _columnIndexOfIsEdit = u63.v(_stmt, "isEdit");
                int _columnIndexOfText = u63.v(_stmt, "text");
                int _columnIndexOfUpdatedAt = u63.v(_stmt, "updatedAt");
                List _result = new ArrayList();
                while (_stmt.D1()) {
                    int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                    Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                    boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                    String text = _stmt.d1(_columnIndexOfText);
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
     * Returns the first matching row only, or null when no draft exists for chatId.
     */
    private static final DraftPostEntity getByChatIdImpl(String sql, long chatId, DatabaseConnection _connection) throws Exception {
        (_connection).getClass();
        be9 _stmt = _connection.prepare(sql);
        try {
            // Position 1 is the single ? in the WHERE clause.
            _stmt.q(1, chatId);
            int _columnIndexOfChatId = u63.v(_stmt, "chatId");
            int _columnIndexOfReplyNo = u63.v(_stmt, "replyNo");
            int _columnIndexOfIsEdit = u63.v(_stmt, "isEdit");
            int _columnIndexOfText = u63.v(_stmt, "text");
            int _columnIndexOfUpdatedAt = u63.v(_stmt, "updatedAt");
            DraftPostEntity _result = null;
            // if rather than while, so any further rows with the same chatId are never read.
            if (_stmt.D1()) {
                int chatId2 = (int) _stmt.getLong(_columnIndexOfChatId);
                Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                String text = _stmt.d1(_columnIndexOfText);
                Long updatedAt = !_stmt.isNull(_columnIndexOfUpdatedAt) ? Long.valueOf(_stmt.getLong(_columnIndexOfUpdatedAt)) : null;
                _result = new DraftPostEntity(chatId2, replyNo, isEdit, text, updatedAt);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Values fill positions 1 to n in list order, so sql must hold exactly list.size()
     * placeholders. Each element must be a non-null Number and is narrowed with intValue().
     */
    private static final List loadDraftsByIdsImpl(String sql, List list, DatabaseConnection _connection) throws Exception {
        (_connection).getClass();
        be9 _stmt = _connection.prepare(sql);
        try {
            int _argIndex = 1;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                _stmt.q(_argIndex, ((Number) it.next()).intValue());
                _argIndex++;
            }
            int _columnIndexOfChatId = u63.v(_stmt, "chatId");
            int _columnIndexOfReplyNo = u63.v(_stmt, "replyNo");
            int _columnIndexOfIsEdit = u63.v(_stmt, "isEdit");
            int _columnIndexOfText = u63.v(_stmt, "text");
            int _columnIndexOfUpdatedAt = u63.v(_stmt, "updatedAt");
            List _result = new ArrayList();
            while (_stmt.D1()) {
                int chatId = (int) _stmt.getLong(_columnIndexOfChatId);
                Integer replyNo = _stmt.isNull(_columnIndexOfReplyNo) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfReplyNo));
                boolean isEdit = (int) _stmt.getLong(_columnIndexOfIsEdit) != 0;
                String text = _stmt.d1(_columnIndexOfText);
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

    @Override
    public void delete(final DraftPostEntity draft) {
        // A null draft throws here, before any transaction starts.
        draft.getClass();
        // Writes pass false, true to performTransaction where reads pass true, false; keep that
        // pairing in new methods.
        ModifierExt.performTransaction(this.__db, false, true, new DraftPostTransaction(this, draft, 2));
    }

    @Override
    public List<DraftPostEntity> getAllDrafts() {
        Object performTransaction = ModifierExt.performTransaction(this.__db, true, false, new ConfigHolder2(19));
        return (List) performTransaction;
    }

    @Override
    public t14<List<DraftPostEntity>> getAllFlow() {
        Object createInvalidationFlow = km8.k(this.__db, new String[]{"draftpostentity"}, new ConfigHolder2(21));
        return (t14<List<DraftPostEntity>>) (t14) createInvalidationFlow;
    }

    @Override
    public j44<List<DraftPostEntity>> getAllFlowable() {
        final androidx.room.j.a rxHelper = androidx.room.j.a;
        final hb9 __db = this.__db;
        final String[] inTables = new String[]{"draftpostentity"};
        ConfigHolder2 driver = new ConfigHolder2(20);
        rxHelper.getClass();
        return ((androidx.room.j.a) null).a(__db, inTables, driver);
    }

    @Override
    public DraftPostEntity getByChatId(long chatId) {
        Object performTransaction = ModifierExt.performTransaction(this.__db, true, false, new ByChatIdCallable(chatId, 6));
        return (DraftPostEntity) performTransaction;
    }

    @Override
    public void insert(final DraftPostEntity draft) {
        draft.getClass();
        // The last DraftPostTransaction argument picks the operation as used in this class: 0
        // insert, 1 update, 2 delete.
        ModifierExt.performTransaction(this.__db, false, true, new DraftPostTransaction(this, draft, 0));
    }

    @Override
    public List<DraftPostEntity> loadDraftsByIds(List<Integer> ids) {
        ids.getClass();
        // The SQL is built on every call because the IN list depends on ids.size().
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT * FROM draftpostentity WHERE chatId IN (");
        t03.j(ids.size(), stringBuilder);
        String sql = stringBuilder.append(")").toString();
        Object performTransaction = ModifierExt.performTransaction(this.__db, true, false, new LoadDraftsCallable(0, sql, ids));
        return (List) performTransaction;
    }

    @Override
    public void update(final DraftPostEntity draft) {
        draft.getClass();
        ModifierExt.performTransaction(this.__db, false, true, new DraftPostTransaction(this, draft, 1));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(cu2 marker) {
            this();
        }

        public final List<oh5<?>> getRequiredConverters() {
            return qh3.a;
        }
    }
}
