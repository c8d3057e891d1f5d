/*
 * Toothpick factory for InviteAcceptancePresenter. It resolves seven dependencies, including the
 * InviteAcceptanceBundle that holds the invite key, from the given scope. It passes them to the
 * constructor in its declared order. Because no annotation flag is set, every createInstance call
 * returns a new presenter.
 */
package io.ralravio.ui.invites.acceptance;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.InviteAcceptanceBundle;
import unnamed.InviteAcceptanceInteractor;
import unnamed.SchedulersProvider;
import unnamed.SessionPreferences;
import unnamed.SystemMessageNotifier;

public final class InviteAcceptancePresenter__Factory implements Factory<InviteAcceptancePresenter> {
    @Override
    public InviteAcceptancePresenter createInstance(Scope scope) {
        // Resolving from the caller's scope means that scope, or one of its parents, must bind
        // InviteAcceptanceBundle, or the lookup fails.
        Scope toScope = getTargetScope(scope);
        InviteAcceptanceInteractor interactor = toScope.getInstance(InviteAcceptanceInteractor.class);
        FlowRouter flowRouter = toScope.getInstance(FlowRouter.class);
        InviteAcceptanceBundle bundle = toScope.getInstance(InviteAcceptanceBundle.class);
        SessionPreferences currentUserHolder = toScope.getInstance(SessionPreferences.class);
        SchedulersProvider schedulers = toScope.getInstance(SchedulersProvider.class);
        ErrorHandler errorHandler = toScope.getInstance(ErrorHandler.class);
        SystemMessageNotifier systemMessageNotifier = toScope.getInstance(SystemMessageNotifier.class);
        // The argument order must match the constructor exactly. FlowRouter comes second here,
        // unlike in InvitesPresenter__Factory.
        return new InviteAcceptancePresenter(interactor, flowRouter, bundle, currentUserHolder, schedulers, errorHandler, systemMessageNotifier);
    }

    /**
     * Returns the incoming scope unchanged, so no parent or named scope is chosen for the lookups
     * above.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * This flag and the four after it are all false, so Toothpick neither caches nor releases the
     * presenter through this factory.
     */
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

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
