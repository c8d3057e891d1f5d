/*
 * Returns a new ChatEventMapper on every request; the mapper takes no dependencies, so the scope
 * argument is never used.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatEventMapper__Factory implements Factory<ChatEventMapper> {
  @Override
  public ChatEventMapper createInstance(Scope scope) {
    // Because no scope lookup happens, this factory cannot fail on a missing binding.
    ChatEventMapper chatEventMapper = new ChatEventMapper();
    return chatEventMapper;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
