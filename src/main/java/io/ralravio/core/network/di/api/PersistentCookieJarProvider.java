/*
 * Supplies the cookie jar used for HTTP cookies: each get() call pairs a fresh in-memory
 * SetCookieCache with the one injected encrypted-preferences persistor, so jars from separate
 * calls keep separate caches but share the same store.
 */
package io.ralravio.core.network.di.api;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PersistentCookieJarProvider implements Provider<PersistentCookieJar> {
    private final EncryptedPrefsCookiePersistor cookiePersistor;

    @Inject
    public PersistentCookieJarProvider(EncryptedPrefsCookiePersistor cookiePersistor) {
        // A null persistor is rejected here, so get() never builds a jar without storage behind
        // it.
        if (cookiePersistor == null)
            throw new NullPointerException();
        this.cookiePersistor = cookiePersistor;
    }

    @Override
    public PersistentCookieJar get() {
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), cookiePersistor);
        return cookieJar;
    }
}
