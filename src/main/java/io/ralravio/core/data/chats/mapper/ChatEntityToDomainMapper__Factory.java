/*
 * Gives Toothpick a way to build ChatEntityToDomainMapper with its no-argument constructor, in the
 * scope that requests it.
 */
package io.ralravio.core.data.chats.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatEntityToDomainMapper__Factory implements Factory<ChatEntityToDomainMapper> {
  /**
   * None of the singleton, scope or releasable flags is set, so the mapper is never cached and
   * each lookup creates a new one.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public ChatEntityToDomainMapper createInstance(Scope scope) {
    return new ChatEntityToDomainMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
