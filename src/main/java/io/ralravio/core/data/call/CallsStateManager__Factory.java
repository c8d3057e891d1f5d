/*
 * Builds the single CallsStateManager from five dependencies and tells Toothpick it is a scoped
 * singleton that lives in the root scope.
 */
package io.ralravio.core.data.call;

import io.ralravio.core.data.mappers.CallMapper;
import io.ralravio.core.data.media.MediaRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.CallNotificationsHandler;
import unnamed.SessionCleanerRegistry;
import unnamed.SessionPreferences;

public final class CallsStateManager__Factory implements Factory<CallsStateManager> {
  @Override
  public CallsStateManager createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    CallMapper callMapper = targetScope.getInstance(CallMapper.class);
    CallNotificationsHandler callNotificationsHandler = targetScope.getInstance(CallNotificationsHandler.class);
    MediaRepository mediaRepository = targetScope.getInstance(MediaRepository.class);
    SessionCleanerRegistry sessionCleanerRegistry = targetScope.getInstance(SessionCleanerRegistry.class);
    return new CallsStateManager(sessionPreferences, callMapper, callNotificationsHandler, mediaRepository, sessionCleanerRegistry);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the root scope whatever scope asked. The instance is therefore tied to the root
    // scope, and its dependencies must resolve there.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
    // Answering true here and in hasSingletonAnnotation lets Toothpick keep one instance in the
    // target scope instead of building one per request. This matches the class's @Singleton.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
