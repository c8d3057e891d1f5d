// Plain stand-in for firebase-config's ConfigRealtimeHttpClient (a client of Firebase's realtime config server, which is not here): the connection state that its callers read and set.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigRealtimeHttpClient {
    public final Clock clock = DefaultClock.getInstance();
    public final ConfigMetadataClient metadataClient;
    public HttpURLConnection httpURLConnection;
    public int retriesRemaining = 8;
    public ConfigAutoFetch autoFetch;
    public boolean isInBackground;
    public boolean isHttpConnectionRunning;

    public ConfigRealtimeHttpClient(FirebaseApp firebaseApp, FirebaseInstallationsApi installations, ConfigFetchHandler fetchHandler,
            ConfigCacheClient activatedCache, Context context, String namespace, Set<?> listeners, ConfigMetadataClient metadataClient,
            ScheduledExecutorService executor) {
        this.metadataClient = metadataClient;
    }

    /** Statuses worth another try: timeouts, overload and server errors. */
    public static boolean isStatusCodeRetryable(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "";
        }
        try {
            return new String(errorStream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public ConfigAutoFetch startAutoFetch(HttpURLConnection connection) {
        return new ConfigAutoFetch(connection);
    }

    public void closeStreams(InputStream inputStream, InputStream errorStream) {
        for (InputStream stream : new InputStream[]{inputStream, errorStream}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** No realtime server is here to come back to, so no retry is scheduled. */
    public void retryAfterBackoff(Date now) {
    }

    public void propagateError(FirebaseRemoteConfigException error) {
        Log.w("FirebaseRemoteConfig", "Realtime config stream failed", error);
    }

    /** Nothing listens for updates: the stream ends with its connection. */
    public void onConnectionFinished() {
    }

    /** The update stream of one open connection. */
    public static class ConfigAutoFetch {
        public final HttpURLConnection connection;

        public ConfigAutoFetch(HttpURLConnection connection) {
            this.connection = connection;
        }

        /** No server here sends updates, so there is nothing to listen for. */
        public void listenForNotifications() {
        }
    }
}
