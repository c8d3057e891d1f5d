/*
 * Loads a key-to-value map of flags from a content provider URI and serves string lookups from
 * that cached map. getFlag uses double-checked locking on the volatile flagMap, with lock as the
 * monitor, so concurrent first callers run the query only once. StrictMode disk reads are allowed
 * on that thread during the load. A content observer is registered on the URI at construction, and
 * clearCache unregisters the observer of every instance in the static instances map and then
 * empties it.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ConfigurationContentLoader {
    public static final String[] projection = {"key", "value"};
    public volatile Map flagMap;
    public final Object lock = new Object();
    public final ArrayList observers = new ArrayList();
    public final ContentChangeObserver2 observer = new ContentChangeObserver2(this);

    public static final ArrayMap instances = new ArrayMap();

    public final ContentResolver resolver;
    public final Uri uri;

    public ConfigurationContentLoader(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Synchronized on the class, so two clears cannot interleave their unregister loops.
     */
    public static final synchronized void clearCache() {
        for (ConfigurationContentLoader configurationContentLoader : (Iterable<ConfigurationContentLoader>) (Iterable) instances.values()) {
            configurationContentLoader.resolver.unregisterContentObserver(configurationContentLoader.observer);
        }
        instances.clear();
    }

    public Object getFlag(String key) {
        Map map = this.flagMap;
        // A failed load stores null again, so each later call repeats the query. Meanwhile lookups
        // see an empty map and return null.
        if (map == null) {
            synchronized (this.lock) {
                map = this.flagMap;
                if (map == null) {
                    StrictMode.ThreadPolicy policyAllowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        FlagQuery query = new FlagQuery(this);
                        Object result;
                        try {
                            result = query.load();
                        } catch (SecurityException e) {
                            // Retry with the app's own identity instead of the caller's.
                            long callingIdentity = Binder.clearCallingIdentity();
                            try {
                                result = query.load();
                            } catch (Throwable th) {
                                // The calling identity is restored on both the success path and
                                // the failure path before the exception reaches the outer catch.
                                Binder.restoreCallingIdentity(callingIdentity);
                                throw th;
                            }
                            Binder.restoreCallingIdentity(callingIdentity);
                        }
                        map = (Map) result;
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(policyAllowThreadDiskReads);
                    }
                    this.flagMap = map;
                }
            }
        }
        if (map == null) {
            map = Collections.EMPTY_MAP;
        }
        // Stored values are cast to String, so a non-String value throws ClassCastException, and a
        // missing key yields null.
        return (String) map.get(key);
    }
}
