/*
 * Creates the SessionScopeController for Toothpick from the root scope, fetching the session
 * coroutine scope and the cleaner registry and passing them to its constructor, which registers
 * the controller with that registry. The flags report scope and singleton annotations.
 */
package io.ralravio.core.data.session;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
final public class SessionScopeController__Factory implements Factory<SessionScopeController> {
  @Override
  public SessionScopeController createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by the SessionCoroutineScope qualifier's full name, which matches the annotation
    // on the constructor parameter.
    CoroutineScope coroutineScope2 = targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.SessionCoroutineScope");
    unnamed.SessionCleanerRegistry sessionCacheRegistry = targetScope.getInstance(unnamed.SessionCleanerRegistry.class);
    SessionScopeController sessionScopeController = new SessionScopeController(coroutineScope2, sessionCacheRegistry);
    return sessionScopeController;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
