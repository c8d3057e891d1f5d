/*
 * Builds ChatsPresenter for Toothpick. createInstance pulls sixteen dependencies from the given
 * scope and passes them positionally to the presenter's constructor. The presenter asks for the
 * ChatsInteractor interface, so which implementation it gets depends on the scope's binding, not
 * on this factory. The scope is used as given, and every annotation flag reports false.
 */
package io.ralravio.ui.chats;

import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.domain.call.AnswerCallUseCase;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.HangupCallUseCase;
import io.ralravio.core.domain.chat.ObserveConnectionStateUseCase;
import io.ralravio.core.domain.chats.ObserveSyncStateUseCase;
import io.ralravio.core.domain.chats.SyncDataUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ChatsInteractor;
import unnamed.EventBus;
import unnamed.SchedulersProvider;
import unnamed.SessionPreferences;
import unnamed.SystemMessageNotifier;
import unnamed.WebsocketClient;

public final class ChatsPresenter__Factory implements Factory<ChatsPresenter> {
  @Override
  public ChatsPresenter createInstance(Scope scope) {
    // The scope passed in is used directly, since getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved one by one in this order, so a binding missing from the scope fails
    // here before the presenter is created. ChatsInteractor is looked up by its interface type.
    return new ChatsPresenter(
        targetScope.getInstance(PostsRepository.class),
        targetScope.getInstance(ErrorHandler.class),
        targetScope.getInstance(WebsocketClient.class),
        targetScope.getInstance(SystemMessageNotifier.class),
        targetScope.getInstance(FlowRouter.class),
        targetScope.getInstance(SessionPreferences.class),
        targetScope.getInstance(EventBus.class),
        targetScope.getInstance(SchedulersProvider.class),
        targetScope.getInstance(ChatsInteractor.class),
        targetScope.getInstance(ObserveConnectionStateUseCase.class),
        targetScope.getInstance(SyncDataUseCase.class),
        targetScope.getInstance(ObserveSyncStateUseCase.class),
        targetScope.getInstance(GetCallStateUseCase.class),
        targetScope.getInstance(AnswerCallUseCase.class),
        targetScope.getInstance(HangupCallUseCase.class),
        targetScope.getInstance(DispatcherProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the following flags all return false, so the factory declares no scope, singleton or
   * releasable annotation for ChatsPresenter.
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
