package io.ralravio.core.data.file;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.ActiveDownloadsQuery;
import unnamed.LogCategory;
import unnamed.LogCategoryExtensions;
import unnamed.Logger2;
import unnamed.SessionCleaner;
import unnamed.SessionCleanupRegistry;
import unnamed.cy5;
import unnamed.f02;
import unnamed.f89;
import unnamed.im7;
import unnamed.p02;
import unnamed.qh3;
import unnamed.zfb;

/**
 * Cancels every pending, running or paused system download when the session cleanup registry calls
 * clear().
 */
@Singleton
public final class DownloadsSessionCleaner implements SessionCleaner {
    public final ActiveDownloadsQuery activeDownloadsQuery;

    public final DownloadManager downloadManager;

    @Inject
    public DownloadsSessionCleaner(final Context context, final ActiveDownloadsQuery activeDownloadsQuery, final SessionCleanupRegistry sessionCleanupRegistry) {
        this.activeDownloadsQuery = activeDownloadsQuery;
        Object obj = context.getSystemService("download");
        this.downloadManager = (DownloadManager)obj;
        sessionCleanupRegistry.register(this);
    }

    /**
     * Returns the ids of downloads that match ActiveDownloadsQuery. A null cursor yields qh3.a
     * instead of null.
     */
    public final List<Long> queryDownloadIds() throws IOException {
        final DownloadManager.Query query = this.activeDownloadsQuery.build();
        final Cursor query2 = this.downloadManager.query(query);
        cy5 listBuilder;
        if (query2 != null) {
            try {
                // Throws if the cursor has no "_id" column. The catch block below then closes the
                // cursor.
                final int columnIndexOrThrow = query2.getColumnIndexOrThrow("_id");
                final cy5 create = f02.a();
                while (query2.moveToNext()) {
                    create.add(Long.valueOf(query2.getLong(columnIndexOrThrow)));
                }
                listBuilder = create.w();
            }
            catch (Throwable ex) {
                // close the cursor, then rethrow the original failure
                try {
                    throw ex;
                }
                finally {
                    im7.k(query2, ex);
                }
            }
            // Reached only when no exception was thrown, so the cursor is closed exactly once.
            query2.close();
        }
        else {
            listBuilder = null;
        }
        if (listBuilder == null) {
            return qh3.a;
        }
        return listBuilder;
    }

    @Override
    public final void clear() {
        Object outcome;
        try {
            final List<Long> queryDownloadIds = this.queryDownloadIds();
            // Skips remove() when nothing is active, because DownloadManager.remove rejects an
            // empty id array.
            if (!queryDownloadIds.isEmpty()) {
                final DownloadManager downloadManager = this.downloadManager;
                final long[] longArray = p02.n0(queryDownloadIds);
                downloadManager.remove(Arrays.copyOf(longArray, longArray.length));
            }
            outcome = zfb.a;
        }
        catch (Throwable e) {
            outcome = new f89.b(e);
        }
        final Throwable exceptionOrNull = f89.a(outcome);
        if (exceptionOrNull != null) {
            final Logger2.Tagged root = Logger2.root;
            LogCategoryExtensions.setCategories(root, LogCategory.STORAGE);
            root.error(exceptionOrNull, "downloads cancel fail");
        }
    }
}
