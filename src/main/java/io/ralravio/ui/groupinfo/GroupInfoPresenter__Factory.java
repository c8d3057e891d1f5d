/*
 * Toothpick factory that builds GroupInfoPresenter from nine dependencies resolved in the given
 * scope: the interactor, router, group bundle, session preferences, error handler, clipboard
 * repository, system message notifier, resource manager and schedulers provider. They are passed
 * to the presenter's constructor in that order. All annotation flags are false, so each call
 * constructs a new, uncached presenter in the caller's scope.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.clipboard.ClipboardRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SystemMessageNotifier;
import unnamed.SessionPreferences;
import unnamed.GroupInfoBundle;
import unnamed.GroupInfoInteractor;
import unnamed.SchedulersProvider;

public final class GroupInfoPresenter__Factory implements Factory<GroupInfoPresenter> {
    
    @Override()
    @SuppressWarnings(value = {"unchecked", "deprecation"})
    public io.ralravio.ui.groupinfo.GroupInfoPresenter createInstance(final Scope scope) {
        // getTargetScope returns its argument, so every lookup below runs against the scope passed
        // to createInstance.
        final Scope targetScope = getTargetScope(scope);
        GroupInfoInteractor target1 = targetScope.getInstance(GroupInfoInteractor.class);
        FlowRouter target2 = targetScope.getInstance(FlowRouter.class);
        // The group bundle must already be bound in this scope when the presenter is created.
        // Without it, this lookup fails and no presenter is built.
        GroupInfoBundle target3 = targetScope.getInstance(GroupInfoBundle.class);
        SessionPreferences target4 = targetScope.getInstance(SessionPreferences.class);
        ErrorHandler target5 = targetScope.getInstance(ErrorHandler.class);
        ClipboardRepository target6 = targetScope.getInstance(ClipboardRepository.class);
        SystemMessageNotifier target7 = targetScope.getInstance(SystemMessageNotifier.class);
        ResourceManager target8 = targetScope.getInstance(ResourceManager.class);
        SchedulersProvider target9 = targetScope.getInstance(SchedulersProvider.class);
        // The nine arguments must stay in the constructor's parameter order. The lookups
        // themselves can be reordered freely.
        GroupInfoPresenter groupInfoPresenter = new GroupInfoPresenter(target1, target2, target3, target4, target5, target6, target7, target8, target9);
        return groupInfoPresenter;
    }
    
    @Override()
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
    
    /**
     * All flags are false, which tells Toothpick that the presenter has no scope annotation and is
     * neither a singleton nor releasable.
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
