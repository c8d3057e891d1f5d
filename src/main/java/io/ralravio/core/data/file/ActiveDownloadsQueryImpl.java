/*
 * Builds a new DownloadManager query on each call. The status filter 7 is the bitwise OR of the
 * pending (1), running (2) and paused (4) flags.
 */
package io.ralravio.core.data.file;

import android.app.DownloadManager;

import javax.inject.Inject;

import unnamed.ActiveDownloadsQuery;

public final class ActiveDownloadsQueryImpl implements ActiveDownloadsQuery {
    @Inject
    public ActiveDownloadsQueryImpl() {
    }

    @Override
    public final DownloadManager.Query build() {
        DownloadManager.Query query = new DownloadManager.Query();
        // pending, running or paused
        query = query.setFilterByStatus(7);
        return query;
    }
}
