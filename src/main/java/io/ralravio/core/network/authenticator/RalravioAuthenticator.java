package io.ralravio.core.network.authenticator;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;

import io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor;
import io.ralravio.core.network.diagnostics.HttpDiagnostics;

import java.util.Iterator;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AuthErrorResponse;
import unnamed.SessionResponse;
import unnamed.HashUtils;
import unnamed.c1b;
import unnamed.HostConfig;
import unnamed.cu2;
import unnamed.dh2;
import unnamed.e13;
import unnamed.en3;
import unnamed.UrlUtils;
import unnamed.ha7;
import unnamed.hr9;
import unnamed.SessionHashBody;
import unnamed.LogThrottle;
import unnamed.AppUtils;
import unnamed.rc9;
import unnamed.AppEvent;
import unnamed.AuthApi;
import unnamed.sy;
import unnamed.t03;
import unnamed.AppEventBus;
import unnamed.LogCategory;
import unnamed.v49;
import unnamed.v79;
import unnamed.LogEvent;
import unnamed.MenuEvent;
import unnamed.yha;

/**
 * Decides whether a rejected request is replayed with the stored sap session, replayed after a
 * session refresh, or dropped by returning null.
 */
public final class RalravioAuthenticator implements sy {
    private static final String COOKIE = "Cookie";
    private static final String SAP = "sap";
    /**
     * A counted attempt above this value ends retrying, so at most two 401s in one chain get an
     * answer.
     */
    private static final int MAX_ATTEMPTS = 2;

    private final Gson gson;
    private final PersistentCookieJar cookieJar;
    private final HostConfig urlConfig;
    private final AppEventBus eventBus;
    private final EncryptedPrefsCookiePersistor cookiePersistor;
    private final HttpDiagnostics httpDiagnostics;
    private final Context context;

    @Inject
    public RalravioAuthenticator(
        EncryptedPrefsCookiePersistor cookiePersistor,
        PersistentCookieJar cookieJar,
        Gson gson,
        HostConfig urlConfig,
        AppEventBus eventBus,
        Context context,
        HttpDiagnostics httpDiagnostics
    ) {
        this.cookiePersistor = cookiePersistor;
        this.cookieJar = cookieJar;
        this.gson = gson;
        this.urlConfig = urlConfig;
        this.eventBus = eventBus;
        this.context = context;
        this.httpDiagnostics = httpDiagnostics;
    }

    /**
     * Synchronized so that concurrent rejections don't read the cookies and refresh the session at
     * the same time.
     */
    @Override
    public synchronized v49 authenticate(rc9 route, v79 response) {
        // Don't try to re-authenticate unauthorized authentication requests
        if (yha.r(response.a.a.i, "auth/next", false))
            return null;

        // If several stored cookies start with "sap", the first one returned by loadAll() wins.
        dh2 sapCookie = cookiePersistor.loadAll().stream()
                .filter(it -> it.b_3.startsWith(SAP))
                .findFirst()
                .orElse(null);
        String sapCookieValue = sapCookie != null && sapCookie.b_3 != null ? yha.T(sapCookie.b_3).toString() : null;

        // Quotes are stripped. A missing cookie yields "", which the code below treats as having
        // no session.
        String session = sapCookieValue != null
                ? sapCookieValue.replaceAll("\"", "")
                : "";

        String endpoint = UrlUtils.withoutQuery(response.a.a);
        int attempt = attemptNumber(response);

        try {
            // Stop retrying after MAX_ATTEMPTS 401s
            if (attempt > MAX_ATTEMPTS) {
                logUnauthorized(endpoint, "retries exhausted");
                eventBus.post(new AppEvent(MenuEvent.UNAUTHORIZED, null, 2, null));
                return null;
            }

            if (session.isEmpty()) {
                // Only the first attempt logs, so a chain reports its cause once. logUnauthorized
                // also throttles repeats.
                if (attempt == 1) {
                    logUnauthorized(endpoint, "hasCookie=false");
                }
                eventBus.post(new AppEvent(MenuEvent.UNAUTHORIZED, null, 2, null));
                return null;
            }

            String body = response.g.string();
            AuthErrorResponse profile = gson.d(AuthErrorResponse.class, body);
            // A body that can't be parsed ends handling without posting UNAUTHORIZED.
            if (profile == null) {
                if (attempt == 1) {
                    logUnauthorized(endpoint, "hasCookie=true body=unparsed");
                }
                return null;
            }

            SessionHashBody extra = profile.getExtra();
            String sessionHash = extra != null ? extra.getSessionHash() : null;
            // Compares the server's session hash with AppUtils.md5Hex of the local session. A
            // missing extra or hash is compared as an empty string.
            boolean hashOk = !(sessionHash == null ? "" : sessionHash)
                    .equals(AppUtils.md5Hex(session)) ? false : true;

            if (attempt == 1) {
                logUnauthorized(endpoint, "hasCookie=true hashMatch=" + hashOk);
            }

            // A matching hash leads to a session refresh instead of replaying the same cookie.
            if (hashOk) {
                return refreshSession(response.a);
            }

            // First 401 with cookie: replay request with explicit Cookie
            if (attempt == 1) {
                v49 base = response.a;
                v49.a builder = new v49.a(base);
                builder.b(COOKIE, SAP + "=" + session);
                return new v49(builder);
            }

            // Reached on any attempt other than the first once the hash doesn't match, so the
            // explicit cookie replay isn't tried twice.
            logUnauthorized(endpoint, "cookie retry failed");
            eventBus.post(new AppEvent(MenuEvent.UNAUTHORIZED, null, 2, null));
        } catch (Exception exception) {
            getLog().e(exception, "authenticate failed");
            return null;
        }

        return null;
    }

