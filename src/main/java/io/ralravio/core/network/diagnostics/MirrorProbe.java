/*
 * Measures one HTTP request to a URL and reports how long each stage took. probe builds a
 * throwaway OkHttpClient wired to a fresh TimingListener and runs the request synchronously. It
 * then folds the listener's DNS, connect and TLS timings, the resolved addresses, and the status
 * code or failure into a ProbeResult. Host lookups go through a Dns wrapper that runs the real
 * resolver on a daemon thread pool and gives up after dnsTimeoutMs, reporting timeouts and
 * resolver errors as UnknownHostException. Timings use the injected clock, milliseconds by
 * default, and a stage that never happened stays null.
 */
package io.ralravio.core.network.diagnostics;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ProbeResult;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.internal.connection.RealCall;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Dns;

public final class MirrorProbe {

    @Deprecated
    public static final long CALL_TIMEOUT_SECONDS = 15;

    @Deprecated
    public static final String DNS_THREAD_NAME = "mirror-probe-dns";

    @Deprecated
    public static final long DNS_TIMEOUT_MS = 5000;

    @Deprecated
    public static final long STEP_TIMEOUT_SECONDS = 5;

    @Deprecated
    public static final String USER_AGENT = "example-diagnostics";
    private static final Companion Companion = new Companion(null);
    private final Dns resolver;
    private final Function0<Long> clock;
    /**
     * Connect and read timeout per step, and the whole-call timeout, both in seconds; dnsTimeoutMs
     * is the lookup wait in milliseconds.
     */
    private final long stepTimeoutSeconds;
    private final long callTimeoutSeconds;
    private final long dnsTimeoutMs;
    /**
     * A cached pool: an abandoned lookup that is still running keeps its thread, while later
     * lookups get new or idle threads, so one hung resolver call does not block the next probe.
     */
    private final ExecutorService dnsExecutor;
    private final Dns dns;

    public MirrorProbe(Dns resolver, Function0<Long> clock, long stepTimeoutSeconds, long callTimeoutSeconds,
                       long dnsTimeoutMs) {
        resolver.getClass();
        clock.getClass();
        this.resolver = resolver;
        this.clock = clock;
        this.stepTimeoutSeconds = stepTimeoutSeconds;
        this.callTimeoutSeconds = callTimeoutSeconds;
        this.dnsTimeoutMs = dnsTimeoutMs;
        ExecutorService service = Executors.newCachedThreadPool(MirrorProbe::newDnsThread);
        service.getClass();
        dnsExecutor = service;
        // The Dns given to every client; it sends lookups through resolveWithTimeout instead of
        // calling resolver directly.
        dns = host -> resolveWithTimeout(this, host);
    }

    public static Thread newDnsThread(Runnable runnable) {
        return newDnsThreadBody(runnable);
    }

    /**
     * Runs on a pool thread; any exception from the resolver reaches resolveWithTimeout wrapped in
     * ExecutionException.
     */
    public static List resolveDns(MirrorProbe probe, String hostname) throws UnknownHostException {
        return lookup(probe, hostname);
    }

    /**
     * A new client per probe, so the listener only ever sees this one request.
     */
    private final OkHttpClient client(final TimingListener listener) {
        final Dns dns = this.dns;
        final long stepTimeout = this.stepTimeoutSeconds;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        dns.getClass();
        builder.dns(dns);
        // The client has its own pool that keeps no idle connections, so nothing is reused between
        // probes and each probe times DNS, connect and TLS afresh.
        builder.connectionPool(new ConnectionPool(0, 1L, TimeUnit.SECONDS));
        listener.getClass();
        // Every call gets the same listener instance, whose fields probe reads after the call.
        builder.eventListenerFactory(call -> listener);
        // Redirects are not followed and failed connections are not retried, so the first response
        // is what gets reported; for example, a 301 is reported as 301.
        builder.followRedirects(false);
        builder.retryOnConnectionFailure(false);
        // Connect and read each get stepTimeoutSeconds (5 by default), while callTimeout caps the
        // whole call (15 by default).
        builder.connectTimeout(stepTimeout, java.util.concurrent.TimeUnit.SECONDS);
        builder.readTimeout(stepTimeout, java.util.concurrent.TimeUnit.SECONDS);
        long callTimeout = this.callTimeoutSeconds;
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        builder.callTimeout(callTimeout, unit);
        return new OkHttpClient(builder);
    }

