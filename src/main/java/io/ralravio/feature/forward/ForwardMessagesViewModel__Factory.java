/*
 * Toothpick factory that builds ForwardMessagesViewModel by looking up its eight dependencies in
 * the scope it is given and passing them in constructor order. It reports no scope, singleton or
 * releasable annotation, so this factory does not tie the instance to any scope.
 */
package io.ralravio.feature.forward;

import io.ralravio.core.domain.chats.GetChatListDataUseCase;
import io.ralravio.core.domain.chats.GetShareChatListUseCase;
import io.ralravio.core.domain.forward.ForwardPostsUseCase;
import io.ralravio.core.domain.forward.GetForwardSourceUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.StateHolder;

public final class ForwardMessagesViewModel__Factory implements Factory<ForwardMessagesViewModel> {
  @Override
  public ForwardMessagesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StateHolder stateStore = targetScope.getInstance(StateHolder.class);
    // The screen's arguments are read from the scope, so a ForwardMessagesArgs must be available
    // there before the view model is created.
    ForwardMessagesArgs args = targetScope.getInstance(ForwardMessagesArgs.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    GetChatListDataUseCase chatListUseCase = targetScope.getInstance(GetChatListDataUseCase.class);
    GetShareChatListUseCase shareChatListUseCase = targetScope.getInstance(GetShareChatListUseCase.class);
    GetForwardSourceUseCase forwardSourceUseCase = targetScope.getInstance(GetForwardSourceUseCase.class);
    ForwardPostsUseCase forwardPostsUseCase = targetScope.getInstance(ForwardPostsUseCase.class);
    DispatcherProvider dispatcher = targetScope.getInstance(DispatcherProvider.class);
    // Argument order must match the constructor: state store, args, router, the four use cases,
    // then the dispatcher provider.
    return new ForwardMessagesViewModel(
        stateStore,
        args,
        router,
        chatListUseCase,
        shareChatListUseCase,
        forwardSourceUseCase,
        forwardPostsUseCase,
        dispatcher
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies come from the caller's scope, not a parent.
    return scope;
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
