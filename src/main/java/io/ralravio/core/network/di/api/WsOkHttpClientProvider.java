/*
 * Derives an OkHttpClient from the injected shared client that sends pings every 30 seconds. The
 * shared client itself is left unchanged, and each get call returns a separate client.
 */
package io.ralravio.core.network.di.api;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class WsOkHttpClientProvider implements Provider<OkHttpClient> {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Ping interval in seconds. OkHttp sends pings at this rate on web socket and HTTP/2
     * connections, and a value of zero would turn pinging off.
     */
    public static final long PING_INTERVAL_SECONDS = 30;
    private final OkHttpClient sharedClient;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public WsOkHttpClientProvider(OkHttpClient sharedClient) {
        this.sharedClient = sharedClient;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient client = this.sharedClient;
        // Seeding the builder from the shared client copies its settings, such as timeouts and
        // interceptors, and keeps sharing its connection pool and dispatcher.
        OkHttpClient.Builder builder = new OkHttpClient.Builder(client);
        builder.pingInterval(PING_INTERVAL_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
        // Only the copy gets the ping interval, so other users of sharedClient keep their original
        // behaviour.
        return new OkHttpClient(builder);
    }
}
