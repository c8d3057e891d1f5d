/*
 * Builds a RemindersViewModel for the Toothpick dependency-injection container. createInstance
 * pulls each of the fourteen constructor dependencies from the scope it is given and passes them
 * straight to the constructor. The remaining methods tell the container that the class carries no
 * scope, singleton or releasable marking.
 */
package io.ralravio.feature.reminders;

import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.link.PostLinkPreviewResolver;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;
import io.ralravio.core.domain.reminders.GetRemindersPageUseCase;
import io.ralravio.core.domain.reminders.RemoveReminderUseCase;
import io.ralravio.core.domain.reminders.ResolveReminderChatTitleUseCase;
import io.ralravio.core.domain.reminders.SetReminderReadUseCase;
import io.ralravio.core.domain.reminders.SyncRemindersSummaryUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.ReconnectObserver;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.StateHolder;

public final class RemindersViewModel__Factory implements Factory<RemindersViewModel> {
    @Override
    public final RemindersViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        // FlowRouter comes from the binding named "io.ralravio.core.di.MainFlowRouter". An unnamed
        // FlowRouter binding is never used here, so the name must match the module's qualifier
        // exactly.
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class, "io.ralravio.core.di.MainFlowRouter");
        // This and every later dependency are looked up by type alone, with no name, unlike
        // FlowRouter above.
        GetRemindersPageUseCase getRemindersPageUseCase = targetScope.getInstance(GetRemindersPageUseCase.class);
        RemoveReminderUseCase removeReminderUseCase = targetScope.getInstance(RemoveReminderUseCase.class);
        SetReminderReadUseCase setReminderReadUseCase = targetScope.getInstance(SetReminderReadUseCase.class);
        SyncRemindersSummaryUseCase syncRemindersSummaryUseCase = targetScope.getInstance(SyncRemindersSummaryUseCase.class);
        ReconnectObserver reconnectObserver = targetScope.getInstance(ReconnectObserver.class);
        BuildPostMessageUseCase buildPostMessageUseCase = targetScope.getInstance(BuildPostMessageUseCase.class);
        ResolveReminderChatTitleUseCase resolveReminderChatTitleUseCase = targetScope.getInstance(ResolveReminderChatTitleUseCase.class);
        ObservePresencesUseCase observePresencesUseCase = targetScope.getInstance(ObservePresencesUseCase.class);
        ResolveMentionScopeUseCase resolveMentionScopeUseCase = targetScope.getInstance(ResolveMentionScopeUseCase.class);
        PostLinkPreviewResolver postLinkPreviewResolver = targetScope.getInstance(PostLinkPreviewResolver.class);
        GetCurrentUserIdUseCase getCurrentUserIdUseCase = targetScope.getInstance(GetCurrentUserIdUseCase.class);
        DispatcherProvider actionDispatcher7 = targetScope.getInstance(DispatcherProvider.class);
        // The arguments follow the constructor's parameter order one to one.
        return new RemindersViewModel(stateHolder, flowRouter, getRemindersPageUseCase, removeReminderUseCase, setReminderReadUseCase, syncRemindersSummaryUseCase, reconnectObserver, buildPostMessageUseCase, resolveReminderChatTitleUseCase, observePresencesUseCase, resolveMentionScopeUseCase, postLinkPreviewResolver, getCurrentUserIdUseCase, actionDispatcher7);
    }

    @Override
    public final Scope getTargetScope(Scope scope) {
        // Dependencies resolve from the scope passed in; no other scope is chosen here.
        return scope;
    }

    /**
     * All five annotation flags report false, so the container gets no instruction to cache, scope
     * or release the instance this factory builds.
     */
    @Override
    public final boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public final boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public final boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public final boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public final boolean hasSingletonAnnotation() {
        return false;
    }
}
