/*
 * Toothpick factory that builds a SectionsLocalRepositoryImpl from an AppDatabase resolved in the
 * scope it is given. getTargetScope returns that same scope, and every annotation query answers
 * false, so the created repository is not tied to any scope and is not marked singleton or
 * releasable.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class SectionsLocalRepositoryImpl__Factory implements Factory<SectionsLocalRepositoryImpl> {

    @Override
    public SectionsLocalRepositoryImpl createInstance(Scope scope) {
        // The database must be obtainable from the passed scope, because the target scope is that
        // same scope.
        AppDatabase instance = getTargetScope(scope).getInstance(AppDatabase.class);
        return new SectionsLocalRepositoryImpl(instance);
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
