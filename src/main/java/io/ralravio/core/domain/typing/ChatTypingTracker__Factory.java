package io.ralravio.core.domain.typing;

import io.ralravio.core.domain.chat.ObserveTypingUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ActionDispatcher7;

/**
 * Toothpick factory for ChatTypingTracker. No flag is set, so each call returns a new tracker and
 * its dependencies come from the scope passed in.
 */
public final class ChatTypingTracker__Factory implements Factory<ChatTypingTracker> {
  @Override
  public ChatTypingTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ObserveTypingUseCase observeTypingUseCase = (ObserveTypingUseCase)targetScope.getInstance(ObserveTypingUseCase.class);
    // Whatever ActionDispatcher7 the scope binds becomes typingSource; the arguments below must
    // follow the constructor's order.
    ActionDispatcher7 typingSource = (ActionDispatcher7)targetScope.getInstance(ActionDispatcher7.class);
    return new ChatTypingTracker(observeTypingUseCase, typingSource
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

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
}
