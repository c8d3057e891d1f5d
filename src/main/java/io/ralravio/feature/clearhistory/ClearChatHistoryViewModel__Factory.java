/*
 * Toothpick factory that builds ClearChatHistoryViewModel by pulling each of its seven constructor
 * arguments from the given scope, in constructor order. It reports no scope, singleton or
 * releasable annotations and returns the passed scope as its target, so each createInstance call
 * makes a new view model from whatever bindings that scope resolves.
 */
package io.ralravio.feature.clearhistory;

import io.ralravio.core.domain.chat.ClearChatHistoryUseCase;
import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import java.time.Clock;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ClearHistoryParams;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class ClearChatHistoryViewModel__Factory implements Factory<ClearChatHistoryViewModel> {

    @Override
    public ClearChatHistoryViewModel createInstance(Scope scope) {
        // The target is the caller's scope itself, so lookups see bindings installed there, such
        // as those from ClearChatHistoryFragment.installModules, plus those reachable from its
        // parent scopes.
        Scope targetScope = getTargetScope(scope);
        // Lookups use the raw class, so the StateHolder and ScreenContext bindings are matched by
        // class alone, not by type argument.
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        ScreenContext effectHolder = targetScope.getInstance(ScreenContext.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        GetChatLocalUseCase getChatLocalUseCase = targetScope.getInstance(GetChatLocalUseCase.class);
        ClearChatHistoryUseCase clearChatHistoryUseCase = targetScope.getInstance(ClearChatHistoryUseCase.class);
        Clock clock = targetScope.getInstance(Clock.class);
        ClearHistoryParams dispatcher = targetScope.getInstance(ClearHistoryParams.class);
        return new ClearChatHistoryViewModel(stateHolder, effectHolder, router, getChatLocalUseCase, clearChatHistoryUseCase, clock, dispatcher);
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

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
