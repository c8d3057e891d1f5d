package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory. AppDatabase is resolved from the scope given to createInstance; the binding is
 * unscoped, so each request builds a new instance.
 */
public final class NotificationsLocalRepositoryImpl__Factory implements Factory<NotificationsLocalRepositoryImpl> {

    @Override
    public NotificationsLocalRepositoryImpl createInstance(Scope scope) {
        AppDatabase instance = getTargetScope(scope).getInstance(AppDatabase.class);
        return new NotificationsLocalRepositoryImpl(instance);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
