/*
 * createInstance builds a new ChatNavigator on each call; with all five annotation flags false,
 * Toothpick neither scopes nor caches it, so each injection gets its own navigator.
 */
package io.ralravio.feature.chat;

import io.ralravio.core.presentation.flow.FlowRouter;
import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ChatNavigator: the flow's router and the chat's arguments from the
 * requesting scope.
 */
public final class ChatNavigator__Factory implements Factory<ChatNavigator> {
  @Override
  public ChatNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ChatArgs args = targetScope.getInstance(ChatArgs.class);
    return new ChatNavigator(router, args);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // ChatArgs comes from the screen's own scope or a parent, so a navigator built in another
    // chat's scope carries that chat's args.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