    // Counts the 401 responses in the chain of prior responses
    private int attemptNumber(v79 response) {
        int count = 0;
        Iterator<?> iterator = hr9.b(response, (v79 previous) -> previous.k).iterator();
        while (iterator.hasNext()) {
            v79 prior = (v79) iterator.next();
            if (prior.d == 401) {
                count++;
            }
        }
        return count;
    }

    /**
     * Requests a new session and replays the request with sap=<new session> under the Cookie name.
     * Any failure posts UNAUTHORIZED and returns null.
     */
    private v49 refreshSession(v49 request) {
        try {
            AuthApi api = provideAuthApi();
            SessionResponse refreshed = api.refreshSession().d();
            getLog().f("refresh ok");
            v49 base = request;
            v49.a builder = new v49.a(base);
            builder.b(COOKIE, SAP + "=" + refreshed.getSession());
            return new v49(builder);
        } catch (Exception exception) {
            getLog().j("refresh fail ex=" + t03.U(exception));
            eventBus.post(new AppEvent(MenuEvent.UNAUTHORIZED, null, 2, null));
            return null;
        }
    }

    /**
     * Throttled by the detail and endpoint pair. A null suffix from the throttle suppresses the
     * line.
     */
    private void logUnauthorized(String endpoint, String detail) {
        String suffix = unauthorizedLogThrottle.acquire(detail + " " + endpoint);
        if (suffix == null) return;
        getLog().j(HashUtils.concat("401 ", endpoint, " ", detail, suffix));
    }

    /**
     * A new Retrofit and client are built on every call, which means once per refresh.
     */
    private AuthApi provideAuthApi() {
        return provideRetrofit().create(AuthApi.class);
    }

    /**
     * The refresh client is built with the injected cookie jar and HttpDiagnostics' session
     * refresh listener factory.
     */
    private ha7 provideOkHttp() {
        ha7.a builder = new ha7.a();
        builder.a(10L);
        builder.b(OKHTTP_TIMEOUT);
        PersistentCookieJar persistentCookieJar = cookieJar;
        builder.k = persistentCookieJar;
        en3.d sessionRefreshListenerFactory = httpDiagnostics.getSessionRefreshListenerFactory();
        builder.e = sessionRefreshListenerFactory;
        return new ha7(builder);
    }

    /**
     * The base URL is read from urlConfig on each build.
     */
    @e13
    private Retrofit provideRetrofit() {
        final Retrofit retrofit = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(provideOkHttp())
            .baseUrl(urlConfig.getApiHost())
            .build();
        return retrofit;
    }

    private c1b.b getLog() {
        final c1b.a log = c1b.a;
        LogEvent.tag(log, LogCategory.AUTH);
        return log;
    }

    /**
     * Returns null when the request has no Cookie header or when no ";"-separated part matches
     * SAP.
     */
    private String getSapToken(v49 request) {
        String cookieHeader = request.c.e(COOKIE);
        if (cookieHeader == null) return null;
        Iterable<?> cookies = yha.M(cookieHeader, new String[]{ ";" }, 6);
        String sapCookie = null;
        for (Object cookie : cookies) {
            if (yha.r((String) cookie, SAP, false)) {
                sapCookie = (String) cookie;
                break;
            }
        }
        if (sapCookie != null) {
            return yha.T(sapCookie).toString();
        }
        return null;
    }

    public static final Companion Companion  = new Companion(null);

    private static final long OKHTTP_TIMEOUT = 10L;

    /**
     * Static, so every instance shares one throttle.
     */
    private static final LogThrottle unauthorizedLogThrottle = new LogThrottle(0L, 0, null, 7, null);

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(cu2 $constructor_marker) {
            this();
        }
    }
}
