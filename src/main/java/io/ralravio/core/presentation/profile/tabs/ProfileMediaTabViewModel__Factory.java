/*
 * Toothpick factory that creates a new ProfileMediaTabViewModel per createInstance call, taking
 * the GetChatFilesUseCase from the given scope. The target scope is the passed scope itself, and
 * every annotation flag is false, so the binding is reported as unscoped and neither singleton nor
 * releasable.
 */
package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.file.GetChatFilesUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileMediaTabViewModel__Factory implements Factory<ProfileMediaTabViewModel> {
    @Override
    public ProfileMediaTabViewModel createInstance(Scope scope) {
        GetChatFilesUseCase getChatFilesUseCase = getTargetScope(scope).getInstance(GetChatFilesUseCase.class);
        return new ProfileMediaTabViewModel(getChatFilesUseCase);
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
