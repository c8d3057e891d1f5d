/*
 * Toothpick factory that makes a fresh ProfileLinksTabViewModel on each createInstance call, with
 * the GetChatLinksUseCase looked up in the scope it receives. getTargetScope hands back that scope
 * as is, and every annotation flag returns false, so no scope, singleton or releasable handling is
 * requested.
 */
package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.link.GetChatLinksUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileLinksTabViewModel__Factory implements Factory<ProfileLinksTabViewModel> {
    @Override
    public ProfileLinksTabViewModel createInstance(Scope scope) {
        GetChatLinksUseCase getChatLinksUseCase = getTargetScope(scope).getInstance(GetChatLinksUseCase.class);
        return new ProfileLinksTabViewModel(getChatLinksUseCase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
    @Override
    public boolean hasSingletonAnnotation() {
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
    public boolean hasScopeAnnotation() {
        return false;
    }
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
