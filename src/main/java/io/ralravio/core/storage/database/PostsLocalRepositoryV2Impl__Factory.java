/*
 * Toothpick factory that builds a PostsLocalRepositoryV2Impl from an AppDatabase taken from the
 * scope it is given. getTargetScope returns that same scope, and every annotation query answers
 * false, so the created instance is not tied to any scope and is not marked singleton or
 * releasable.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

public final class PostsLocalRepositoryV2Impl__Factory implements Factory<PostsLocalRepositoryV2Impl> {

    @Override
    public PostsLocalRepositoryV2Impl createInstance(Scope scope) {
        // AppDatabase is resolved from the target scope, which here is the scope passed in, before
        // the repository is constructed.
        AppDatabase instance = getTargetScope(scope).getInstance(AppDatabase.class);
        return new PostsLocalRepositoryV2Impl(instance);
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
