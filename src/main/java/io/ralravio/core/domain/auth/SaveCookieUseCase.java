package io.ralravio.core.domain.auth;

import android.webkit.CookieManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.data.auth.repository.AuthRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.HostConfig;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.internal.HostnamesKt;

public final class SaveCookieUseCase {

    public final PersistentCookieJar cookieJar;

    public final DispatcherProvider sessionStore;

    public final AuthRepository authRepository;

    public final HostConfig signUpConfig;

    @Inject
    public SaveCookieUseCase(PersistentCookieJar cookieJar, DispatcherProvider sessionStore, AuthRepository authRepository, HostConfig signUpConfig) {
        this.cookieJar = cookieJar;
        this.sessionStore = sessionStore;
        this.authRepository = authRepository;
        this.signUpConfig = signUpConfig;
    }

    /**
     * Parses the cookies the WebView holds for the given URL.
     */
    public static final List loadWebViewCookies(SaveCookieUseCase useCase, HttpUrl url) {
        // getCookie may return null or an empty string when the WebView holds no cookies for this
        // URL.
        String cookieHeader = CookieManager.getInstance().getCookie(url.toString());
        // A null or empty header skips parsing and returns EmptyList.INSTANCE.
        if (cookieHeader != null && cookieHeader.length() != 0) {
            // The header is split on ";" so each name=value piece is parsed on its own against the
            // same URL.
            List parts = StringsKt.split(cookieHeader, new String[]{";"}, false, 0);
            // Sized to the piece count, because one parse result is added per piece.
            ArrayList cookies = new ArrayList<>(parts.size());
            for (String part : (List<String>) parts) {
                cookies.add(okhttp3.Cookie.parse(url, part));
            }
            return CollectionsKt.filterNotNull(cookies);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Rebuilds the cookie with its domain set to the URL's host.
     */
    public static final Cookie toHostCookie(SaveCookieUseCase useCase, Cookie cookie, HttpUrl url) {
        okhttp3.Cookie.Builder builder = new okhttp3.Cookie.Builder();
        String name = cookie.name();
        // The name must equal its trimmed form; otherwise throwIllegalArgument runs and no cookie
        // is built.
        if (Intrinsics.areEqual(StringsKt.trim(name).toString(), name)) {
            builder.name(name);
            String value = cookie.value();
            // The value must also equal its trimmed form, with the same outcome when it does not.
            if (Intrinsics.areEqual(StringsKt.trim(value).toString(), value)) {
                builder.value(value);
                String host = url.host();
                // The domain is taken from the URL's host and not from the incoming cookie. A null
                // result from toCanonicalHost rejects the host.
                String domain = HostnamesKt.toCanonicalHost(host);
                if (domain != null) {
                    builder.domain(domain);
                    String path = cookie.path();
                    // Paths not starting with "/" are rejected, as the exception message
                    // states.
                    if (StringsKt.startsWith(path, "/", false)) {
                        builder.path(path);
                        // Each flag is copied only when it is set on the source cookie.
                        if (cookie.secure()) {
                            builder.secure();
                        }
                        if (cookie.httpOnly()) {
                            builder.httpOnly();
                        }
                        long expiresAt = cookie.expiresAt();
                        // Long.MAX_VALUE leaves both the expiry and the persistent flag unset.
                        if (expiresAt != Long.MAX_VALUE) {
                            // A non-positive expiry becomes Long.MIN_VALUE. For example, 0 or -5
                            // both turn into Long.MIN_VALUE.
                            if (expiresAt <= 0L) {
                                expiresAt = Long.MIN_VALUE;
                            }
                            // Larger values are clamped. For example, Long.MAX_VALUE - 1 becomes
                            // 253402300799999, while 1000 stays 1000.
                            builder.expiresAt(expiresAt > 253402300799999L ? 253402300799999L : expiresAt);
                        }
                        return builder.build();
                    }
                    Intrinsics.throwIllegalArgument("path must start with '/'");
                    return null;
                }
                Intrinsics.throwIllegalArgument("unexpected domain: ".concat(host));
                return null;
            }
            Intrinsics.throwIllegalArgument("value is not trimmed");
            return null;
        }
        Intrinsics.throwIllegalArgument("name is not trimmed");
        return null;
    }
}
