package io.ralravio.core.network.di.api;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.DefaultConstructorMarker;
import unnamed.OkHttpProvider;
import unnamed.Util;

/**
 * Derives a client from the shared one with only the ping interval changed; sharedClient itself is
 * not modified here.
 */
public final class WsOkHttpClientProvider implements Provider<OkHttpProvider> {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final long PING_INTERVAL_SECONDS = 30;
    private final OkHttpProvider sharedClient;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Inject
    public WsOkHttpClientProvider(OkHttpProvider sharedClient) {
        this.sharedClient = sharedClient;
    }

    @Override
    public OkHttpProvider get() {
        OkHttpProvider client = this.sharedClient;
        OkHttpProvider.Builder builder = new OkHttpProvider.Builder(client);
        // The 30-second interval passes through checkDuration before it is stored on the builder;
        // the other settings come from the shared client.
        builder.pingInterval = Util.checkDuration(PING_INTERVAL_SECONDS, "interval");
        return new OkHttpProvider(builder);
    }
}
