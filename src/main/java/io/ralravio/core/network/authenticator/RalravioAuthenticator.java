/*
 * Decides how an OkHttp client answers a 401: it returns a request to retry, or null to give up.
 * Requests to auth/next, chains with more than two 401s and a missing "sap" cookie all end at
 * null. Otherwise the session hash in the error body is compared with the MD5 of the stored cookie
 * value. A match triggers a blocking session refresh through a separately built Retrofit client,
 * while a mismatch replays the request once with an explicit Cookie header. Most give-up paths
 * emit an UNAUTHORIZED AppEvent, and 401 log lines pass through one static LogThrottle.
 */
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
import unnamed.HostConfig;
import unnamed.UrlFormatter;
import unnamed.SessionHashBody;
import unnamed.LogThrottle;
import unnamed.AppEvent;
import unnamed.AuthApi;
import unnamed.ThrowableUtils;
import unnamed.EventBus;
import unnamed.LogCategory;
import unnamed.MenuEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import okhttp3.Cookie;
import unnamed.LogCategoryKt;
import timber.log.Timber;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.EventListener;
import okhttp3.Authenticator;

public final class RalravioAuthenticator implements Authenticator {
    private static final String COOKIE = "Cookie";
    private static final String SAP = "sap";
    /**
     * attemptNumber counts the current response too, so the first 401 is attempt 1 and the check
     * in authenticate stops at attempt 3.
     */
    private static final int MAX_ATTEMPTS = 2;

    private final Gson gson;
    private final PersistentCookieJar cookieJar;
    private final HostConfig urlConfig;
    private final EventBus eventBus;
    private final EncryptedPrefsCookiePersistor cookiePersistor;
    private final HttpDiagnostics httpDiagnostics;
    private final Context context;

