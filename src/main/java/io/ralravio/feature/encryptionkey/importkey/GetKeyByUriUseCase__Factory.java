/*
 * Toothpick factory that builds a GetKeyByUriUseCase from the Context bound in the requesting
 * scope; because every has-annotation flag is false, each request gets a new use case.
 */
package io.ralravio.feature.encryptionkey.importkey;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class GetKeyByUriUseCase__Factory implements Factory<GetKeyByUriUseCase> {

    @Override
    public GetKeyByUriUseCase createInstance(Scope scope) {
        // The target scope is the given one, so the Context comes from whichever scope asks, such
        // as the one ImportKeyViewModel__Factory resolves this use case from.
        return new GetKeyByUriUseCase(getTargetScope(scope).getInstance(Context.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
