/*
 * Toothpick factory for ChatDtoToEntityMapper: createInstance resolves SessionPreferences from the
 * requesting scope and passes it to the constructor. No flag is set, so each request builds a new
 * mapper.
 */
package io.ralravio.core.data.chats.mapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

/** Factory for ChatDtoToEntityMapper. */
public final class ChatDtoToEntityMapper__Factory implements Factory<ChatDtoToEntityMapper> {

  @Override
  public ChatDtoToEntityMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    return new ChatDtoToEntityMapper(sessionPreferences);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Not cached, so each mapper holds the SessionPreferences that its requesting scope returned
    // when the mapper was built.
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
