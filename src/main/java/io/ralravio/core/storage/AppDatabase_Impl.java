/*
 * Implements the app's Room database: it declares seventeen tables, builds their DAOs on demand,
 * and checks on every open that the tables on disk match the layout it expects. Each DAO sits
 * behind a kotlin Lazy field whose initializer is a DaoProvider given this database and a distinct
 * integer, and the public getters only read those fields. An anonymous RoomOpenDelegate creates,
 * drops and validates the tables, and its onOpen wires up the invalidation tracker.
 * createInvalidationTracker, createAllTables, dropAllTables and clearAllTables all name the same
 * seventeen tables in the same order, and each list has to change together with the others.
 */
package io.ralravio.core.storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import unnamed.ChatsDao;
import unnamed.ChatsDaoImpl;
import unnamed.DaoProvider;
import unnamed.DraftPostDao;
import unnamed.DraftPostDao_Impl;
import unnamed.FileLocalLinkDaoImpl;
import unnamed.GroupDao;
import unnamed.GroupDaoImpl;
import unnamed.MentionsDaoImpl;
import unnamed.NotificationsDao;
import unnamed.NotificationsDaoImpl;
import unnamed.OrgsDao;
import unnamed.OrgsDaoImpl;
import unnamed.RalravioUserDao;
import unnamed.RalravioUserDaoImpl;
import unnamed.PostsDaoImpl;
import unnamed.PostsDaoLegacyImpl;
import unnamed.PostsDaoV2;
import unnamed.PushDumpDaoImpl;
import unnamed.PushDumpStore;
import unnamed.ReactionsCatalogDao;
import unnamed.ReactionsCatalogDaoImpl;
import unnamed.RemindersDao;
import unnamed.RemindersDaoImpl;
import unnamed.RichStatusCacheDao;
import unnamed.RichStatusDao;
import unnamed.RosterMetaDao;
import unnamed.RosterMetaDaoImpl;
import unnamed.SectionsDao;
import unnamed.SectionsDaoImpl;
import unnamed.SocketEventDao;
import unnamed.SocketEventsDao;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import unnamed.LocalFileLinkDao;
import unnamed.MentionsSummaryDao;
import unnamed.PostsDaoLegacy;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.room.migration.Migration;

