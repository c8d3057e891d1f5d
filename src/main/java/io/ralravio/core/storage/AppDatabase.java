package io.ralravio.core.storage;

import unnamed.PostsDaoV2;
import unnamed.MentionsDao;
import unnamed.GroupDao;
import unnamed.SectionsDao;
import unnamed.LocalFileLinkDao;
import unnamed.OrgsDao;
import unnamed.UserDao;
import unnamed.PushDumpStore;
import unnamed.RoomDatabase;
import unnamed.DraftPostsDao;
import unnamed.ReactionsCatalogDao;
import unnamed.ChatsDao;
import unnamed.NotificationsDao;
import unnamed.SocketEventsDao;
import unnamed.RemindersDao;
import unnamed.RichStatusCacheDao;
import unnamed.RosterMetaDao;
import unnamed.PostsDao;

/**
 * Abstract DAO accessors. Callers use these method names, which differ from some return types, for
 * example groupsDao returns GroupDao and pushDumpDao returns PushDumpStore.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();

    public abstract PostsDao postsDao();

    public abstract PostsDaoV2 postsDaoV2();

    public abstract MentionsDao mentionsDao();

    public abstract ChatsDao chatsDao();

    public abstract NotificationsDao notificationsDao();

    public abstract GroupDao groupsDao();

    public abstract OrgsDao orgsDao();

    public abstract PushDumpStore pushDumpDao();

    public abstract SocketEventsDao socketEventsDao();

    public abstract SectionsDao sectionsDao();

    public abstract RichStatusCacheDao richStatusCacheDao();

    public abstract ReactionsCatalogDao reactionsCatalogDao();

    public abstract DraftPostsDao draftPostsDao();

    public abstract RosterMetaDao rosterMetaDao();

    public abstract LocalFileLinkDao localFileLinkDao();

    public abstract RemindersDao remindersDao();
}
