/*
 * Toothpick factory that builds a new RalravioAuthenticator from seven instances looked up in the
 * given scope, with every annotation flag reporting false.
 */
package io.ralravio.core.network.authenticator;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.google.gson.Gson;

import io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor;
import io.ralravio.core.network.diagnostics.HttpDiagnostics;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.HostConfig;
import unnamed.EventBus;

/**
 * Creates a new RalravioAuthenticator on each call, resolving every dependency from the scope
 * passed in.
 */
public final class RalravioAuthenticator__Factory implements Factory<RalravioAuthenticator> {
    @Override
    public RalravioAuthenticator createInstance(Scope scope) {
        // The target scope is the scope passed in, so each lookup below resolves from the caller's
        // scope or its parents.
        Scope toothpickName_scope = this.getTargetScope(scope);
        EncryptedPrefsCookiePersistor encryptedPrefsCookiePersistor = toothpickName_scope.getInstance(EncryptedPrefsCookiePersistor.class);
        PersistentCookieJar persistentCookieJar = toothpickName_scope.getInstance(PersistentCookieJar.class);
        Gson gSon = toothpickName_scope.getInstance(Gson.class);
        HostConfig hostConfig = toothpickName_scope.getInstance(HostConfig.class);
        EventBus appEventBus = toothpickName_scope.getInstance(EventBus.class);
        Context context = toothpickName_scope.getInstance(Context.class);
        HttpDiagnostics httpDiagnostics = toothpickName_scope.getInstance(HttpDiagnostics.class);
        return new RalravioAuthenticator(encryptedPrefsCookiePersistor, persistentCookieJar, gSon, hostConfig, appEventBus, context, httpDiagnostics);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * All five annotation checks return false, so Toothpick treats the binding as unscoped and
     * does not cache the created instance.
     */
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
