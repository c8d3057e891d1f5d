/*
 * Holds state shared by HTTP event loggers: a log throttle, a clock, a health reporter, and two
 * per-host memories. One memory records hosts already handshaken. The other records the last
 * address set each host resolved to. The three EventListener factories each build a new
 * HttpEventLogger per call and pass this object into it. All three methods that touch the memories
 * are synchronized, so a size check, clear and add or put happen as one step for concurrent
 * callers.
 */
package io.ralravio.core.network.diagnostics;

import io.ralravio.core.network.health.HttpHealthReporter;

import unnamed.LogThrottle;
import unnamed.HttpEventLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.EventListener;

public final class HttpDiagnostics {

    @Deprecated
    public static final int MAX_HOSTS = 256;
    private static final Companion Companion = new Companion(null);

    private final LogThrottle throttle;
    private final Function0<Long> nanoTime;
    private final HttpHealthReporter health;
    private final java.util.concurrent.ConcurrentHashMap<String, java.util.Set<String>> resolvedAddresses;
    private final java.util.Set<String> handshakeHosts;

    public HttpDiagnostics(LogThrottle throttle, Function0<Long> nanoTime, HttpHealthReporter health) {
        // Each getClass() call throws NullPointerException at once if that argument is null.
        throttle.getClass();
        nanoTime.getClass();
        health.getClass();
        this.throttle = throttle;
        this.nanoTime = nanoTime;
        this.health = health;
        resolvedAddresses = new java.util.concurrent.ConcurrentHashMap<>();
        java.util.Set set = java.util.concurrent.ConcurrentHashMap.newKeySet();
        set.getClass();
        handshakeHosts = set;
        // Every call gets its own logger. The three factories differ only in the two boolean flags
        // and whether the health reporter is passed or null.
        this.listenerFactory = call -> new HttpEventLogger(this, true, true, this.health);
        this.sessionRefreshListenerFactory =
                call -> new HttpEventLogger(this, true, false, this.health);
        this.mediaListenerFactory =
                call -> new HttpEventLogger(this, false, false, null);
    }

    private final EventListener.Factory listenerFactory;
    private final EventListener.Factory sessionRefreshListenerFactory;
    private final EventListener.Factory mediaListenerFactory;

    public final EventListener.Factory getListenerFactory() {
        return listenerFactory;
    }

    public final EventListener.Factory getMediaListenerFactory() {
        return mediaListenerFactory;
    }

    public final Function0<Long> getNanoTime() {
        return nanoTime;
    }

    public final EventListener.Factory getSessionRefreshListenerFactory() {
        return sessionRefreshListenerFactory;
    }

    public final LogThrottle getThrottle() {
        return throttle;
    }

    /**
     * Returns true the first time a host is seen since it was added or the set was last emptied.
     * Example: with 256 hosts tracked, a new host empties the set, so every earlier host will
     * again count as first.
     */
    public final synchronized boolean isFirstHandshake(String host) {
        host.getClass();
        // Start over once MAX_HOSTS distinct hosts are tracked, so the set stays bounded.
        if (!handshakeHosts.contains(host) && handshakeHosts.size() >= MAX_HOSTS)
        {
            handshakeHosts.clear();
        }
        return handshakeHosts.add(host);
    }

    /**
     * Stores the latest address set per host and returns true when it differs, by equals, from the
     * stored one. Example: a host's first call sees null and returns true, repeating {a} returns
     * false, then {a,b} returns true.
     */
    public final synchronized boolean isNewResolution(String host, java.util.Set<String> addresses) {
        host.getClass();
        addresses.getClass();
        if (!resolvedAddresses.containsKey(host) && resolvedAddresses.size() >= MAX_HOSTS) {
            resolvedAddresses.clear();
        }
        return !Intrinsics.areEqual(resolvedAddresses.put(host, addresses), addresses);
    }

    /**
     * Forgetting the host makes the next isFirstHandshake call for it return true again.
     */
    public final synchronized void onConnectFailed(String host) {
        host.getClass();
        handshakeHosts.remove(host);
    }

    /**
     * Injected entry point: a fresh LogThrottle and the nanosecond clock, so getNanoTime readings
     * only mean something as differences.
     */
    @javax.inject.Inject
    public HttpDiagnostics(HttpHealthReporter health) {
        this(new LogThrottle(), io.ralravio.core.network.diagnostics.NanoTimeClock.INSTANCE, health);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