/**
 * Final subclass of AppDatabase that supplies each piece Room asks of it: the tracked table set,
 * the open delegate that creates and validates tables, the converter map, the DAO getters and
 * table clearing. Every DAO class built here receives this instance in its constructor, so each
 * DAO is tied to this one database object.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field holds a kotlin Lazy from LazyKt.lazy, which by default runs its initializer
     * once, under a lock, on the first getValue call and hands back that same object afterwards.
     * The initializer is a DaoProvider given this database and an integer; across the seventeen
     * fields the integers 0 through 16 each appear once, so no two fields get a provider built
     * with the same number.
     */
    private final Lazy<ChatsDao> _chatsDao = LazyKt.lazy(new DaoProvider(this, 15));
    private final Lazy<DraftPostDao> _draftPostsDao = LazyKt.lazy(new DaoProvider(this, 2));
    private final Lazy<GroupDao> _groupsDao = LazyKt.lazy(new DaoProvider(this, 5));
    private final Lazy<LocalFileLinkDao> _fileLocalLinkDao = LazyKt.lazy(new DaoProvider(this, 9));
    private final Lazy<MentionsSummaryDao> _mentionsDao = LazyKt.lazy(new DaoProvider(this, 3));
    private final Lazy<NotificationsDao> _notificationsDao = LazyKt.lazy(new DaoProvider(this, 8));
    private final Lazy<OrgsDao> _orgsDao = LazyKt.lazy(new DaoProvider(this, 7));
    private final Lazy<RalravioUserDao> _ralravioUserDao = LazyKt.lazy(new DaoProvider(this, 0));
    /**
     * This field and the next hold two separate post DAOs with their own Lazy each: _postsDao is
     * typed PostsDaoLegacy and is what postsDao() returns, while _postsDaoV2 is typed PostsDaoV2
     * and is what postsDaoV2() returns.
     */
    private final Lazy<PostsDaoLegacy> _postsDao = LazyKt.lazy(new DaoProvider(this, 16));
    private final Lazy<PostsDaoV2> _postsDaoV2 = LazyKt.lazy(new DaoProvider(this, 1));
    /**
     * The field name says dao but its type is PushDumpStore; pushDumpDao() returns it, and its
     * builder further down makes a PushDumpDaoImpl.
     */
    private final Lazy<PushDumpStore> _pushDumpDao = LazyKt.lazy(new DaoProvider(this, 10));
    private final Lazy<ReactionsCatalogDao> _reactionsCatalogDao = LazyKt.lazy(new DaoProvider(this, 14));
    private final Lazy<RemindersDao> _remindersDao = LazyKt.lazy(new DaoProvider(this, 4));
    /**
     * Typed RichStatusCacheDao, while the class its builder makes is RichStatusDao;
     * richStatusCacheDao() is the getter that reads it.
     */
    private final Lazy<RichStatusCacheDao> _richStatusCacheDao = LazyKt.lazy(new DaoProvider(this, 12));
    private final Lazy<RosterMetaDao> _rosterMetaDao = LazyKt.lazy(new DaoProvider(this, 11));
    private final Lazy<SectionsDao> _sectionsDao = LazyKt.lazy(new DaoProvider(this, 13));
    private final Lazy<SocketEventsDao> _socketEventsDao = LazyKt.lazy(new DaoProvider(this, 6));

    /**
     * Private builder that makes a new ChatsDaoImpl bound to this database each time it runs. It
     * and the other *_delegate$lambda$ builders keep no reference to what they return, so any
     * reuse of a DAO comes only from the Lazy fields holding the result.
     */
    private final ChatsDaoImpl _chatsDao_delegate$lambda$8() {
        return new ChatsDaoImpl(this);
    }

    /**
     * Builds the concrete class for the legacy posts interface; the next builder makes
     * PostsDaoImpl for PostsDaoV2, so the two post DAOs never share an instance.
     */
    private final PostsDaoLegacyImpl _postsDao_delegate$lambda$9() {
        return new PostsDaoLegacyImpl(this);
    }

    private final PostsDaoImpl _postsDaoV2_delegate$lambda$10() {
        return new PostsDaoImpl(this);
    }

    /**
     * Builds DraftPostDao_Impl, the only concrete DAO class here whose name uses the _Impl suffix
     * rather than Impl.
     */
    private final DraftPostDao_Impl _draftPostsDao_delegate$lambda$11() {
        return new DraftPostDao_Impl(this);
    }

    private final MentionsDaoImpl _mentionsDao_delegate$lambda$12() {
        return new MentionsDaoImpl(this);
    }

    private final RemindersDaoImpl _remindersDao_delegate$lambda$13() {
        return new RemindersDaoImpl(this);
    }

    private final GroupDaoImpl _groupsDao_delegate$lambda$14() {
        return new GroupDaoImpl(this);
    }

    /**
     * Builds SocketEventDao, the concrete class behind the SocketEventsDao interface; the two
     * names differ by one letter, and socketEventsDao() returns it typed as the interface.
     */
    private final SocketEventDao _socketEventsDao_delegate$lambda$15() {
        return new SocketEventDao(this);
    }

    private final OrgsDaoImpl _orgsDao_delegate$lambda$16() {
        return new OrgsDaoImpl(this);
    }

    private final NotificationsDaoImpl _notificationsDao_delegate$lambda$17() {
        return new NotificationsDaoImpl(this);
    }

    /**
     * Builds FileLocalLinkDaoImpl, which the localFileLinkDao() getter returns typed as
     * LocalFileLinkDao; the words of the class name run in a different order from the interface's.
     */
    private final FileLocalLinkDaoImpl _fileLocalLinkDao_delegate$lambda$18() {
        return new FileLocalLinkDaoImpl(this);
    }

    private final PushDumpDaoImpl _pushDumpDao_delegate$lambda$19() {
        return new PushDumpDaoImpl(this);
    }

    private final RosterMetaDaoImpl _rosterMetaDao_delegate$lambda$20() {
        return new RosterMetaDaoImpl(this);
    }

    /**
     * Builds RichStatusDao for the RichStatusCacheDao field; the converter map below pairs the
     * same two types.
     */
    private final RichStatusDao _richStatusCacheDao_delegate$lambda$21() {
        return new RichStatusDao(this);
    }

    private final SectionsDaoImpl _sectionsDao_delegate$lambda$22() {
        return new SectionsDaoImpl(this);
    }

    private final ReactionsCatalogDaoImpl _reactionsCatalogDao_delegate$lambda$23() {
        return new ReactionsCatalogDaoImpl(this);
    }

    /**
     * Builds the user DAO that userDao() returns through the _ralravioUserDao field.
     */
    private final RalravioUserDaoImpl _ralravioUserDao_delegate$lambda$6() {
        return new RalravioUserDaoImpl(this);
    }

    /**
     * Public static route into the private builder, taking the database as a parameter because the
     * builder is an instance method. Each call makes a new RalravioUserDaoImpl; only userDao()
     * goes through the cached field, so an instance got here directly is a separate object from
     * the one userDao() returns.
     */
    public static RalravioUserDaoImpl createRalravioUserDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._ralravioUserDao_delegate$lambda$6();
    }

    /**
     * Same pattern as the other static create* methods: a fresh ChatsDaoImpl on every call, never
     * the instance cached in _chatsDao.
     */
    public static ChatsDaoImpl createChatsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._chatsDao_delegate$lambda$8();
    }

    /**
     * Returns a new legacy posts DAO; pair it with createPostsDaoV2 below only knowing they give
     * two unrelated objects.
     */
    public static PostsDaoLegacyImpl createPostsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._postsDao_delegate$lambda$9();
    }

    public static PostsDaoImpl createPostsDaoV2(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._postsDaoV2_delegate$lambda$10();
    }

    public static DraftPostDao_Impl createDraftPostsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._draftPostsDao_delegate$lambda$11();
    }

    public static MentionsDaoImpl createMentionsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._mentionsDao_delegate$lambda$12();
    }

    public static RemindersDaoImpl createRemindersDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._remindersDao_delegate$lambda$13();
    }

    public static GroupDaoImpl createGroupsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._groupsDao_delegate$lambda$14();
    }

    /**
     * Returns the concrete SocketEventDao, not the SocketEventsDao interface, so callers get the
     * class type directly.
     */
    public static SocketEventDao createSocketEventsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._socketEventsDao_delegate$lambda$15();
    }

    public static OrgsDaoImpl createOrgsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._orgsDao_delegate$lambda$16();
    }

    public static NotificationsDaoImpl createNotificationsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._notificationsDao_delegate$lambda$17();
    }

    public static FileLocalLinkDaoImpl createFileLocalLinkDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._fileLocalLinkDao_delegate$lambda$18();
    }

    /**
     * Returns the concrete PushDumpDaoImpl even though the field and getter use the PushDumpStore
     * type.
     */
    public static PushDumpDaoImpl createPushDumpDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._pushDumpDao_delegate$lambda$19();
    }

    public static RosterMetaDaoImpl createRosterMetaDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._rosterMetaDao_delegate$lambda$20();
    }

    /**
     * Returns the concrete RichStatusDao, which the richStatusCacheDao() getter exposes as
     * RichStatusCacheDao.
     */
    public static RichStatusDao createRichStatusCacheDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._richStatusCacheDao_delegate$lambda$21();
    }

    public static SectionsDaoImpl createSectionsDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._sectionsDao_delegate$lambda$22();
    }

    public static ReactionsCatalogDaoImpl createReactionsCatalogDao(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl._reactionsCatalogDao_delegate$lambda$23();
    }

    /**
     * Room calls this to learn which tables to watch for changes. The first empty map gives no
     * shadow tables and the second no view tables, so only the seventeen names passed after them
     * are tracked; a table left out of this list would not have its changes reported to observers.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Same seventeen names, in the same order, as createAllTables, dropAllTables and
        // clearAllTables; room_master_table is not among them.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "pararamuserentity", "groupentity", "chats", "posts", "posts_sending", "draftpostentity", "mentions_summary", "reminders_summary", "socketevents", "orgentity", "notifications", "localfilelinks", "pushdump", "rostermeta", "richstatus", "sections", "reactions_catalog");
    }

    /**
     * Returns the delegate Room uses when it opens the file: it creates or drops all tables, runs
     * hooks around opening and migrating, and checks the schema on disk against the expected
     * TableInfo for every table.
     */
    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version handed to Room with the delegate; Room compares it with the version
        // stored in the database file to decide whether migrations run. A change to any CREATE
        // statement or TableInfo below goes together with a new version and new hashes.
        final int i = 55;
        // The second argument is the identity hash that createAllTables writes into
        // room_master_table, so both copies have to be the same string; the third is a further
        // hash string Room also accepts when it checks an existing file. Neither is computed in
        // this class.
        return new RoomOpenDelegate(i, "2de2c21e7e120fc037d9790401a6c3aa", "df993ade5ed6a1cb2bf087574ae21e0e") {
            @Override
            public void createAllTables(SQLiteConnection db) {
                // Every statement uses IF NOT EXISTS, so running this on a file that already has
                // some tables leaves those untouched and only adds the missing ones. Each table's
                // columns, types, NOT NULL flags and key have to agree exactly with the TableInfo
                // built for it in onValidateSchema, or the next open fails validation.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `pararamuserentity` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `info` TEXT, `name` TEXT, `name_trans` TEXT, `organizations` TEXT NOT NULL, `time_created` TEXT, `time_updated` TEXT, `unique_name` TEXT, `is_bot` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The column organizaion_id is named the same way in the validation map below;
                // validation compares names exactly, so renaming it in only one place makes every
                // open fail.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `groupentity` (`id` INTEGER NOT NULL, `unique_name` TEXT NOT NULL, `name` TEXT, `description` TEXT, `email_domain` TEXT, `organizaion_id` INTEGER, `time_created` TEXT, `time_updated` TEXT, `threads` TEXT, `users` TEXT, `admins` TEXT, `admin_flag` INTEGER, PRIMARY KEY(`id`))");
                // chats is keyed by id alone. List-like fields such as pinned, threadAdmins,
                // threadGroups, threadGuests and threadUsersAll are TEXT NOT NULL, so SQLite
                // rejects a row where any of them is null, while most other columns accept null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER NOT NULL, `allowApi` INTEGER, `customTitle` TEXT, `description` TEXT, `historyMode` TEXT, `historyStart` INTEGER, `inviterId` INTEGER, `isFavorite` INTEGER, `lastMsg` TEXT, `lastReadPostNo` INTEGER, `orgVisible` INTEGER, `organizationId` INTEGER, `pinned` TEXT NOT NULL, `postsCount` INTEGER, `postsLiveTime` INTEGER, `readOnly` INTEGER, `threadAdmins` TEXT NOT NULL, `threadGroups` TEXT NOT NULL, `threadGuests` TEXT NOT NULL, `threadUsersAll` TEXT NOT NULL, `timeCreated` TEXT, `timeEdited` TEXT, `timeUpdated` TEXT, `title` TEXT, `isNewThread` INTEGER, `showThread` INTEGER, `twoStepRequired` INTEGER, `userTimeEdited` TEXT, `parentId` INTEGER, `type` TEXT NOT NULL, `readOnlyWithoutAdm` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `isVoice` INTEGER NOT NULL, `denyGroups` INTEGER, `denyVoiceMessage` INTEGER, `forwardRule` TEXT, PRIMARY KEY(`id`))");
                // posts is keyed by the pair chat_id, post_no: a row with chat_id 7, post_no 5 and
                // another with chat_id 8, post_no 5 coexist, but a second row with chat_id 7,
                // post_no 5 collides with the first. posts_sending below repeats the first twelve
                // columns, drops ver and status, and is keyed by uuid alone.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `posts` (`chat_id` INTEGER NOT NULL, `post_no` INTEGER NOT NULL, `event` TEXT, `meta` TEXT, `reply_no` INTEGER, `uuid` TEXT NOT NULL, `text` TEXT NOT NULL, `text_parsed` TEXT, `time_created` TEXT, `time_edited` TEXT, `unique_name` TEXT, `user_id` INTEGER NOT NULL, `ver` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`chat_id`, `post_no`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `posts_sending` (`chat_id` INTEGER NOT NULL, `post_no` INTEGER NOT NULL, `event` TEXT, `meta` TEXT, `reply_no` INTEGER, `uuid` TEXT NOT NULL, `text` TEXT NOT NULL, `text_parsed` TEXT, `time_created` TEXT, `time_edited` TEXT, `unique_name` TEXT, `user_id` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // draftpostentity is keyed by chatId, so the table holds at most one draft row per
                // chat.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `draftpostentity` (`chatId` INTEGER NOT NULL, `replyNo` INTEGER, `isEdit` INTEGER NOT NULL, `text` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`chatId`))");
                // AUTOINCREMENT makes SQLite hand out ids that never repeat, even after the row
                // holding the highest id is deleted; notifications uses the same form below.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `mentions_summary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thread_id` INTEGER NOT NULL, `new_count` INTEGER NOT NULL)");
                // The id column comes last here and is also last in the validation map; the `all`
                // name has to stay quoted because ALL is an SQL keyword.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `reminders_summary` (`actual` INTEGER, `all` INTEGER, `expired` INTEGER, `in_queue` INTEGER, `is_read` INTEGER, `posts` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // socketevents is keyed by type, so it keeps one row, with one time_updated, per
                // type string.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `socketevents` (`type` TEXT NOT NULL, `time_updated` INTEGER NOT NULL, PRIMARY KEY(`type`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `orgentity` (`id` INTEGER NOT NULL, `cover_path` TEXT, `guest_thread_id` INTEGER, `inviter_id` INTEGER, `is_active` INTEGER NOT NULL, `state` TEXT, `time_created` TEXT, `time_updated` TEXT, `email_domain` TEXT, `default_thread_id` INTEGER, `slug` TEXT, `admins` TEXT NOT NULL, `users` TEXT NOT NULL, `guests` TEXT NOT NULL, `groups` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `two_step_required` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `chat_id` INTEGER NOT NULL, `post_no` INTEGER NOT NULL, `author` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `is_pm` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `localfilelinks` (`guid` TEXT NOT NULL, `localName` TEXT NOT NULL, `localPath` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, PRIMARY KEY(`guid`))");
                // pushdump has a single column that is also its key, so inserting the same data
                // string twice collides on the key rather than adding a second row.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `pushdump` (`data` TEXT NOT NULL, PRIMARY KEY(`data`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `rostermeta` (`chatId` INTEGER NOT NULL, `custom_name` TEXT, `info_about_user` TEXT, `other_blocked` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `richstatus` (`userId` INTEGER NOT NULL, `cache` TEXT, PRIMARY KEY(`userId`))");
                // The `order` column only works quoted, as here, since ORDER is an SQL keyword;
                // any query on sections has to quote it the same way.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sections` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `isGroupEnabled` INTEGER NOT NULL, `isFilterByTeam` INTEGER NOT NULL, `sort` TEXT NOT NULL, `sectionKey` TEXT, `title` TEXT, `chatIds` TEXT, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `reactions_catalog` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, `usageCount` INTEGER NOT NULL, PRIMARY KEY(`code`))");
                // room_master_table is created here but is not in dropAllTables, the tracker list
                // or clearAllTables, so the stored identity hash survives drops and clears.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row: running
                // createAllTables again overwrites the stored hash instead of adding a row. The
                // hash literal must equal the delegate's second argument.
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2de2c21e7e120fc037d9790401a6c3aa')");
            }

            @Override
            public void dropAllTables(SQLiteConnection db) {
                // Drops the same seventeen tables with IF EXISTS, so a table that is already gone
                // does not stop the remaining drops; room_master_table is left in place.
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `pararamuserentity`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `groupentity`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `chats`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `posts`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `posts_sending`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `draftpostentity`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `mentions_summary`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `reminders_summary`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `socketevents`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `orgentity`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `notifications`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `localfilelinks`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `pushdump`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `rostermeta`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `richstatus`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `sections`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `reactions_catalog`");
            }

            @Override
            public void onCreate(SQLiteConnection db) {
            }

            @Override
            public void onOpen(SQLiteConnection db) {
                // Passes each opened connection to the base class's
                // internalInitInvalidationTracker, which ties the tracker built in
                // createInvalidationTracker to that connection; without it, changes to the tracked
                // tables would go unreported.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SQLiteConnection db) {
                // Before migrations run, drops the sync triggers Room keeps for FTS tables; none
                // of the CREATE statements above declares an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SQLiteConnection db) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
                // For each table in turn, builds the expected TableInfo from a column map and two
                // empty sets, reads the actual layout from the connection with
                // TableInfo.Companion.read, and compares the two. The first mismatch returns a
                // failed result, so later tables are not read at all; for example a mismatch in
                // chats means posts and the rest are never checked. Only all seventeen matching
                // reaches the success result at the end.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each Column gives the name, SQL type, whether it is NOT NULL, its position in
                // the primary key (0 when not part of it) and a null default. Here id is NOT NULL
                // and the sole key column, matching PRIMARY KEY(`id`) in the CREATE statement.
                linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                linkedHashMap.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
                linkedHashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                linkedHashMap.put("name_trans", new TableInfo.Column("name_trans", "TEXT", false, 0, null, 1));
                linkedHashMap.put("organizations", new TableInfo.Column("organizations", "TEXT", true, 0, null, 1));
                linkedHashMap.put("time_created", new TableInfo.Column("time_created", "TEXT", false, 0, null, 1));
                linkedHashMap.put("time_updated", new TableInfo.Column("time_updated", "TEXT", false, 0, null, 1));
                linkedHashMap.put("unique_name", new TableInfo.Column("unique_name", "TEXT", false, 0, null, 1));
                linkedHashMap.put("is_bot", new TableInfo.Column("is_bot", "INTEGER", true, 0, null, 1));
                // The two empty sets are the expected foreign keys and indices; with both empty, a
                // foreign key or index found in the file but not listed here makes the comparison
                // fail.
                Set setEmpty = new LinkedHashSet();
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("pararamuserentity", linkedHashMap, setEmpty, linkedHashSet);
                // The same companion is reused for every later read in this method.
                TableInfo.Companion companion = TableInfo.Companion;
                TableInfo tableInfoRead = companion.read(db, "pararamuserentity");
                // A failed check returns text naming the table and its entity class, then the
                // Expected and Found descriptions on their own lines, so the two layouts can be
                // compared column by column.
                if (!tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenDelegate.ValidationResult(false, "pararamuserentity(io.ralravio.core.storage.entity.RalravioUserEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap2.put("unique_name", new TableInfo.Column("unique_name", "TEXT", true, 0, null, 1));
                linkedHashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("email_domain", new TableInfo.Column("email_domain", "TEXT", false, 0, null, 1));
                // Named exactly as in the CREATE statement for groupentity; the comparison is by
                // name, so both places have to change together.
                linkedHashMap2.put("organizaion_id", new TableInfo.Column("organizaion_id", "INTEGER", false, 0, null, 1));
                linkedHashMap2.put("time_created", new TableInfo.Column("time_created", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("time_updated", new TableInfo.Column("time_updated", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("threads", new TableInfo.Column("threads", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("admins", new TableInfo.Column("admins", "TEXT", false, 0, null, 1));
                linkedHashMap2.put("admin_flag", new TableInfo.Column("admin_flag", "INTEGER", false, 0, null, 1));
                Set setEmpty2 = new LinkedHashSet();
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                TableInfo tableInfo2 = new TableInfo("groupentity", linkedHashMap2, setEmpty2, linkedHashSet2);
                TableInfo tableInfoRead2 = companion.read(db, "groupentity");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "groupentity(io.ralravio.core.storage.entity.GroupEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap3.put("allowApi", new TableInfo.Column("allowApi", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("customTitle", new TableInfo.Column("customTitle", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("historyMode", new TableInfo.Column("historyMode", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("historyStart", new TableInfo.Column("historyStart", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("inviterId", new TableInfo.Column("inviterId", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("lastMsg", new TableInfo.Column("lastMsg", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("lastReadPostNo", new TableInfo.Column("lastReadPostNo", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("orgVisible", new TableInfo.Column("orgVisible", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("pinned", new TableInfo.Column("pinned", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("postsCount", new TableInfo.Column("postsCount", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("postsLiveTime", new TableInfo.Column("postsLiveTime", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("readOnly", new TableInfo.Column("readOnly", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("threadAdmins", new TableInfo.Column("threadAdmins", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("threadGroups", new TableInfo.Column("threadGroups", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("threadGuests", new TableInfo.Column("threadGuests", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("threadUsersAll", new TableInfo.Column("threadUsersAll", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("timeCreated", new TableInfo.Column("timeCreated", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("timeEdited", new TableInfo.Column("timeEdited", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("timeUpdated", new TableInfo.Column("timeUpdated", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("isNewThread", new TableInfo.Column("isNewThread", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("showThread", new TableInfo.Column("showThread", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("twoStepRequired", new TableInfo.Column("twoStepRequired", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("userTimeEdited", new TableInfo.Column("userTimeEdited", "TEXT", false, 0, null, 1));
                linkedHashMap3.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                linkedHashMap3.put("readOnlyWithoutAdm", new TableInfo.Column("readOnlyWithoutAdm", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("isVoice", new TableInfo.Column("isVoice", "INTEGER", true, 0, null, 1));
                linkedHashMap3.put("denyGroups", new TableInfo.Column("denyGroups", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("denyVoiceMessage", new TableInfo.Column("denyVoiceMessage", "INTEGER", false, 0, null, 1));
                linkedHashMap3.put("forwardRule", new TableInfo.Column("forwardRule", "TEXT", false, 0, null, 1));
                Set setEmpty3 = new LinkedHashSet();
                LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                TableInfo tableInfo3 = new TableInfo("chats", linkedHashMap3, setEmpty3, linkedHashSet3);
                TableInfo tableInfoRead3 = companion.read(db, "chats");
                if (!tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenDelegate.ValidationResult(false, "chats(io.ralravio.core.storage.entity.ChatEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                }
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                // Key positions 1 and 2 encode the composite key order chat_id then post_no;
                // swapping the positions would not match PRIMARY KEY(`chat_id`, `post_no`) and
                // validation would fail.
                linkedHashMap4.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 1, null, 1));
                linkedHashMap4.put("post_no", new TableInfo.Column("post_no", "INTEGER", true, 2, null, 1));
                linkedHashMap4.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("reply_no", new TableInfo.Column("reply_no", "INTEGER", false, 0, null, 1));
                linkedHashMap4.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                linkedHashMap4.put("text_parsed", new TableInfo.Column("text_parsed", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("time_created", new TableInfo.Column("time_created", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("time_edited", new TableInfo.Column("time_edited", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("unique_name", new TableInfo.Column("unique_name", "TEXT", false, 0, null, 1));
                linkedHashMap4.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                linkedHashMap4.put("ver", new TableInfo.Column("ver", "INTEGER", true, 0, null, 1));
                linkedHashMap4.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                Set setEmpty4 = new LinkedHashSet();
                LinkedHashSet linkedHashSet4 = new LinkedHashSet();
                TableInfo tableInfo4 = new TableInfo("posts", linkedHashMap4, setEmpty4, linkedHashSet4);
                TableInfo tableInfoRead4 = companion.read(db, "posts");
                if (!tableInfo4.equals(tableInfoRead4)) {
                    return new RoomOpenDelegate.ValidationResult(false, "posts(io.ralravio.core.storage.entity.PostEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                }
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                // In posts_sending, chat_id and post_no carry key position 0, unlike in posts;
                // only uuid, below, has position 1.
                linkedHashMap5.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("post_no", new TableInfo.Column("post_no", "INTEGER", true, 0, null, 1));
                linkedHashMap5.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                linkedHashMap5.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
                linkedHashMap5.put("reply_no", new TableInfo.Column("reply_no", "INTEGER", false, 0, null, 1));
                linkedHashMap5.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                linkedHashMap5.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                linkedHashMap5.put("text_parsed", new TableInfo.Column("text_parsed", "TEXT", false, 0, null, 1));
                linkedHashMap5.put("time_created", new TableInfo.Column("time_created", "TEXT", false, 0, null, 1));
                linkedHashMap5.put("time_edited", new TableInfo.Column("time_edited", "TEXT", false, 0, null, 1));
                linkedHashMap5.put("unique_name", new TableInfo.Column("unique_name", "TEXT", false, 0, null, 1));
                linkedHashMap5.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
                Set setEmpty5 = new LinkedHashSet();
                LinkedHashSet linkedHashSet5 = new LinkedHashSet();
                TableInfo tableInfo5 = new TableInfo("posts_sending", linkedHashMap5, setEmpty5, linkedHashSet5);
                TableInfo tableInfoRead5 = companion.read(db, "posts_sending");
                if (!tableInfo5.equals(tableInfoRead5)) {
                    return new RoomOpenDelegate.ValidationResult(false, "posts_sending(io.ralravio.core.storage.entity.PostSendingEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
                }
                LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                linkedHashMap6.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 1, null, 1));
                linkedHashMap6.put("replyNo", new TableInfo.Column("replyNo", "INTEGER", false, 0, null, 1));
                linkedHashMap6.put("isEdit", new TableInfo.Column("isEdit", "INTEGER", true, 0, null, 1));
                linkedHashMap6.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                linkedHashMap6.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
                Set setEmpty6 = new LinkedHashSet();
                LinkedHashSet linkedHashSet6 = new LinkedHashSet();
                TableInfo tableInfo6 = new TableInfo("draftpostentity", linkedHashMap6, setEmpty6, linkedHashSet6);
                TableInfo tableInfoRead6 = companion.read(db, "draftpostentity");
                if (!tableInfo6.equals(tableInfoRead6)) {
                    return new RoomOpenDelegate.ValidationResult(false, "draftpostentity(io.ralravio.core.storage.entity.DraftPostEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
                }
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                // id is marked NOT NULL with key position 1, which is how an INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL column reads back.
                linkedHashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap7.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 0, null, 1));
                linkedHashMap7.put("new_count", new TableInfo.Column("new_count", "INTEGER", true, 0, null, 1));
                Set setEmpty7 = new LinkedHashSet();
                LinkedHashSet linkedHashSet7 = new LinkedHashSet();
                TableInfo tableInfo7 = new TableInfo("mentions_summary", linkedHashMap7, setEmpty7, linkedHashSet7);
                TableInfo tableInfoRead7 = companion.read(db, "mentions_summary");
                if (!tableInfo7.equals(tableInfoRead7)) {
                    return new RoomOpenDelegate.ValidationResult(false, "mentions_summary(io.ralravio.core.storage.entity.MentionsSummaryEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoRead7);
                }
                LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                linkedHashMap8.put("actual", new TableInfo.Column("actual", "INTEGER", false, 0, null, 1));
                linkedHashMap8.put("all", new TableInfo.Column("all", "INTEGER", false, 0, null, 1));
                linkedHashMap8.put("expired", new TableInfo.Column("expired", "INTEGER", false, 0, null, 1));
                linkedHashMap8.put("in_queue", new TableInfo.Column("in_queue", "INTEGER", false, 0, null, 1));
                linkedHashMap8.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, 1));
                linkedHashMap8.put("posts", new TableInfo.Column("posts", "TEXT", false, 0, null, 1));
                // id is checked last because the CREATE statement declares it last; the map
                // follows the table's own column order.
                linkedHashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                Set setEmpty8 = new LinkedHashSet();
                LinkedHashSet linkedHashSet8 = new LinkedHashSet();
                TableInfo tableInfo8 = new TableInfo("reminders_summary", linkedHashMap8, setEmpty8, linkedHashSet8);
                TableInfo tableInfoRead8 = companion.read(db, "reminders_summary");
                if (!tableInfo8.equals(tableInfoRead8)) {
                    return new RoomOpenDelegate.ValidationResult(false, "reminders_summary(io.ralravio.core.storage.entity.RemindersSummaryEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoRead8);
                }
                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                // socketevents stores time_updated as INTEGER, unlike the TEXT time_updated
                // columns in pararamuserentity, groupentity and orgentity.
                linkedHashMap9.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
                linkedHashMap9.put("time_updated", new TableInfo.Column("time_updated", "INTEGER", true, 0, null, 1));
                Set setEmpty9 = new LinkedHashSet();
                LinkedHashSet linkedHashSet9 = new LinkedHashSet();
                TableInfo tableInfo9 = new TableInfo("socketevents", linkedHashMap9, setEmpty9, linkedHashSet9);
                TableInfo tableInfoRead9 = companion.read(db, "socketevents");
                if (!tableInfo9.equals(tableInfoRead9)) {
                    return new RoomOpenDelegate.ValidationResult(false, "socketevents(io.ralravio.core.storage.entity.SocketEventEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoRead9);
                }
                LinkedHashMap linkedHashMap10 = new LinkedHashMap();
                linkedHashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap10.put("cover_path", new TableInfo.Column("cover_path", "TEXT", false, 0, null, 1));
                linkedHashMap10.put("guest_thread_id", new TableInfo.Column("guest_thread_id", "INTEGER", false, 0, null, 1));
                linkedHashMap10.put("inviter_id", new TableInfo.Column("inviter_id", "INTEGER", false, 0, null, 1));
                linkedHashMap10.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
                linkedHashMap10.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                linkedHashMap10.put("time_created", new TableInfo.Column("time_created", "TEXT", false, 0, null, 1));
                linkedHashMap10.put("time_updated", new TableInfo.Column("time_updated", "TEXT", false, 0, null, 1));
                linkedHashMap10.put("email_domain", new TableInfo.Column("email_domain", "TEXT", false, 0, null, 1));
                linkedHashMap10.put("default_thread_id", new TableInfo.Column("default_thread_id", "INTEGER", false, 0, null, 1));
                linkedHashMap10.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
                linkedHashMap10.put("admins", new TableInfo.Column("admins", "TEXT", true, 0, null, 1));
                linkedHashMap10.put("users", new TableInfo.Column("users", "TEXT", true, 0, null, 1));
                linkedHashMap10.put("guests", new TableInfo.Column("guests", "TEXT", true, 0, null, 1));
                linkedHashMap10.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
                linkedHashMap10.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                linkedHashMap10.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                linkedHashMap10.put("two_step_required", new TableInfo.Column("two_step_required", "INTEGER", true, 0, null, 1));
                Set setEmpty10 = new LinkedHashSet();
                LinkedHashSet linkedHashSet10 = new LinkedHashSet();
                TableInfo tableInfo10 = new TableInfo("orgentity", linkedHashMap10, setEmpty10, linkedHashSet10);
                TableInfo tableInfoRead10 = companion.read(db, "orgentity");
                if (!tableInfo10.equals(tableInfoRead10)) {
                    return new RoomOpenDelegate.ValidationResult(false, "orgentity(io.ralravio.core.storage.entity.OrgEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoRead10);
                }
                LinkedHashMap linkedHashMap11 = new LinkedHashMap();
                linkedHashMap11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                linkedHashMap11.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("post_no", new TableInfo.Column("post_no", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
                linkedHashMap11.put("is_pm", new TableInfo.Column("is_pm", "INTEGER", true, 0, null, 1));
                linkedHashMap11.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                Set setEmpty11 = new LinkedHashSet();
                LinkedHashSet linkedHashSet11 = new LinkedHashSet();
                TableInfo tableInfo11 = new TableInfo("notifications", linkedHashMap11, setEmpty11, linkedHashSet11);
                TableInfo tableInfoRead11 = companion.read(db, "notifications");
                if (!tableInfo11.equals(tableInfoRead11)) {
                    return new RoomOpenDelegate.ValidationResult(false, "notifications(io.ralravio.core.storage.entity.NotificationEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoRead11);
                }
                LinkedHashMap linkedHashMap12 = new LinkedHashMap();
                linkedHashMap12.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, 1));
                linkedHashMap12.put("localName", new TableInfo.Column("localName", "TEXT", true, 0, null, 1));
                linkedHashMap12.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, 1));
                linkedHashMap12.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, 1));
                Set setEmpty12 = new LinkedHashSet();
                LinkedHashSet linkedHashSet12 = new LinkedHashSet();
                TableInfo tableInfo12 = new TableInfo("localfilelinks", linkedHashMap12, setEmpty12, linkedHashSet12);
                TableInfo tableInfoRead12 = companion.read(db, "localfilelinks");
                if (!tableInfo12.equals(tableInfoRead12)) {
                    return new RoomOpenDelegate.ValidationResult(false, "localfilelinks(io.ralravio.core.storage.entity.FileLocalLinkEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoRead12);
                }
                LinkedHashMap linkedHashMap13 = new LinkedHashMap();
                // The one column of pushdump is both NOT NULL and key position 1.
                linkedHashMap13.put("data", new TableInfo.Column("data", "TEXT", true, 1, null, 1));
                Set setEmpty13 = new LinkedHashSet();
                LinkedHashSet linkedHashSet13 = new LinkedHashSet();
                TableInfo tableInfo13 = new TableInfo("pushdump", linkedHashMap13, setEmpty13, linkedHashSet13);
                TableInfo tableInfoRead13 = companion.read(db, "pushdump");
                if (!tableInfo13.equals(tableInfoRead13)) {
                    return new RoomOpenDelegate.ValidationResult(false, "pushdump(io.ralravio.core.storage.entity.PushDumpEntity).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfoRead13);
                }
                LinkedHashMap linkedHashMap14 = new LinkedHashMap();
                linkedHashMap14.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 1, null, 1));
                linkedHashMap14.put("custom_name", new TableInfo.Column("custom_name", "TEXT", false, 0, null, 1));
                linkedHashMap14.put("info_about_user", new TableInfo.Column("info_about_user", "TEXT", false, 0, null, 1));
                linkedHashMap14.put("other_blocked", new TableInfo.Column("other_blocked", "INTEGER", true, 0, null, 1));
                Set setEmpty14 = new LinkedHashSet();
                LinkedHashSet linkedHashSet14 = new LinkedHashSet();
                TableInfo tableInfo14 = new TableInfo("rostermeta", linkedHashMap14, setEmpty14, linkedHashSet14);
                TableInfo tableInfoRead14 = companion.read(db, "rostermeta");
                if (!tableInfo14.equals(tableInfoRead14)) {
                    // The class named in this message sits under
                    // io.ralravio.model.data.storage.entity rather than the package the other
                    // messages name; the string only affects the error text, not the comparison.
                    return new RoomOpenDelegate.ValidationResult(false, "rostermeta(io.ralravio.model.data.storage.entity.RosterMetaEntity).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfoRead14);
                }
                LinkedHashMap linkedHashMap15 = new LinkedHashMap();
                linkedHashMap15.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
                linkedHashMap15.put("cache", new TableInfo.Column("cache", "TEXT", false, 0, null, 1));
                Set setEmpty15 = new LinkedHashSet();
                LinkedHashSet linkedHashSet15 = new LinkedHashSet();
                TableInfo tableInfo15 = new TableInfo("richstatus", linkedHashMap15, setEmpty15, linkedHashSet15);
                TableInfo tableInfoRead15 = companion.read(db, "richstatus");
                if (!tableInfo15.equals(tableInfoRead15)) {
                    return new RoomOpenDelegate.ValidationResult(false, "richstatus(io.ralravio.core.storage.entity.UserRichStatusEntity).\n Expected:\n" + tableInfo15 + "\n Found:\n" + tableInfoRead15);
                }
                LinkedHashMap linkedHashMap16 = new LinkedHashMap();
                // sections uses a TEXT key, not an integer one, so ids are compared as strings.
                linkedHashMap16.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                linkedHashMap16.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                linkedHashMap16.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                linkedHashMap16.put("isGroupEnabled", new TableInfo.Column("isGroupEnabled", "INTEGER", true, 0, null, 1));
                linkedHashMap16.put("isFilterByTeam", new TableInfo.Column("isFilterByTeam", "INTEGER", true, 0, null, 1));
                linkedHashMap16.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, 1));
                linkedHashMap16.put("sectionKey", new TableInfo.Column("sectionKey", "TEXT", false, 0, null, 1));
                linkedHashMap16.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                linkedHashMap16.put("chatIds", new TableInfo.Column("chatIds", "TEXT", false, 0, null, 1));
                linkedHashMap16.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
                Set setEmpty16 = new LinkedHashSet();
                LinkedHashSet linkedHashSet16 = new LinkedHashSet();
                TableInfo tableInfo16 = new TableInfo("sections", linkedHashMap16, setEmpty16, linkedHashSet16);
                TableInfo tableInfoRead16 = companion.read(db, "sections");
                if (!tableInfo16.equals(tableInfoRead16)) {
                    return new RoomOpenDelegate.ValidationResult(false, "sections(io.ralravio.core.storage.entity.SectionEntity).\n Expected:\n" + tableInfo16 + "\n Found:\n" + tableInfoRead16);
                }
                LinkedHashMap linkedHashMap17 = new LinkedHashMap();
                linkedHashMap17.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                linkedHashMap17.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                linkedHashMap17.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                linkedHashMap17.put("lastUsedTime", new TableInfo.Column("lastUsedTime", "INTEGER", true, 0, null, 1));
                linkedHashMap17.put("usageCount", new TableInfo.Column("usageCount", "INTEGER", true, 0, null, 1));
                Set setEmpty17 = new LinkedHashSet();
                LinkedHashSet linkedHashSet17 = new LinkedHashSet();
                TableInfo tableInfo17 = new TableInfo("reactions_catalog", linkedHashMap17, setEmpty17, linkedHashSet17);
                TableInfo tableInfoRead17 = companion.read(db, "reactions_catalog");
                if (!tableInfo17.equals(tableInfoRead17)) {
                    return new RoomOpenDelegate.ValidationResult(false, "reactions_catalog(io.ralravio.core.storage.entity.ReactionCatalogEntity).\n Expected:\n" + tableInfo17 + "\n Found:\n" + tableInfoRead17);
                }
                // Reached only after all seventeen comparisons pass; a null message goes with
                // success.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // An empty set means Room is told no AutoMigrationSpec classes have to be supplied.
        return new LinkedHashSet();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Keyed by DAO interface, with the converters taken from the class its field builds.
        // PostsDaoLegacy pairs with PostsDaoLegacyImpl, PostsDaoV2 with PostsDaoImpl, RichStatusCacheDao
        // with RichStatusDao, SocketEventsDao with SocketEventDao and PushDumpStore with
        // PushDumpDaoImpl. A new DAO needs an entry here with the same pairing its field uses.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Room uses this map to check the converter classes each DAO lists against those given to
        // the database; each value is read from the implementing class's companion, so adding a
        // converter to a DAO class needs nothing changed here.
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(RalravioUserDao.class), RalravioUserDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(ChatsDao.class), ChatsDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(PostsDaoLegacy.class), PostsDaoLegacyImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(PostsDaoV2.class), PostsDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(DraftPostDao.class), DraftPostDao_Impl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(MentionsSummaryDao.class), MentionsDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(RemindersDao.class), RemindersDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(GroupDao.class), GroupDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(SocketEventsDao.class), SocketEventDao.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(OrgsDao.class), OrgsDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(NotificationsDao.class), NotificationsDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(LocalFileLinkDao.class), FileLocalLinkDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(PushDumpStore.class), PushDumpDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(RosterMetaDao.class), RosterMetaDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(RichStatusCacheDao.class), RichStatusDao.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(SectionsDao.class), SectionsDaoImpl.Companion.getRequiredConverters());
        linkedHashMap.put(JvmClassMappingKt.getKotlinClass(ReactionsCatalogDao.class), ReactionsCatalogDaoImpl.Companion.getRequiredConverters());
        return linkedHashMap;
    }

    @Override
    public RalravioUserDao userDao() {
        // Returns the value held by the field's Lazy and builds nothing here. This getter reads
        // _ralravioUserDao despite its shorter name.
        return this._ralravioUserDao.getValue();
    }

    /**
     * Like every getter below, this returns whatever the Lazy field holds, so repeated calls give
     * the same object.
     */
    @Override
    public ChatsDao chatsDao() {
        return this._chatsDao.getValue();
    }

    @Override
    public PostsDaoLegacy postsDao() {
        // Returns the legacy posts DAO from _postsDao; postsDaoV2() returns a different object of
        // another type.
        return this._postsDao.getValue();
    }

    @Override
    public PostsDaoV2 postsDaoV2() {
        return this._postsDaoV2.getValue();
    }

    @Override
    public DraftPostDao draftPostsDao() {
        return this._draftPostsDao.getValue();
    }

    @Override
    public MentionsSummaryDao mentionsDao() {
        return this._mentionsDao.getValue();
    }

    @Override
    public RemindersDao remindersDao() {
        return this._remindersDao.getValue();
    }

    @Override
    public GroupDao groupsDao() {
        return this._groupsDao.getValue();
    }

    @Override
    public SocketEventsDao socketEventsDao() {
        // The SocketEventsDao returned here is a SocketEventDao built by its delegate method.
        return this._socketEventsDao.getValue();
    }

    @Override
    public OrgsDao orgsDao() {
        return this._orgsDao.getValue();
    }

    @Override
    public NotificationsDao notificationsDao() {
        return this._notificationsDao.getValue();
    }

    @Override
    public LocalFileLinkDao localFileLinkDao() {
        // Reads _fileLocalLinkDao though the getter is named localFileLinkDao.
        return this._fileLocalLinkDao.getValue();
    }

    @Override
    public PushDumpStore pushDumpDao() {
        // Returns the PushDumpStore held in _pushDumpDao; the getter name says dao while the type
        // says store.
        return this._pushDumpDao.getValue();
    }

    @Override
    public RosterMetaDao rosterMetaDao() {
        return this._rosterMetaDao.getValue();
    }

    @Override
    public RichStatusCacheDao richStatusCacheDao() {
        return this._richStatusCacheDao.getValue();
    }

    @Override
    public SectionsDao sectionsDao() {
        return this._sectionsDao.getValue();
    }

    @Override
    public ReactionsCatalogDao reactionsCatalogDao() {
        return this._reactionsCatalogDao.getValue();
    }

    @Override
    public void clearAllTables() {
        // performClear empties the listed tables rather than dropping them. The false flag tells
        // Room that no foreign key constraints need handling while deleting, which fits the empty
        // foreign key sets checked in validation. The list must match the tracker and the CREATE
        // statements; room_master_table is not in it, so the identity hash stays in place.
        performClear(false, "pararamuserentity", "groupentity", "chats", "posts", "posts_sending", "draftpostentity", "mentions_summary", "reminders_summary", "socketevents", "orgentity", "notifications", "localfilelinks", "pushdump", "rostermeta", "richstatus", "sections", "reactions_catalog");
    }
}
