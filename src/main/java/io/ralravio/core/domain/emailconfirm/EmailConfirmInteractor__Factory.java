/*
 * Toothpick factory that builds a new EmailConfirmInteractor from four dependencies: the profile
 * and auth repositories, the session preferences and the dispatcher provider. All five annotation
 * checks return false. getTargetScope hands back its argument, so every lookup runs in the scope
 * passed to createInstance.
 */
package io.ralravio.core.domain.emailconfirm;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.profile.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SessionPreferences;

public final class EmailConfirmInteractor__Factory implements Factory<EmailConfirmInteractor> {
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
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
    public EmailConfirmInteractor createInstance(Scope scope) {
        // All four dependencies come from this one scope, in the same order the constructor lists
        // them.
        Scope targetScope = getTargetScope(scope);
        ProfileRepository profileRepository = targetScope.getInstance(ProfileRepository.class);
        AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
        SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
        DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
        // The order must match the interactor's constructor: profile repository, auth repository,
        // session preferences, dispatcher provider. Keep the two in step if that constructor
        // changes.
        EmailConfirmInteractor emailConfirmInteractor = new EmailConfirmInteractor(profileRepository, authRepository, sessionPreferences, dispatcherProvider);
        return emailConfirmInteractor;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
