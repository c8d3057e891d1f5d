/*
 * Toothpick factory that builds the controller in the root scope, passing it the Context and the
 * OkHttpClient bound under the EitherOkHttp qualifier name. The flags report scope and singleton
 * annotations, so one instance is shared from the root scope.
 */
package io.ralravio.core.audio.internal;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;
import okhttp3.OkHttpClient;


public final class Media3AudioPlayerController__Factory implements Factory<Media3AudioPlayerController> {
    @Override
    public Media3AudioPlayerController createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new Media3AudioPlayerController(
                targetScope.getInstance(Context.class),
                targetScope.getInstance(OkHttpClient.class, "io.ralravio.core.di.EitherOkHttp")
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Resolving in the root scope gives every child scope the same instance.
        return scope.getRootScope();
    }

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
        return true;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }
}