    @Inject
    public RalravioAuthenticator(
        EncryptedPrefsCookiePersistor cookiePersistor,
        PersistentCookieJar cookieJar,
        Gson gson,
        HostConfig urlConfig,
        EventBus eventBus,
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
     * Synchronized, so one instance handles concurrent 401s one at a time, and other threads wait
     * while one blocks on a session refresh.
     */
    @Override
    public synchronized Request authenticate(Route route, Response response) {
        // Don't try to re-authenticate unauthorized authentication requests
        if (StringsKt.contains(response.request().url().toString(), "auth/next", false))
            return null;

        // Takes the first stored cookie whose name begins with "sap", in whatever order the
        // persistor's loadAll returns them.
        Cookie sapCookie = cookiePersistor.loadAll().stream()
                .filter(it -> it.name().startsWith(SAP))
                .findFirst()
                .orElse(null);
        String sapCookieValue = sapCookie != null ? StringsKt.trim(sapCookie.value()).toString() : null;

        // Every double quote is removed, so a stored value of "abc" becomes abc. With no cookie
        // the session is the empty string, which the check below treats as having no session.
        String session = sapCookieValue != null
                ? sapCookieValue.replaceAll("\"", "")
                : "";

        String endpoint = UrlFormatter.withoutQuery(response.request().url());
        int attempt = attemptNumber(response);

        try {
            // Stop retrying after MAX_ATTEMPTS 401s
            if (attempt > MAX_ATTEMPTS) {
                logUnauthorized(endpoint, "retries exhausted");
                eventBus.tryEmit(new AppEvent(MenuEvent.UNAUTHORIZED, null));
                return null;
            }

            // Every attempt without a session gives up and emits UNAUTHORIZED, but only the first
            // is logged.
            if (session.isEmpty()) {
                if (attempt == 1) {
                    logUnauthorized(endpoint, "hasCookie=false");
                }
                eventBus.tryEmit(new AppEvent(MenuEvent.UNAUTHORIZED, null));
                return null;
            }

            // string() consumes the body, which can be read only once. A read failure or malformed
            // JSON throws into the catch, which returns null without emitting an event.
            String body = response.body().string();
            AuthErrorResponse profile = gson.fromJson(body, AuthErrorResponse.class);
            // Gson returns null for an empty body, and this path gives up without emitting
            // UNAUTHORIZED.
            if (profile == null) {
                if (attempt == 1) {
                    logUnauthorized(endpoint, "hasCookie=true body=unparsed");
                }
                return null;
            }

            SessionHashBody extra = profile.getExtra();
            String sessionHash = extra != null ? extra.getSessionHash() : null;
            // Compares the server's session hash with md5Hex of the local session. A
            // missing extra or hash is compared as an empty string.
            boolean hashOk = !(sessionHash == null ? "" : sessionHash)
                    .equals(md5Hex(session)) ? false : true;

            if (attempt == 1) {
                logUnauthorized(endpoint, "hasCookie=true hashMatch=" + hashOk);
            }

            if (hashOk) {
                return refreshSession(response.request());
            }

            // First 401 with cookie: replay request with explicit Cookie
            if (attempt == 1) {
                // Copies the original request with a Cookie header of sap=<session>. If that retry
                // also gets a 401 with a mismatched hash, attempt 2 falls through to the give-up
                // below.
                Request base = response.request();
                Request.Builder builder = new Request.Builder(base);
                builder.header(COOKIE, SAP + "=" + session);
                return builder.build();
            }

            logUnauthorized(endpoint, "cookie retry failed");
            eventBus.tryEmit(new AppEvent(MenuEvent.UNAUTHORIZED, null));
        } catch (Exception exception) {
            getLog().e(exception, "authenticate failed");
            return null;
        }

        return null;
    }

    // Counts the 401 responses in the chain of prior responses
    private int attemptNumber(Response response) {
        int count = 0;
        Iterator<?> iterator = SequencesKt.generateSequence(response, (Response previous) -> previous.priorResponse()).iterator();
        while (iterator.hasNext()) {
            Response prior = (Response) iterator.next();
            if (prior.code() == 401) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds a fresh Retrofit client on each call and blocks the calling thread until the refresh
     * ends. That client sets no authenticator, so a 401 on the refresh surfaces as an exception.
     * Any exception is logged, emits UNAUTHORIZED and returns null.
     */
    private Request refreshSession(Request request) {
        try {
            AuthApi api = provideAuthApi();
            SessionResponse refreshed = api.refreshSession().blockingGet();
            getLog().i("refresh ok");
            Request base = request;
            Request.Builder builder = new Request.Builder(base);
            builder.header(COOKIE, SAP + "=" + refreshed.getSession());
            return builder.build();
        } catch (Exception exception) {
            getLog().i("refresh fail ex=" + ThrowableUtils.describe(exception));
            eventBus.tryEmit(new AppEvent(MenuEvent.UNAUTHORIZED, null));
            return null;
        }
    }

    private void logUnauthorized(String endpoint, String detail) {
        // The throttle key joins detail and endpoint, so each pair is limited separately. A null
        // suffix suppresses the line; otherwise the suffix is appended.
        String suffix = unauthorizedLogThrottle.throttle(detail + " " + endpoint);
        if (suffix == null) return;
        getLog().i(("401 " + endpoint + " " + detail + suffix));
    }

    private AuthApi provideAuthApi() {
        return provideRetrofit().create(AuthApi.class);
    }

    /**
     * The refresh call sends and saves cookies through the injected cookie jar.
     */
    private OkHttpClient provideOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(OKHTTP_TIMEOUT, java.util.concurrent.TimeUnit.SECONDS);
        builder.readTimeout(OKHTTP_TIMEOUT, java.util.concurrent.TimeUnit.SECONDS);
        builder.cookieJar(cookieJar);
        EventListener.Factory sessionRefreshListenerFactory = httpDiagnostics.getSessionRefreshListenerFactory();
        builder.eventListenerFactory(sessionRefreshListenerFactory);
        return new OkHttpClient(builder);
    }

    private Retrofit provideRetrofit() {
        // The refresh response is decoded with the injected Gson, so the app's adapters apply.
        final Retrofit retrofit = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(provideOkHttp())
            .baseUrl(urlConfig.getApiHost())
            .build();
        return retrofit;
    }

    // Lower-case hex MD5 of the UTF-8 text, 32 digits.
    private static String md5Hex(String text) throws java.security.NoSuchAlgorithmException {
        byte[] hash = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Signum 1 keeps the number non-negative, and padStart restores the leading zeros that
        // toString drops. For example, a digest starting with byte 0x0f gives 31 hex digits, which
        // are padded to 32.
        return StringsKt.padStart(new java.math.BigInteger(1, hash).toString(16), 32, '0');
    }

    private Timber.Tree getLog() {
        final Timber.Forest log = Timber.Forest;
        LogCategoryKt.tag(log, LogCategory.AUTH);
        return log;
    }

    /**
     * Splits the Cookie header on ';' and returns the first trimmed part that contains "sap"
     * anywhere, as a whole name=value pair. For example, "a=1; sap=xyz" gives "sap=xyz". Returns
     * null when there is no header or no such part.
     */
    private String getSapToken(Request request) {
        String cookieHeader = request.header(COOKIE);
        if (cookieHeader == null) return null;
        Iterable<?> cookies = StringsKt.split(cookieHeader, new String[]{ ";" }, false, 0);
        String sapCookie = null;
        for (Object cookie : cookies) {
            if (StringsKt.contains((String) cookie, SAP, false)) {
                sapCookie = (String) cookie;
                break;
            }
        }
        if (sapCookie != null) {
            return StringsKt.trim(sapCookie).toString();
        }
        return null;
    }

    public static final Companion Companion  = new Companion(null);

    private static final long OKHTTP_TIMEOUT = 10L;

    /**
     * Static, so suppression state is shared by every instance.
     */
    private static final LogThrottle unauthorizedLogThrottle = new LogThrottle();

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
