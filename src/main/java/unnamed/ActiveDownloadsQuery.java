package unnamed;

import android.app.DownloadManager;

/**
 * The DownloadManager query for the app's downloads still running.
 */
public interface ActiveDownloadsQuery {
    DownloadManager.Query build();
}
