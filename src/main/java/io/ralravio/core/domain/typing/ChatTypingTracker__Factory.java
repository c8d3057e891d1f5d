/*
 * Lets Toothpick build ChatTypingTracker: createInstance resolves an ObserveTypingUseCase and a
 * DispatcherProvider from the target scope and passes them to the constructor. Every
 * has...Annotation method returns false, so this factory marks the type as neither scoped,
 * singleton nor releasable.
 */
package io.ralravio.core.domain.typing;

import io.ralravio.core.domain.chat.ObserveTypingUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class ChatTypingTracker__Factory implements Factory<ChatTypingTracker> {
  @Override
  public ChatTypingTracker createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so both lookups run against the scope
    // that asked for the tracker.
    Scope targetScope = getTargetScope(scope);
    ObserveTypingUseCase observeTypingUseCase = targetScope.getInstance(ObserveTypingUseCase.class);
    // Whatever DispatcherProvider the scope binds becomes typingSource; the arguments below must
    // follow the constructor's order.
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    return new ChatTypingTracker(observeTypingUseCase, dispatcherProvider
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
