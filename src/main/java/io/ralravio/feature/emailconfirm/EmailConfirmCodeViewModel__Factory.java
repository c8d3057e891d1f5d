/*
 * Builds an EmailConfirmCodeViewModel for the Toothpick injector. It resolves a StateHolder, the
 * confirm interactor, a FlowRouter and the screen's EmailConfirmCodeArgs from the given scope.
 * Constructing the view model may launch a coroutine at once, depending on the args' mode. Every
 * has* method returns false, so each call creates a new instance.
 */
package io.ralravio.feature.emailconfirm;

import toothpick.Factory;
import toothpick.Scope;
import unnamed.StateHolder;

public final class EmailConfirmCodeViewModel__Factory implements Factory<EmailConfirmCodeViewModel> {
    @Override
    public EmailConfirmCodeViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        unnamed.StateHolder stateHolder = targetScope.getInstance(unnamed.StateHolder.class);
        io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor interactor = targetScope.getInstance(io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor.class);
        io.ralravio.core.presentation.flow.FlowRouter router = targetScope.getInstance(io.ralravio.core.presentation.flow.FlowRouter.class);
        // The args must already be bound in this scope, because the constructor reads their email
        // and mode right away.
        io.ralravio.feature.emailconfirm.EmailConfirmCodeArgs args = targetScope.getInstance(io.ralravio.feature.emailconfirm.EmailConfirmCodeArgs.class);
        return new EmailConfirmCodeViewModel(stateHolder, interactor, router, args);
    }

    @Override
    public boolean hasReleasableAnnotation() {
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
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
