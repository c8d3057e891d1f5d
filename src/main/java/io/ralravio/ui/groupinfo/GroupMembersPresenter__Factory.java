/*
 * Toothpick factory that builds GroupMembersPresenter. It resolves the members interactor, group
 * bundle, router, error handler and schedulers provider from the given scope and passes them to
 * the presenter's constructor in that order. No scope, singleton or releasable flags are set, so
 * each call constructs a new presenter.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.GroupMembersInteractor;
import unnamed.GroupInfoBundle;
import unnamed.SchedulersProvider;

public final class GroupMembersPresenter__Factory implements Factory<GroupMembersPresenter> {
    
    @Override()
    @SuppressWarnings(value = {"unchecked", "deprecation"})
    public io.ralravio.ui.groupinfo.GroupMembersPresenter createInstance(final Scope scope) {
        // getTargetScope returns its argument, so the presenter's dependencies must be reachable
        // from the caller's scope.
        final Scope targetScope = getTargetScope(scope);
        GroupMembersInteractor target1 = targetScope.getInstance(GroupMembersInteractor.class);
        // The group bundle must be bound before this runs, or the lookup fails.
        GroupInfoBundle target2 = targetScope.getInstance(GroupInfoBundle.class);
        FlowRouter target3 = targetScope.getInstance(FlowRouter.class);
        ErrorHandler target4 = targetScope.getInstance(ErrorHandler.class);
        SchedulersProvider target5 = targetScope.getInstance(SchedulersProvider.class);
        // This argument order differs from GroupChatsPresenter's (router before error handler
        // here), so each factory must follow its own presenter's constructor.
        GroupMembersPresenter groupMembersPresenter = new GroupMembersPresenter(target1, target2, target3, target4, target5);
        return groupMembersPresenter;
    }
    
    @Override()
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
    
    /**
     * All flags are false, so Toothpick keeps no cached or releasable instance of this presenter.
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
