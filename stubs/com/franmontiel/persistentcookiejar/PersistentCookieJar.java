// Stand-in for PersistentCookieJar: an OkHttp cookie jar that keeps its cookies in memory and, through its persistor, across runs.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class PersistentCookieJar implements CookieJar {
    private final SetCookieCache cache;
    private final CookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    /** The cookies that match the url; expired ones are dropped here, from memory and from the persistor. */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> iterator = cache.iterator(); iterator.hasNext(); ) {
            Cookie cookie = iterator.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                iterator.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        if (!expired.isEmpty()) {
            persistor.removeAll(expired);
        }
        return matching;
    }

    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
