/*
 * Stores GroupEntity objects in the groupentity table and reads them back through a RoomDatabase.
 * Each public method passes a lambda to DBUtil.performBlocking, and that lambda calls one private
 * static helper with the SQLiteConnection it is handed. Writes go through four adapters built once
 * in the constructor. Reads prepare a statement, bind any arguments, map each row to a GroupEntity
 * and close the statement in a finally block. The three write adapters bind the same twelve
 * columns in the same order, converting timestamps with dateConverter, integer lists with
 * listIntConverter and admin_flag to 1, 0 or NULL, and the read helpers reverse those conversions.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Implementation of {@link GroupDao}.
 */
public final class GroupDaoImpl implements GroupDao {
    /**
     * The single ConverterProvider instance; its private constructor leaves this field as the only
     * way to reach one.
     */
    public static final ConverterProvider Companion = new ConverterProvider();

    /**
     * Set once in the constructor and passed to DBUtil.performBlocking by every read and write below.
     */
    private final RoomDatabase db;

    /**
     * Runs INSERT OR REPLACE, so a new row that conflicts with an existing one replaces it. Of the
     * methods here, only insertGroupList uses it, which means only insertGroups.
     */
    private final EntityInsertAdapter<GroupEntity> insertAdapterOfGroupEntity;

    /**
     * Runs INSERT OR ABORT, so a conflicting row makes the statement fail instead of replacing
     * anything. Of the methods here, only insertGroup uses it, which means only the single-group
     * insert.
     */
    private final EntityInsertAdapter<GroupEntity> insertAbortAdapter;

    /**
     * A GroupDeleteAdapter, which matches rows by id alone; deleteGroup uses it.
     */
    private final EntityDeleteOrUpdateAdapter<GroupEntity> deleteAdapter;

    /**
     * Runs UPDATE OR ABORT keyed on id; updateGroup uses it.
     */
    private final EntityDeleteOrUpdateAdapter<GroupEntity> updateAdapter;

    /**
     * One instance per DAO. The three binding adapters use it directly, and the static read
     * helpers reach it as dao.dateConverter to turn time_created and time_updated into text and
     * back.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * One instance per DAO. The adapters use it to store threads, users and admins as text, and
     * the read helpers use it through dao to turn that text back into lists.
     */
    private final ListIntConverter listIntConverter = new ListIntConverter();

