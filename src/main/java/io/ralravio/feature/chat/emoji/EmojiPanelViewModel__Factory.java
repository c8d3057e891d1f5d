/*
 * Builds EmojiPanelViewModel for the Toothpick injector by resolving each of its six constructor
 * dependencies from the given scope and passing them in constructor order. Every annotation flag
 * reports false and the target scope is the scope passed in, so each call creates a fresh instance
 * that is neither cached as a singleton nor moved to another scope.
 */
package io.ralravio.feature.chat.emoji;

import io.ralravio.core.domain.emoji.AddRecentEmojiUseCase;
import io.ralravio.core.domain.emoji.GetEmojiGroupsUseCase;
import io.ralravio.core.domain.emoji.GetKaomojiUseCase;
import io.ralravio.core.domain.emoji.ObserveRecentEmojiUseCase;
import io.ralravio.core.domain.featuretoggle.IsEmojiPanelEnabledUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class EmojiPanelViewModel__Factory implements Factory<EmojiPanelViewModel> {
  @Override
  public EmojiPanelViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every lookup below uses the caller's scope.
    scope = getTargetScope(scope);
    IsEmojiPanelEnabledUseCase param1 = scope.getInstance(IsEmojiPanelEnabledUseCase.class);
    GetEmojiGroupsUseCase param2 = scope.getInstance(GetEmojiGroupsUseCase.class);
    GetKaomojiUseCase param3 = scope.getInstance(GetKaomojiUseCase.class);
    ObserveRecentEmojiUseCase param4 = scope.getInstance(ObserveRecentEmojiUseCase.class);
    AddRecentEmojiUseCase param5 = scope.getInstance(AddRecentEmojiUseCase.class);
    DispatcherProvider param6 = scope.getInstance(DispatcherProvider.class);
    return new EmojiPanelViewModel(param1, param2, param3, param4, param5, param6);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