    // Runs the lookup on the DNS executor so that it can be abandoned after dnsTimeoutMs.
    private static final List resolveWithTimeout(MirrorProbe probe, String hostname) {
        // The outer catch passes every throwable through sneakyThrow unchanged. That includes the
        // UnknownHostExceptions built below, an InterruptedException from get, and a
        // NullPointerException for a null lookup result.
        try {
            hostname.getClass();
            Future future = probe.dnsExecutor.submit(() -> resolveDns(probe, hostname));

            try {
                Object addresses = future.get(probe.dnsTimeoutMs, TimeUnit.MILLISECONDS);
                addresses.getClass();
                return (List) addresses;
            } catch (TimeoutException error) {
                // Interrupts the lookup thread, then reports the timeout as UnknownHostException
                // with the TimeoutException as its cause.
                future.cancel(true);
                String msg = "DNS timeout for ".concat(hostname);
                Throwable e = new UnknownHostException(msg);
                e.initCause(error);
                throw e;
            } catch (ExecutionException error2) {
                Throwable cause = error2.getCause();
                // The resolver's own UnknownHostException passes through as is. Any other cause is
                // wrapped, keeping its message or, when it has none, the hostname.
                if (cause instanceof UnknownHostException) {
                    throw cause;
                } else {
                    String message = hostname;
                    if (cause != null && cause.getMessage() != null) {
                        message = cause.getMessage();
                    }

                    Throwable e2 = new UnknownHostException(message);
                    e2.initCause(cause);
                    throw e2;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, and callers infer T as RuntimeException, so checked
        // exceptions compile without a throws clause. The return type exists only so callers can
        // write throw, which ends the path for the compiler.
        throw (T) thrown;
    }

    private static final List lookup(MirrorProbe probe, String hostname) throws UnknownHostException {
        return probe.resolver.lookup(hostname);
    }

    /**
     * Daemon threads, so a lookup stuck past its timeout does not keep the JVM from exiting; every
     * pool thread gets this same name.
     */
    private static final Thread newDnsThreadBody(Runnable runnable) {
        Thread thread = new Thread(runnable, "mirror-probe-dns");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Only a null url throws here. Any Throwable from building the request (such as an invalid
     * URL), connecting or reading becomes the failure inside the result.
     */
    public final ProbeResult probe(String url) {
        url.getClass();
        MirrorProbe.TimingListener timing = new MirrorProbe.TimingListener(clock);
        // The total covers building the client and the whole call. Example: a clock reading of
        // 1000 at start and 1420 after closing gives totalMs 420.
        long totalStart = ((Number) clock.invoke()).longValue();

        Object outcome;
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.header("User-Agent", USER_AGENT);
            Request request = builder.build();
            OkHttpClient client = client(timing);
            client.getClass();
            // Executes synchronously on the current thread; the false argument marks the call as
            // not a web socket.
            Response response = new RealCall(client, request, false).execute();

            int code;
            try {
                code = response.code();
            } catch (Throwable error) {
                // Close the response while keeping the original error.
                CloseableKt.closeFinally(response, error);
                // closeFinally closes the response and attaches any close error to the original as
                // suppressed. The original error is then rethrown into the outer catch.
                throw error;
            }

            // Only the status is read; the body is closed without being consumed.
            response.close();
            outcome = Integer.valueOf(code);
        } catch (Throwable error) {
            // Result.Failure wraps the error, so one variable holds either an Integer code or a
            // failure.
            outcome = new Result.Failure(error);
        }

        long totalMs = ((Number) clock.invoke()).longValue() - totalStart;
        List addresses = timing.getAddresses();
        Long dnsMs = timing.getDnsMs();
        Long connectMs = timing.getConnectMs();
        String tlsVersion = timing.getTlsVersion();
        Long tlsMs = timing.getTlsMs();
        Object maybeCode = outcome;
        // The code is null on failure and the cause is null on success, so exactly one of them is
        // set.
        if (outcome instanceof Result.Failure) {
            maybeCode = null;
        }

        Throwable cause = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
        return new ProbeResult(url, addresses, dnsMs, connectMs, tlsVersion, tlsMs, (Integer) maybeCode,
                totalMs, cause);
    }

    @javax.inject.Inject
    public MirrorProbe() {
        // Defaults: system DNS, wall-clock milliseconds, 5 s per step, 15 s per call and 5000 ms
        // per lookup, matching the constants above.
        this(Dns.SYSTEM, CurrentTimeMillisClock.INSTANCE, 5L, 15L, 5000L);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Collects stage timings for one probe from OkHttp callbacks. The fields are volatile so that
     * values written in callbacks are visible to the thread that reads the getters.
     */
    public static final class TimingListener extends EventListener {
        private final Function0<Long> clock;
        /**
         * Start stamps; each duration is an end reading minus the matching start.
         */
        private volatile long dnsStartedAt;
        private volatile long connectStartedAt;
        private volatile long tlsStartedAt;
        private volatile List<String> addresses;
        private volatile Long dnsMs;
        private volatile Long connectMs;
        private volatile String tlsVersion;
        private volatile Long tlsMs;

        public TimingListener(Function0<Long> clock) {
            super();
            this.clock = clock;
            // Starts empty so that connectStart can tell whether DNS has already supplied
            // addresses.
            this.addresses = EmptyList.INSTANCE;
        }

        /**
         * Keeps any existing value, because for HTTPS secureConnectStart already stored the
         * TCP-only time. Example: connectStart at 100, secureConnectStart at 130 and connectEnd at
         * 200 leave connectMs at 30. For plain HTTP, connectEnd at 140 sets it to 40.
         */
        @Override
        public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
            call.getClass();
            inetSocketAddress.getClass();
            proxy.getClass();
            if (this.connectMs == null) {
                this.connectMs = ((Number) this.clock.invoke()).longValue() - this.connectStartedAt;
            }
        }

        /**
         * Fires once per connection attempt. Clearing the connect and TLS values makes them
         * describe only the latest attempt.
         */
        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            call.getClass();
            inetSocketAddress.getClass();
            proxy.getClass();
            this.connectStartedAt = ((Number) this.clock.invoke()).longValue();
            this.connectMs = null;
            this.tlsVersion = null;
            this.tlsMs = null;
            // Falls back to the socket's own address only when no DNS result was recorded; an
            // unresolved socket address gives an empty list.
            if (this.addresses.isEmpty()) {
                InetAddress address = inetSocketAddress.getAddress();
                String hostAddress = address != null ? address.getHostAddress() : null;
                List list = hostAddress != null ? CollectionsKt.listOf(hostAddress) : EmptyList.INSTANCE;
                this.addresses = list;
            }
        }

        /**
         * Stores the lookup duration and the resolved addresses as text, skipping any without a
         * host address; this replaces whatever list was there before.
         */
        @Override
        public void dnsEnd(Call call, String hostname, List<InetAddress> list) {
            call.getClass();
            hostname.getClass();
            list.getClass();
            this.dnsMs = Long.valueOf(((Number) this.clock.invoke()).longValue() - this.dnsStartedAt);
            Iterable inetAddresses = list;
            Collection hostAddresses = new ArrayList();
            Iterator iterator = inetAddresses.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                String hostAddress = ((InetAddress) element).getHostAddress();
                if (hostAddress != null) {
                    hostAddresses.add(hostAddress);
                }
            }

            this.addresses = (List) hostAddresses;
        }

        @Override
        public void dnsStart(Call call, String hostname) {
            call.getClass();
            hostname.getClass();
            this.dnsStartedAt = ((Number) this.clock.invoke()).longValue();
        }

        public final List<String> getAddresses() {
            return this.addresses;
        }

        public final Long getConnectMs() {
            return this.connectMs;
        }

        public final Long getDnsMs() {
            return this.dnsMs;
        }

        public final Long getTlsMs() {
            return this.tlsMs;
        }

        public final String getTlsVersion() {
            return this.tlsVersion;
        }

        /**
         * TLS time runs from secureConnectStart to here; for example, 130 to 190 gives 60. With no
         * handshake the version is null, otherwise it is the version's Java name such as TLSv1.3.
         */
        @Override
        public void secureConnectEnd(Call call, Handshake handshake) {
            call.getClass();
            this.tlsMs = Long.valueOf(((Number) this.clock.invoke()).longValue() - this.tlsStartedAt);
            this.tlsVersion = handshake != null ? handshake.tlsVersion().javaName() : null;
        }

        @Override
        public void secureConnectStart(Call call) {
            call.getClass();
            this.tlsStartedAt = ((Number) this.clock.invoke()).longValue();
            // Records TCP time here because for HTTPS connectEnd only fires after the handshake,
            // and a value taken then would include TLS.
            this.connectMs = Long.valueOf(this.tlsStartedAt - this.connectStartedAt);
        }

        /**
         * Setters overwrite recorded values directly; addresses must not be null.
         */
        public final void setAddresses(List<String> list) {
            list.getClass();
            this.addresses = list;
        }

        public final void setConnectMs(Long l) {
            this.connectMs = l;
        }

        public final void setDnsMs(Long l) {
            this.dnsMs = l;
        }

        public final void setTlsMs(Long l) {
            this.tlsMs = l;
        }

        public final void setTlsVersion(String str) {
            this.tlsVersion = str;
        }
    }
}
