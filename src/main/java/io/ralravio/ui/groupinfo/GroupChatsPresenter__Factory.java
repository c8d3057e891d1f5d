/*
 * Toothpick factory that builds GroupChatsPresenter. It resolves the interactor, group bundle,
 * error handler, router and schedulers provider from the given scope and passes them to the
 * presenter's constructor in that order. No annotation flags are set, so each call constructs a
 * new presenter.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.GroupChatsInteractor;
import unnamed.GroupInfoBundle;
import unnamed.SchedulersProvider;

public final class GroupChatsPresenter__Factory implements Factory<GroupChatsPresenter> {
    
    @Override()
    @SuppressWarnings(value = {"unchecked", "deprecation"})
    public io.ralravio.ui.groupinfo.GroupChatsPresenter createInstance(final Scope scope) {
        // The scope passed in is used unchanged, so bindings must exist there or in a parent the
        // scope can reach.
        final Scope targetScope = getTargetScope(scope);
        GroupChatsInteractor target1 = targetScope.getInstance(GroupChatsInteractor.class);
        // The bundle is looked up like any other dependency. It must already be bound in the scope
        // when the presenter is created, or this lookup fails.
        GroupInfoBundle target2 = targetScope.getInstance(GroupInfoBundle.class);
        ErrorHandler target3 = targetScope.getInstance(ErrorHandler.class);
        FlowRouter target4 = targetScope.getInstance(FlowRouter.class);
        SchedulersProvider target5 = targetScope.getInstance(SchedulersProvider.class);
        // The argument order follows the presenter's constructor. Reordering the lookups does not
        // matter, but reordering these arguments does.
        GroupChatsPresenter groupChatsPresenter = new GroupChatsPresenter(target1, target2, target3, target4, target5);
        return groupChatsPresenter;
    }
    
    @Override()
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
    
    /**
     * All flags are false, so Toothpick treats the presenter as unscoped and does not cache or
     * release it.
     */
    @Override()
    public boolean hasScopeAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasSingletonAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
