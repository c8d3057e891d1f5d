/*
 * Creates SsoWebViewModel instances for Toothpick from the given scope, resolving the router by
 * name and the use case by type. The false annotation flags and the pass-through target scope
 * leave each instance unscoped.
 */
package io.ralravio.feature.auth.sso;

import io.ralravio.core.domain.auth.SaveCookieUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SsoWebViewModel__Factory implements Factory<SsoWebViewModel> {

    @Override
    public SsoWebViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The name string must equal the full class name of the qualifier on the constructor
        // parameter; if the two drift apart, a different binding or none at all is used.
        FlowRouter authRouter = targetScope.getInstance(FlowRouter.class, "io.ralravio.core.di.AuthFlowRouter");
        SaveCookieUseCase saveCookieUseCase = targetScope.getInstance(SaveCookieUseCase.class);
        return new SsoWebViewModel(authRouter, saveCookieUseCase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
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
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
