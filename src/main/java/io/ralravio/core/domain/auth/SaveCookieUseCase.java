package io.ralravio.core.domain.auth;

import android.webkit.CookieManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.data.auth.repository.AuthRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionDispatcher;
import unnamed.HostConfig;
import unnamed.bl0;
import unnamed.cv4;
import unnamed.da5;
import unnamed.dh2;
import unnamed.g5c;
import unnamed.p02;
import unnamed.qh3;
import unnamed.wha;
import unnamed.yha;

public final class SaveCookieUseCase {

    public final PersistentCookieJar cookieJar;

    public final ActionDispatcher sessionStore;

    public final AuthRepository authRepository;

    public final HostConfig signUpConfig;

    @Inject
    public SaveCookieUseCase(PersistentCookieJar cookieJar, ActionDispatcher sessionStore, AuthRepository authRepository, HostConfig signUpConfig) {
        this.cookieJar = cookieJar;
        this.sessionStore = sessionStore;
        this.authRepository = authRepository;
        this.signUpConfig = signUpConfig;
    }

    /**
     * Parses the cookies the WebView holds for the given URL.
     */
    public static final List loadWebViewCookies(SaveCookieUseCase useCase, cv4 url) {
        // getCookie may return null or an empty string when the WebView holds no cookies for this
        // URL.
        String cookieHeader = CookieManager.getInstance().getCookie(url.i);
        // A null or empty header skips parsing and returns qh3.a.
        if (cookieHeader != null && cookieHeader.length() != 0) {
            // The header is split on ";" so each name=value piece is parsed on its own against the
            // same URL.
            List parts = yha.M(cookieHeader, new String[]{";"}, 6);
            // Sized to the piece count, because one parse result is added per piece.
            ArrayList cookies = new ArrayList<>(parts.size());
            for (String part : (List<String>) parts) {
                cookies.add(dh2.b.c(url, part));
            }
            return p02.E(cookies);
        }
        return qh3.a;
    }

    /**
     * Rebuilds the cookie with its domain set to the URL's host.
     */
    public static final dh2 toHostCookie(SaveCookieUseCase useCase, dh2 cookie, cv4 url) {
        dh2.a builder = new dh2.a();
        String name = cookie.a;
        // The name must equal its trimmed form; otherwise the message goes to bl0.h and no cookie
        // is built.
        if (da5.b(yha.T(name).toString(), name)) {
            builder.a = name;
            String value = cookie.b_3;
            // The value must also equal its trimmed form, with the same outcome when it does not.
            if (da5.b(yha.T(value).toString(), value)) {
                builder.b = value;
                String host = url.d;
                // The domain is taken from the URL's host and not from the incoming cookie. A null
                // result from g5c.b rejects the host.
                String domain = g5c.b(host);
                if (domain != null) {
                    builder.d = domain;
                    builder.i = false;
                    String path = cookie.e;
                    // Paths not starting with "/" are rejected, as the message passed to bl0.h
                    // states.
                    if (wha.q(path, "/", false)) {
                        builder.e = path;
                        // Each flag is copied only when it is set on the source cookie.
                        if (cookie.f) {
                            builder.f = true;
                        }
                        if (cookie.g) {
                            builder.g = true;
                        }
                        long expiresAt = cookie.c;
                        // Long.MAX_VALUE leaves both the expiry and builder.h unset.
                        if (expiresAt != Long.MAX_VALUE) {
                            // A non-positive expiry becomes Long.MIN_VALUE. For example, 0 or -5
                            // both turn into Long.MIN_VALUE.
                            if (expiresAt <= 0L) {
                                expiresAt = Long.MIN_VALUE;
                            }
                            // Larger values are clamped. For example, Long.MAX_VALUE - 1 becomes
                            // 253402300799999, while 1000 stays 1000.
                            builder.c = expiresAt > 253402300799999L ? 253402300799999L : expiresAt;
                            builder.h = true;
                        }
                        return builder.a();
                    }
                    bl0.h("path must start with '/'");
                    return null;
                }
                bl0.h("unexpected domain: ".concat(host));
                return null;
            }
            bl0.h("value is not trimmed");
            return null;
        }
        bl0.h("name is not trimmed");
        return null;
    }
}
