/*
 * Cancels the downloads that are still active in Android's DownloadManager when a session is
 * cleared. The constructor looks up the DownloadManager system service and registers the object
 * with SessionCleanerRegistry, so the registry can call clear. clear takes the ids from
 * queryDownloadIds and removes them in a single DownloadManager.remove call. Any failure is logged
 * through Timber instead of being thrown.
 */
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
import timber.log.Timber;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import unnamed.LogCategoryKt;

/**
 * Its factory keeps one instance in the root scope, so the cleaner registers with the registry
 * only once.
 */
@Singleton
public final class DownloadsSessionCleaner implements SessionCleaner {
    public final ActiveDownloadsQuery activeDownloadsQuery;

    public final DownloadManager downloadManager;

    @Inject
    public DownloadsSessionCleaner(final Context context, final ActiveDownloadsQuery activeDownloadsQuery, final SessionCleanerRegistry sessionCleanupRegistry) {
        this.activeDownloadsQuery = activeDownloadsQuery;
        // "download" is the DownloadManager service name (Context.DOWNLOAD_SERVICE).
        Object obj = context.getSystemService("download");
        this.downloadManager = (DownloadManager)obj;
        // Both fields are assigned before registering, so a clear call made through the registry
        // finds them ready.
        sessionCleanupRegistry.register(this);
    }

    /**
     * Returns the ids of downloads that match ActiveDownloadsQuery. A null cursor yields EmptyList
     * instead of null.
     */
    public final List<Long> queryDownloadIds() throws IOException {
        final DownloadManager.Query query = this.activeDownloadsQuery.build();
        final Cursor query2 = this.downloadManager.query(query);
        java.util.List listBuilder;
        if (query2 != null) {
            try {
                // Throws IllegalArgumentException if the cursor has no _id column; the catch below
                // closes the cursor and rethrows it.
                final int columnIndexOrThrow = query2.getColumnIndexOrThrow("_id");
                // Each row's id is appended in cursor order, so a cursor with no rows gives an
                // empty list.
                final java.util.List create = CollectionsKt.createListBuilder();
                while (query2.moveToNext()) {
                    create.add(Long.valueOf(query2.getLong(columnIndexOrThrow)));
                }
                listBuilder = kotlin.collections.CollectionsKt.build(create);
            }
            catch (Throwable ex) {
                // close the cursor, then rethrow the original failure
                try {
                    throw ex;
                }
                finally {
                    // closeFinally closes the cursor and attaches any failure from close to ex as
                    // suppressed, so the original error is the one that propagates.
                    CloseableKt.closeFinally(query2, ex);
                }
            }
            // Reached only on success; the failure path has already closed the cursor.
            query2.close();
        }
        else {
            listBuilder = null;
        }
        if (listBuilder == null) {
            return EmptyList.INSTANCE;
        }
        return listBuilder;
    }

    @Override
    public final void clear() {
        Object outcome;
        try {
            // A failure here, for example from the cursor, goes to the catch below, which turns it
            // into a Failure value instead of letting clear throw.
            final List<Long> queryDownloadIds = this.queryDownloadIds();
            // remove is skipped when the list is empty, because DownloadManager.remove rejects an
            // empty id array. For ids [5, 9], a single remove call cancels both downloads.
            if (!queryDownloadIds.isEmpty()) {
                final DownloadManager downloadManager = this.downloadManager;
                final long[] longArray = CollectionsKt.toLongArray(queryDownloadIds);
                // remove returns how many downloads it removed, and this count is not used.
                downloadManager.remove(Arrays.copyOf(longArray, longArray.length));
            }
            outcome = Unit.INSTANCE;
        }
        catch (Throwable e) {
            // Catching Throwable means no failure from the query or the removal escapes to the
            // registry.
            outcome = new Result.Failure(e);
        }
        // Only a Failure carries an exception; the success value Unit gives null, and nothing is
        // logged.
        final Throwable exceptionOrNull = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
        if (exceptionOrNull != null) {
            final Timber.Forest root = Timber.Forest;
            LogCategoryKt.tag(root, LogCategory.STORAGE);
            root.e(exceptionOrNull, "downloads cancel fail");
        }
    }
}
