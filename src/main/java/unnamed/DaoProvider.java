/*
 * Maps a fixed index to one of seventeen DAO factory methods of AppDatabase_Impl, each called with
 * the database the provider was built with. invoke keeps no result of its own, so every call goes
 * to the factory again.
 */
package unnamed;

import io.ralravio.core.storage.AppDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the database on first use, for the lazy DAO fields of AppDatabase_Impl. The
 * index picks the DAO, as each field of AppDatabase_Impl passes it.
 */
public final class DaoProvider<T> implements Function0<T> {
    private final AppDatabase_Impl database;
    private final int index;

    public DaoProvider(AppDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        // Indices 0 to 16 are valid, and the mapping must match the index each caller passes, so
        // reordering the cases changes which DAO a field gets. The cast to T is unchecked: if T
        // does not match the DAO at that index, the ClassCastException appears where the result is
        // used, not here.
        switch (index) {
            case 0: return (T) AppDatabase_Impl.createRalravioUserDao(database);
            case 1: return (T) AppDatabase_Impl.createPostsDaoV2(database);
            case 2: return (T) AppDatabase_Impl.createDraftPostsDao(database);
            case 3: return (T) AppDatabase_Impl.createMentionsDao(database);
            case 4: return (T) AppDatabase_Impl.createRemindersDao(database);
            case 5: return (T) AppDatabase_Impl.createGroupsDao(database);
            case 6: return (T) AppDatabase_Impl.createSocketEventsDao(database);
            case 7: return (T) AppDatabase_Impl.createOrgsDao(database);
            case 8: return (T) AppDatabase_Impl.createNotificationsDao(database);
            case 9: return (T) AppDatabase_Impl.createFileLocalLinkDao(database);
            case 10: return (T) AppDatabase_Impl.createPushDumpDao(database);
            case 11: return (T) AppDatabase_Impl.createRosterMetaDao(database);
            case 12: return (T) AppDatabase_Impl.createRichStatusCacheDao(database);
            case 13: return (T) AppDatabase_Impl.createSectionsDao(database);
            case 14: return (T) AppDatabase_Impl.createReactionsCatalogDao(database);
            case 15: return (T) AppDatabase_Impl.createChatsDao(database);
            case 16: return (T) AppDatabase_Impl.createPostsDao(database);
            // An index outside 0 to 16, negatives included, fails only when invoke runs, not when
            // the provider is built.
            default: throw new IllegalArgumentException("no DAO with index " + index);
        }
    }
}
