/*
 * Toothpick factory for DeferredPostsSendPresenter: createInstance resolves the six constructor
 * dependencies from the scope it receives and passes them in the constructor's order.
 * getTargetScope hands back the given scope, so lookups use the caller's scope. All five
 * annotation flags return false, so Toothpick treats the presenter as unscoped and non-singleton,
 * and each createInstance call builds a new presenter.
 */
package io.ralravio.ui.deferredposts.send;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DeferredBundle;
import unnamed.DeferredPostsSendInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class DeferredPostsSendPresenter__Factory implements Factory<DeferredPostsSendPresenter> {

    @Override
    public DeferredPostsSendPresenter createInstance(Scope scope) {
        // The target scope is the same scope passed in, so every getInstance below resolves from
        // it.
        Scope targetScope = getTargetScope(scope);
        DeferredPostsSendInteractor deferredPostsSendInteractor = targetScope.getInstance(DeferredPostsSendInteractor.class);
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        DeferredBundle appBundle = targetScope.getInstance(DeferredBundle.class);
        ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
        SystemMessageNotifier notifier = targetScope.getInstance(SystemMessageNotifier.class);
        SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
        // The lookups may run in any order, but the arguments must follow the constructor's
        // parameter order.
        return new DeferredPostsSendPresenter
                (
                        deferredPostsSendInteractor,
                        flowRouter,
                        appBundle,
                        errorHandler,
                        notifier,
                        schedulers
                );
    }

    /**
     * Returning the argument unchanged means no other scope is chosen for resolution.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * This flag and the four after it report no annotations, so no instance is cached as singleton
     * or releasable.
     */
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
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
