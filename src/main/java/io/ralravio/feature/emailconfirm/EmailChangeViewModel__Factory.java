/*
 * Builds an EmailChangeViewModel for the Toothpick injector. It resolves a StateHolder, the
 * confirm interactor, the email validation use case, a FlowRouter and the screen's EmailChangeArgs
 * from the given scope. Every has* method returns false, so each call creates a new instance.
 */
package io.ralravio.feature.emailconfirm;

import toothpick.Factory;
import toothpick.Scope;
import unnamed.StateHolder;

public final class EmailChangeViewModel__Factory implements Factory<EmailChangeViewModel> {
    @Override
    public EmailChangeViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The lookup uses the raw class, so the scope must bind StateHolder to a holder of this
        // screen's state.
        unnamed.StateHolder stateHolder = targetScope.getInstance(unnamed.StateHolder.class);
        io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor interactor = targetScope.getInstance(io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor.class);
        io.ralravio.core.domain.auth.IsValidEmailUseCase isValidEmailUseCase = targetScope.getInstance(io.ralravio.core.domain.auth.IsValidEmailUseCase.class);
        io.ralravio.core.presentation.flow.FlowRouter router = targetScope.getInstance(io.ralravio.core.presentation.flow.FlowRouter.class);
        // The args are fetched by class like any service, so the scope must bind an
        // EmailChangeArgs instance before this runs.
        io.ralravio.feature.emailconfirm.EmailChangeArgs args = targetScope.getInstance(io.ralravio.feature.emailconfirm.EmailChangeArgs.class);
        return new EmailChangeViewModel(stateHolder, interactor, isValidEmailUseCase, router, args);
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
