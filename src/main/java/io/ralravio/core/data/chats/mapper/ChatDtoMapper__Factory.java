/*
 * Toothpick factory for ChatDtoMapper: createInstance resolves SessionPreferences and then
 * BranchMapper from the requesting scope and passes them to the constructor in that order. No flag
 * is set, so nothing is cached or moved to another scope.
 */
package io.ralravio.core.data.chats.mapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

/** Factory for ChatDtoMapper. */
public final class ChatDtoMapper__Factory implements Factory<ChatDtoMapper> {

  @Override
  public ChatDtoMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    BranchMapper branchMapper = targetScope.getInstance(BranchMapper.class);
    return new ChatDtoMapper(sessionPreferences, branchMapper);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Not cached, so each lookup builds a mapper bound to whichever SessionPreferences the
    // requesting scope returns.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