    /**
     * Field initializers run before this body, so both converters already exist when the anonymous
     * adapters are created. The adapters read the converters of this instance each time bind runs.
     */
    public GroupDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // Binds a GroupEntity to the REPLACE statement. Placeholder n takes the nth column of the
        // list in createQuery, so the query text and bind must change together.
        this.insertAdapterOfGroupEntity = new EntityInsertAdapter<GroupEntity>() {
            @Override
            public String createQuery() {
                // The order of these twelve columns fixes positions 1 to 12 in bind below. Adding
                // or reordering a column means updating this string, the bind method and the other
                // two write adapters.
                return "INSERT OR REPLACE INTO `groupentity` (`id`,`unique_name`,`name`,`description`,`email_domain`,`organizaion_id`,`time_created`,`time_updated`,`threads`,`users`,`admins`,`admin_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement,
                    GroupEntity entity) {
                // getId's value is bound as a long with no null handling.
                statement.bindLong(1, entity.getId());
                // unique_name is bound with no null check, unlike name, description and
                // email_domain just below, so this path expects every entity to carry a
                // unique_name.
                statement.bindText(2, entity.getUnique_name());
                // Nullable text columns use one pattern: a null field is stored as SQL NULL, and
                // anything else is stored as text at its fixed position.
                String _tmpName = entity.getName();
                if (_tmpName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmpName);
                }
                String _tmpDescription = entity.getDescription();
                if (_tmpDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, _tmpDescription);
                }
                String _tmpEmail_domain = entity.getEmail_domain();
                if (_tmpEmail_domain == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, _tmpEmail_domain);
                }
                // organizaion_id is a nullable Integer. When present it is unboxed and bound as a
                // long; when absent, position 6 gets NULL.
                if (entity.getOrganizaion_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getOrganizaion_id());
                }
                // The timestamp is first turned into a string by dateConverter. Whatever null the
                // converter returns is stored as NULL, so a missing time_created reaches the table
                // as NULL.
                String _tmp = dateConverter.fromOffsetDateTime(entity.getTime_created());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, _tmp);
                }
                String _tmp_1 = dateConverter.fromOffsetDateTime(entity.getTime_updated());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, _tmp_1);
                }
                // The threads list is stored as the text that listToJson returns. A null result
                // becomes NULL, and users and admins below follow the same path at positions 10
                // and 11.
                String _tmp_2 = listIntConverter.listToJson(entity.getThreads());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, _tmp_2);
                }
                String _tmp_3 = listIntConverter.listToJson(entity.getUsers());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, _tmp_3);
                }
                String _tmp_4 = listIntConverter.listToJson(entity.getAdmins());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, _tmp_4);
                }
                // admin_flag has three states. null is stored as NULL, true as 1 and false as 0,
                // and the read helpers turn the stored value back into a Boolean.
                Integer _tmp_5;
                Boolean _tmpAdmin_flag = entity.getAdmin_flag();
                if (_tmpAdmin_flag == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = ((_tmpAdmin_flag ? 1 : 0));
                }
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_5);
                }
            }
        };
        // Same twelve bindings as the REPLACE adapter. Only the conflict clause in createQuery
        // differs, so a conflicting row raises an error here instead of being overwritten.
        this.insertAbortAdapter = new EntityInsertAdapter<GroupEntity>() {
            @Override
            public String createQuery() {
                // Column list and placeholder positions are identical to the REPLACE query; only
                // OR ABORT differs.
                return "INSERT OR ABORT INTO `groupentity` (`id`,`unique_name`,`name`,`description`,`email_domain`,`organizaion_id`,`time_created`,`time_updated`,`threads`,`users`,`admins`,`admin_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // This bind repeats the one in insertAdapterOfGroupEntity position for position. A
            // change to how one column is stored has to be made in both, and in updateAdapter.
            @Override
            public void bind(SQLiteStatement statement,
                    GroupEntity entity) {
                // Positions 1 to 12 follow the column list in createQuery just above.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getUnique_name());
                String _tmpName = entity.getName();
                if (_tmpName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmpName);
                }
                String _tmpDescription = entity.getDescription();
                if (_tmpDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, _tmpDescription);
                }
                String _tmpEmail_domain = entity.getEmail_domain();
                if (_tmpEmail_domain == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, _tmpEmail_domain);
                }
                if (entity.getOrganizaion_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getOrganizaion_id());
                }
                String _tmp = dateConverter.fromOffsetDateTime(entity.getTime_created());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, _tmp);
                }
                String _tmp_1 = dateConverter.fromOffsetDateTime(entity.getTime_updated());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, _tmp_1);
                }
                String _tmp_2 = listIntConverter.listToJson(entity.getThreads());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, _tmp_2);
                }
                String _tmp_3 = listIntConverter.listToJson(entity.getUsers());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, _tmp_3);
                }
                String _tmp_4 = listIntConverter.listToJson(entity.getAdmins());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, _tmp_4);
                }
                Integer _tmp_5;
                Boolean _tmpAdmin_flag = entity.getAdmin_flag();
                if (_tmpAdmin_flag == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = ((_tmpAdmin_flag ? 1 : 0));
                }
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_5);
                }
            }
        };
        // Deletion needs only the id, so this adapter binds a single placeholder; it is kept in
        // its own class.
        this.deleteAdapter = new GroupDeleteAdapter();
        // Writes every column of an existing row, looked up by the entity's id.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<GroupEntity>() {
            @Override
            public String createQuery() {
                // id appears twice: in SET at position 1 and in WHERE at position 13. If no row
                // has that id, the UPDATE matches nothing and the table stays the same; a
                // constraint conflict aborts the statement.
                return "UPDATE OR ABORT `groupentity` SET `id` = ?,`unique_name` = ?,`name` = ?,`description` = ?,`email_domain` = ?,`organizaion_id` = ?,`time_created` = ?,`time_updated` = ?,`threads` = ?,`users` = ?,`admins` = ?,`admin_flag` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement,
                    GroupEntity entity) {
                // Positions 1 to 12 match the SET list, in the same order as the insert adapters.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getUnique_name());
                String _tmpName = entity.getName();
                if (_tmpName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, _tmpName);
                }
                String _tmpDescription = entity.getDescription();
                if (_tmpDescription == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, _tmpDescription);
                }
                String _tmpEmail_domain = entity.getEmail_domain();
                if (_tmpEmail_domain == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, _tmpEmail_domain);
                }
                if (entity.getOrganizaion_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getOrganizaion_id());
                }
                String _tmp = dateConverter.fromOffsetDateTime(entity.getTime_created());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, _tmp);
                }
                String _tmp_1 = dateConverter.fromOffsetDateTime(entity.getTime_updated());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, _tmp_1);
                }
                String _tmp_2 = listIntConverter.listToJson(entity.getThreads());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, _tmp_2);
                }
                String _tmp_3 = listIntConverter.listToJson(entity.getUsers());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, _tmp_3);
                }
                String _tmp_4 = listIntConverter.listToJson(entity.getAdmins());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, _tmp_4);
                }
                Integer _tmp_5;
                Boolean _tmpAdmin_flag = entity.getAdmin_flag();
                if (_tmpAdmin_flag == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = ((_tmpAdmin_flag ? 1 : 0));
                }
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_5);
                }
                // Position 13 is the WHERE key and gets the same id as position 1. For example, an
                // entity with id 5 runs SET `id` = 5, … WHERE `id` = 5, so an update never moves a
                // row to a different id.
                statement.bindLong(13, entity.getId());
            }
        };
    }

    @Override
    public void insert(GroupEntity group) {
        // The single insert uses the ABORT adapter, so inserting a group that conflicts with a
        // stored row throws. The list insert below replaces instead.
        DBUtil.performBlocking(db, false, true, _connection -> insertGroup(this, group, _connection));
    }

    @Override
    public void insertGroups(List<GroupEntity> groups) {
        // Uses the REPLACE adapter, so any group in the list that conflicts with a stored row
        // overwrites it rather than failing.
        DBUtil.performBlocking(db, false, true, _connection -> insertGroupList(this, groups, _connection));
    }

    @Override
    public void update(GroupEntity group) {
        // The row is found by group.getId(); every other column is overwritten with the group's
        // values, including the nullable ones set to NULL.
        DBUtil.performBlocking(db, false, true, _connection -> updateGroup(this, group, _connection));
    }

    @Override
    public void delete(GroupEntity group) {
        // Only the group's id is bound, so the other fields of the passed object play no part in
        // which row is removed.
        DBUtil.performBlocking(db, false, true, _connection -> deleteGroup(this, group, _connection));
    }

    /**
     * Returns every row that queryAll maps, in the order SQLite yields them; an empty table gives
     * an empty list.
     */
    @Override
    public List<GroupEntity> getAll() {
        // Reads pass true, false to DBUtil.performBlocking, and writes pass false, true. A new method should keep
        // the pairing of its kind.
        return DBUtil.performBlocking(db, true, false, _connection -> queryAll(this, _connection));
    }

    @Override
    public GroupEntity getById(long id) {
        // Either returns a mapped row or throws IllegalStateException from queryById when the id
        // is not stored, so the result is never null.
        return DBUtil.performBlocking(db, true, false, _connection -> queryById(id, this, _connection));
    }

    @Override
    public List<GroupEntity> getLocalGroups() {
        // queryLocalGroups runs the same unfiltered SELECT as queryAll, so this returns every row
        // of the table.
        return DBUtil.performBlocking(db, true, false, _connection -> queryLocalGroups(this, _connection));
    }

    @Override
    public List<Integer> loadExistIds(List<Integer> ids) {
        // The SQL is built before performBlocking because the number of placeholders depends on
        // ids.size().
        final StringBuilder _stringBuilder = new StringBuilder();
        // For ids [3, 7, 9] the finished text is SELECT id FROM groupentity WHERE id IN (?,?,?).
        _stringBuilder.append("SELECT id FROM groupentity WHERE id IN (");
        // one "?" placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        // queryExistIds binds ids in list order to the placeholders counted above. The list must
        // not change size between building _sql and running the lambda, or the count of
        // placeholders and bound values would differ.
        return DBUtil.performBlocking(db, true, false, _connection -> queryExistIds(_sql, ids, _connection));
    }

    @Override
    public List<GroupEntity> loadGroupsByIds(List<Integer> ids) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Same placeholder scheme as loadExistIds, but it selects whole rows so queryGroupsByIds
        // can map them to GroupEntity.
        _stringBuilder.append("SELECT * FROM groupentity WHERE id IN (");
        // one "?" placeholder per id
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        // The lambda captures _sql, ids and this; queryGroupsByIds binds the ids and reaches the
        // converters through dao.
        return DBUtil.performBlocking(db, true, false, _connection -> queryGroupsByIds(_sql, ids, this, _connection));
    }

    /**
     * Holds no state. getRequiredConverters always returns EmptyList.INSTANCE.
     */
    public static final class ConverterProvider {
        /**
         * Private, so Companion stays the only instance.
         */
        private ConverterProvider() {
            
        }

        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Inserts a single group into the data base, aborting on conflict.
     *
     * @param dao  for reaching properties of dao class, such as dateConverter or something else.
     * @param group new instance of {@link GroupEntity} to insert into data base
     * @param _connection connection to run the statement on.
     * @return {@link Unit#INSTANCE}.
     */
    private static final Unit insertGroup(GroupDaoImpl dao, GroupEntity group, SQLiteConnection _connection) {
        dao.insertAbortAdapter.insert(_connection, group);
        return Unit.INSTANCE;
    }

    /**
     * Inserts a list of groups into the data base, replacing on conflict.
     *
     * @param dao  for reaching properties of dao class, such as dateConverter or something else.
     * @param groups groups to insert.
     * @param _connection connection to run the statement on.
     * @return {@link Unit#INSTANCE}.
     */
    private static final Unit insertGroupList(GroupDaoImpl dao, List<GroupEntity> groups, SQLiteConnection _connection) {
        dao.insertAdapterOfGroupEntity.insert(_connection, groups);
        return Unit.INSTANCE;
    }

    /** Deletes a group from the data base.
     *
     * @param dao  for reaching properties of dao class, such as dateConverter or something else.
     * @param group element of table, which u want to delete.
     * @param _connection connection to run the statement on.
     * @return {@link Unit#INSTANCE}.
     */
    private static final Unit deleteGroup(GroupDaoImpl dao, GroupEntity group, SQLiteConnection _connection) {
        dao.deleteAdapter.handle(_connection, group);
        return Unit.INSTANCE;
    }

    /**
     * Runs the UPDATE adapter on the given connection. Like the other write helpers, it returns
     * Unit.INSTANCE so that the lambda in update yields a value.
     */
    private static final Unit updateGroup(GroupDaoImpl dao, GroupEntity group, SQLiteConnection _connection) {
        dao.updateAdapter.handle(_connection, group);
        return Unit.INSTANCE;
    }

    /**
     * Reads the whole table. Column indices are resolved once and then every row is mapped to a
     * GroupEntity. There is no ORDER BY, so the list follows whatever order SQLite returns, and an
     * empty table yields an empty list rather than null.
     */
    private static final List<GroupEntity> queryAll(GroupDaoImpl dao, SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM groupentity";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Indices are looked up by column name, not position, so SELECT * can list columns in
            // any order. getColumnIndexOrThrow throws if a named column is missing from the
            // result.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUniqueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unique_name");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfEmailDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_domain");
            final int _columnIndexOfOrganizaionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "organizaion_id");
            final int _columnIndexOfTimeCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_created");
            final int _columnIndexOfTimeUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_updated");
            final int _columnIndexOfThreads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threads");
            final int _columnIndexOfUsers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "users");
            final int _columnIndexOfAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admins");
            final int _columnIndexOfAdminFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_flag");
            final List<GroupEntity> _result = new ArrayList<GroupEntity>();
            // step() advances one row at a time and returns false after the last row, which ends
            // the loop.
            while (_stmt.step()) {
                final GroupEntity _item;
                final int _tmpId;
                // id is read as a long and narrowed to int, the type GroupEntity's constructor
                // takes here.
                _tmpId = (int)(_stmt.getLong(_columnIndexOfId));
                final String _tmpUnique_name;
                // unique_name is read without an isNull check, matching how the adapters bind it.
                _tmpUnique_name = _stmt.getText(_columnIndexOfUniqueName);
                final String _tmpName;
                // Nullable text columns are tested with isNull first, so a stored NULL becomes a
                // Java null rather than going through getText.
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                }
                final String _tmpEmail_domain;
                if (_stmt.isNull(_columnIndexOfEmailDomain)) {
                    _tmpEmail_domain = null;
                } else {
                    _tmpEmail_domain = _stmt.getText(_columnIndexOfEmailDomain);
                }
                final Integer _tmpOrganizaion_id;
                if (_stmt.isNull(_columnIndexOfOrganizaionId)) {
                    _tmpOrganizaion_id = null;
                } else {
                    // When present, organizaion_id is narrowed from long to int; NULL becomes a
                    // null Integer.
                    _tmpOrganizaion_id = (int)(_stmt.getLong(_columnIndexOfOrganizaionId));
                }
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfTimeCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfTimeCreated);
                }
                final OffsetDateTime _tmpTime_created;
                // toOffsetDateTime is called even when _tmp is null, so the converter decides what
                // a NULL timestamp turns into.
                _tmpTime_created = dao.dateConverter.toOffsetDateTime(_tmp);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfTimeUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimeUpdated);
                }
                final OffsetDateTime _tmpTime_updated;
                _tmpTime_updated = dao.dateConverter.toOffsetDateTime(_tmp_1);
                final List<Integer> _tmpThreads;
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfThreads)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfThreads);
                }
                // Unlike the timestamps, a NULL list column skips the converter and yields a null
                // list; jsonToList only sees non-null text.
                if (_tmp_2 == null) {
                    _tmpThreads = null;
                } else {
                    _tmpThreads = dao.listIntConverter.jsonToList(_tmp_2);
                }
                final List<Integer> _tmpUsers;
                final String _tmp_3;
                if (_stmt.isNull(_columnIndexOfUsers)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfUsers);
                }
                if (_tmp_3 == null) {
                    _tmpUsers = null;
                } else {
                    _tmpUsers = dao.listIntConverter.jsonToList(_tmp_3);
                }
                final List<Integer> _tmpAdmins;
                final String _tmp_4;
                if (_stmt.isNull(_columnIndexOfAdmins)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfAdmins);
                }
                if (_tmp_4 == null) {
                    _tmpAdmins = null;
                } else {
                    _tmpAdmins = dao.listIntConverter.jsonToList(_tmp_4);
                }
                final Boolean _tmpAdmin_flag;
                final Integer _tmp_5;
                if (_stmt.isNull(_columnIndexOfAdminFlag)) {
                    _tmp_5 = null;
                } else {
                    // admin_flag is read as a long and narrowed to int before the zero test below.
                    _tmp_5 = (int)(_stmt.getLong(_columnIndexOfAdminFlag));
                }
                if (_tmp_5 == null) {
                    _tmpAdmin_flag = null;
                } else {
                    // Any nonzero value counts as true. For example, stored 1 or 2 gives true,
                    // stored 0 gives false and NULL gives null.
                    _tmpAdmin_flag = _tmp_5 != 0;
                }
                // Constructor arguments follow the same order as the column list the adapters
                // bind.
                _item = new GroupEntity(_tmpId,_tmpUnique_name,_tmpName,_tmpDescription,_tmpEmail_domain,_tmpOrganizaion_id,_tmpTime_created,_tmpTime_updated,_tmpThreads,_tmpUsers,_tmpAdmins,_tmpAdmin_flag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is closed in finally, so it is released even when a column lookup or a
            // converter throws partway through the rows.
            _stmt.close();
        }
    }

    /**
     * Looks up the row whose id equals the argument and maps it with the same per-column rules as
     * queryAll.
     */
    private static final GroupEntity queryById(long id, GroupDaoImpl dao, SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM groupentity WHERE id = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // Position 1 is the single placeholder in WHERE id = ?.
            _stmt.bindLong(_argIndex, id);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUniqueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unique_name");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfEmailDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_domain");
            final int _columnIndexOfOrganizaionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "organizaion_id");
            final int _columnIndexOfTimeCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_created");
            final int _columnIndexOfTimeUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_updated");
            final int _columnIndexOfThreads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threads");
            final int _columnIndexOfUsers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "users");
            final int _columnIndexOfAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admins");
            final int _columnIndexOfAdminFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_flag");
            final GroupEntity _result;
            // Only the first row is mapped; if more rows matched, the rest are not read.
            if (_stmt.step()) {
                final int _tmpId;
                _tmpId = (int)(_stmt.getLong(_columnIndexOfId));
                final String _tmpUnique_name;
                _tmpUnique_name = _stmt.getText(_columnIndexOfUniqueName);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                }
                final String _tmpEmail_domain;
                if (_stmt.isNull(_columnIndexOfEmailDomain)) {
                    _tmpEmail_domain = null;
                } else {
                    _tmpEmail_domain = _stmt.getText(_columnIndexOfEmailDomain);
                }
                final Integer _tmpOrganizaion_id;
                if (_stmt.isNull(_columnIndexOfOrganizaionId)) {
                    _tmpOrganizaion_id = null;
                } else {
                    _tmpOrganizaion_id = (int)(_stmt.getLong(_columnIndexOfOrganizaionId));
                }
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfTimeCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfTimeCreated);
                }
                final OffsetDateTime _tmpTime_created;
                _tmpTime_created = dao.dateConverter.toOffsetDateTime(_tmp);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfTimeUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimeUpdated);
                }
                final OffsetDateTime _tmpTime_updated;
                _tmpTime_updated = dao.dateConverter.toOffsetDateTime(_tmp_1);
                final List<Integer> _tmpThreads;
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfThreads)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfThreads);
                }
                if (_tmp_2 == null) {
                    _tmpThreads = null;
                } else {
                    _tmpThreads = dao.listIntConverter.jsonToList(_tmp_2);
                }
                final List<Integer> _tmpUsers;
                final String _tmp_3;
                if (_stmt.isNull(_columnIndexOfUsers)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfUsers);
                }
                if (_tmp_3 == null) {
                    _tmpUsers = null;
                } else {
                    _tmpUsers = dao.listIntConverter.jsonToList(_tmp_3);
                }
                final List<Integer> _tmpAdmins;
                final String _tmp_4;
                if (_stmt.isNull(_columnIndexOfAdmins)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfAdmins);
                }
                if (_tmp_4 == null) {
                    _tmpAdmins = null;
                } else {
                    _tmpAdmins = dao.listIntConverter.jsonToList(_tmp_4);
                }
                final Boolean _tmpAdmin_flag;
                final Integer _tmp_5;
                if (_stmt.isNull(_columnIndexOfAdminFlag)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = (int)(_stmt.getLong(_columnIndexOfAdminFlag));
                }
                if (_tmp_5 == null) {
                    _tmpAdmin_flag = null;
                } else {
                    _tmpAdmin_flag = _tmp_5 != 0;
                }
                _result = new GroupEntity(_tmpId,_tmpUnique_name,_tmpName,_tmpDescription,_tmpEmail_domain,_tmpOrganizaion_id,_tmpTime_created,_tmpTime_updated,_tmpThreads,_tmpUsers,_tmpAdmins,_tmpAdmin_flag);
            } else {
                // An empty result throws instead of returning null, because the declared result
                // type is a non-null GroupEntity.
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'io.ralravio.core.storage.entity.GroupEntity'.");
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps rows exactly as queryAll does, from the same unfiltered SELECT.
     */
    private static final List<GroupEntity> queryLocalGroups(GroupDaoImpl dao, SQLiteConnection _connection) {
        // No WHERE clause, so every row in groupentity is read.
        final String _sql = "SELECT * FROM groupentity";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUniqueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unique_name");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfEmailDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_domain");
            final int _columnIndexOfOrganizaionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "organizaion_id");
            final int _columnIndexOfTimeCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_created");
            final int _columnIndexOfTimeUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_updated");
            final int _columnIndexOfThreads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threads");
            final int _columnIndexOfUsers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "users");
            final int _columnIndexOfAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admins");
            final int _columnIndexOfAdminFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_flag");
            final List<GroupEntity> _result = new ArrayList<GroupEntity>();
            while (_stmt.step()) {
                final GroupEntity _item;
                final int _tmpId;
                // From here the per-column mapping matches queryAll: narrowing for ints, isNull
                // checks for nullable columns and converters for timestamps and lists.
                _tmpId = (int)(_stmt.getLong(_columnIndexOfId));
                final String _tmpUnique_name;
                _tmpUnique_name = _stmt.getText(_columnIndexOfUniqueName);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                }
                final String _tmpEmail_domain;
                if (_stmt.isNull(_columnIndexOfEmailDomain)) {
                    _tmpEmail_domain = null;
                } else {
                    _tmpEmail_domain = _stmt.getText(_columnIndexOfEmailDomain);
                }
                final Integer _tmpOrganizaion_id;
                if (_stmt.isNull(_columnIndexOfOrganizaionId)) {
                    _tmpOrganizaion_id = null;
                } else {
                    _tmpOrganizaion_id = (int)(_stmt.getLong(_columnIndexOfOrganizaionId));
                }
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfTimeCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfTimeCreated);
                }
                final OffsetDateTime _tmpTime_created;
                _tmpTime_created = dao.dateConverter.toOffsetDateTime(_tmp);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfTimeUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimeUpdated);
                }
                final OffsetDateTime _tmpTime_updated;
                _tmpTime_updated = dao.dateConverter.toOffsetDateTime(_tmp_1);
                final List<Integer> _tmpThreads;
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfThreads)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfThreads);
                }
                if (_tmp_2 == null) {
                    _tmpThreads = null;
                } else {
                    _tmpThreads = dao.listIntConverter.jsonToList(_tmp_2);
                }
                final List<Integer> _tmpUsers;
                final String _tmp_3;
                if (_stmt.isNull(_columnIndexOfUsers)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfUsers);
                }
                if (_tmp_3 == null) {
                    _tmpUsers = null;
                } else {
                    _tmpUsers = dao.listIntConverter.jsonToList(_tmp_3);
                }
                final List<Integer> _tmpAdmins;
                final String _tmp_4;
                if (_stmt.isNull(_columnIndexOfAdmins)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfAdmins);
                }
                if (_tmp_4 == null) {
                    _tmpAdmins = null;
                } else {
                    _tmpAdmins = dao.listIntConverter.jsonToList(_tmp_4);
                }
                final Boolean _tmpAdmin_flag;
                final Integer _tmp_5;
                if (_stmt.isNull(_columnIndexOfAdminFlag)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = (int)(_stmt.getLong(_columnIndexOfAdminFlag));
                }
                if (_tmp_5 == null) {
                    _tmpAdmin_flag = null;
                } else {
                    _tmpAdmin_flag = _tmp_5 != 0;
                }
                _item = new GroupEntity(_tmpId,_tmpUnique_name,_tmpName,_tmpDescription,_tmpEmail_domain,_tmpOrganizaion_id,_tmpTime_created,_tmpTime_updated,_tmpThreads,_tmpUsers,_tmpAdmins,_tmpAdmin_flag);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns which of the given ids are stored. For input [3, 7, 9] with only 3 and 9 in the
     * table, the result holds 3 and 9 in the order SQLite yields them. An id repeated in the input
     * still matches its row once.
     */
    private static final List<Integer> queryExistIds(String $sql, List<Integer> ids, SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare($sql);
        try {
            int _argIndex = 1;
            // Each Integer is unboxed to int, so the list must not contain null elements.
            // Positions run from 1 to ids.size(), matching the placeholders appended in
            // loadExistIds.
            for (int _item : ids) {
                _stmt.bindLong(_argIndex, _item);
                _argIndex++;
            }
            final List<Integer> _result = new ArrayList<Integer>();
            while (_stmt.step()) {
                final Integer _item_1;
                // The query selects the single column id, so index 0 is read directly rather than
                // looked up by name.
                _item_1 = (int)(_stmt.getLong(0));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads full rows for the given ids, mapping each one as queryAll does. Ids with no stored row
     * are simply missing from the result, and there is no ORDER BY.
     */
    private static final List<GroupEntity> queryGroupsByIds(String $sql, List<Integer> ids, GroupDaoImpl dao,
            SQLiteConnection _connection) {
        final SQLiteStatement _stmt = _connection.prepare($sql);
        try {
            int _argIndex = 1;
            // Binds the ids to positions 1 to n in list order; a null element would fail when
            // unboxed to int.
            for (int _item : ids) {
                _stmt.bindLong(_argIndex, _item);
                _argIndex++;
            }
            // Indices are resolved after binding and before the first step, once for all rows.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfUniqueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unique_name");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            final int _columnIndexOfEmailDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_domain");
            final int _columnIndexOfOrganizaionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "organizaion_id");
            final int _columnIndexOfTimeCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_created");
            final int _columnIndexOfTimeUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_updated");
            final int _columnIndexOfThreads = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threads");
            final int _columnIndexOfUsers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "users");
            final int _columnIndexOfAdmins = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admins");
            final int _columnIndexOfAdminFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admin_flag");
            final List<GroupEntity> _result = new ArrayList<GroupEntity>();
            // One GroupEntity per matching row. Repeating an id in the input list does not repeat
            // its row in the result.
            while (_stmt.step()) {
                final GroupEntity _item_1;
                final int _tmpId;
                _tmpId = (int)(_stmt.getLong(_columnIndexOfId));
                final String _tmpUnique_name;
                _tmpUnique_name = _stmt.getText(_columnIndexOfUniqueName);
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpDescription;
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                }
                final String _tmpEmail_domain;
                if (_stmt.isNull(_columnIndexOfEmailDomain)) {
                    _tmpEmail_domain = null;
                } else {
                    _tmpEmail_domain = _stmt.getText(_columnIndexOfEmailDomain);
                }
                final Integer _tmpOrganizaion_id;
                if (_stmt.isNull(_columnIndexOfOrganizaionId)) {
                    _tmpOrganizaion_id = null;
                } else {
                    _tmpOrganizaion_id = (int)(_stmt.getLong(_columnIndexOfOrganizaionId));
                }
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfTimeCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfTimeCreated);
                }
                final OffsetDateTime _tmpTime_created;
                _tmpTime_created = dao.dateConverter.toOffsetDateTime(_tmp);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfTimeUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimeUpdated);
                }
                final OffsetDateTime _tmpTime_updated;
                _tmpTime_updated = dao.dateConverter.toOffsetDateTime(_tmp_1);
                final List<Integer> _tmpThreads;
                final String _tmp_2;
                if (_stmt.isNull(_columnIndexOfThreads)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfThreads);
                }
                if (_tmp_2 == null) {
                    _tmpThreads = null;
                } else {
                    _tmpThreads = dao.listIntConverter.jsonToList(_tmp_2);
                }
                final List<Integer> _tmpUsers;
                final String _tmp_3;
                if (_stmt.isNull(_columnIndexOfUsers)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfUsers);
                }
                if (_tmp_3 == null) {
                    _tmpUsers = null;
                } else {
                    _tmpUsers = dao.listIntConverter.jsonToList(_tmp_3);
                }
                final List<Integer> _tmpAdmins;
                final String _tmp_4;
                if (_stmt.isNull(_columnIndexOfAdmins)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfAdmins);
                }
                if (_tmp_4 == null) {
                    _tmpAdmins = null;
                } else {
                    _tmpAdmins = dao.listIntConverter.jsonToList(_tmp_4);
                }
                final Boolean _tmpAdmin_flag;
                final Integer _tmp_5;
                if (_stmt.isNull(_columnIndexOfAdminFlag)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = (int)(_stmt.getLong(_columnIndexOfAdminFlag));
                }
                if (_tmp_5 == null) {
                    _tmpAdmin_flag = null;
                } else {
                    _tmpAdmin_flag = _tmp_5 != 0;
                }
                // Same argument order as the other read helpers.
                _item_1 = new GroupEntity(_tmpId,_tmpUnique_name,_tmpName,_tmpDescription,_tmpEmail_domain,_tmpOrganizaion_id,_tmpTime_created,_tmpTime_updated,_tmpThreads,_tmpUsers,_tmpAdmins,_tmpAdmin_flag);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closed in finally, whether the loop finishes or a converter throws.
            _stmt.close();
        }
    }
}
