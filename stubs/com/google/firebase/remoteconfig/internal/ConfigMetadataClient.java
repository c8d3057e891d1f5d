// Stand-in for firebase-config's ConfigMetadataClient: the fetch and realtime bookkeeping, in shared preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigMetadataClient {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);
    public final SharedPreferences preferences;
    /** Held while the preferences are written. */
    public final Object lock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setRealtimeBackoff(int failedStreams, Date backoffEndTime) {
        synchronized (lock) {
            preferences.edit()
                    .putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime())
                    .apply();
        }
    }
}
