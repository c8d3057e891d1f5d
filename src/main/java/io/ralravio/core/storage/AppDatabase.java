/*
 * Declares the Room database for this module, with one abstract accessor per DAO. Room's generated
 * subclass implements each accessor and returns a DAO bound to this database instance. Callers
 * build the database through Room and then reach every table group through these methods. The
 * legacy and V2 post DAOs are exposed side by side.
 */
package io.ralravio.core.storage;

import unnamed.PostsDaoV2;
import unnamed.MentionsSummaryDao;
import unnamed.GroupDao;
import unnamed.SectionsDao;
import unnamed.LocalFileLinkDao;
import unnamed.OrgsDao;
import unnamed.RalravioUserDao;
import unnamed.PushDumpStore;
import unnamed.DraftPostDao;
import unnamed.ReactionsCatalogDao;
import unnamed.ChatsDao;
import unnamed.NotificationsDao;
import unnamed.SocketEventsDao;
import unnamed.RemindersDao;
import unnamed.RichStatusCacheDao;
import unnamed.RosterMetaDao;
import unnamed.PostsDaoLegacy;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract RalravioUserDao userDao();

    /**
     * postsDao returns PostsDaoLegacy, while postsDaoV2 below returns PostsDaoV2. Both stay
     * available through the same database.
     */
    public abstract PostsDaoLegacy postsDao();

    public abstract PostsDaoV2 postsDaoV2();

    public abstract MentionsSummaryDao mentionsDao();

    public abstract ChatsDao chatsDao();

    public abstract NotificationsDao notificationsDao();

    public abstract GroupDao groupsDao();

    public abstract OrgsDao orgsDao();

    /**
     * The accessor is named pushDumpDao, but its return type is PushDumpStore.
     */
    public abstract PushDumpStore pushDumpDao();

    public abstract SocketEventsDao socketEventsDao();

    public abstract SectionsDao sectionsDao();

    public abstract RichStatusCacheDao richStatusCacheDao();

    public abstract ReactionsCatalogDao reactionsCatalogDao();

    public abstract DraftPostDao draftPostsDao();

    public abstract RosterMetaDao rosterMetaDao();

    public abstract LocalFileLinkDao localFileLinkDao();

    public abstract RemindersDao remindersDao();
}
