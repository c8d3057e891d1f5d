package io.ralravio.core.data.session;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
final public class SessionScopeController__Factory implements Factory<SessionScopeController> {
  @Override
  public SessionScopeController createInstance(Scope scope) {
    // Resolved from the root scope, so the singleton and its priority registration last as long as
    // the root scope.
    Scope targetScope = getTargetScope(scope);
    // This name must match the @SessionCoroutineScope qualifier on the constructor parameter.
    unnamed.CoroutineScope2 coroutineScope2 = targetScope.getInstance(unnamed.CoroutineScope2.class, "io.ralravio.coroutines.SessionCoroutineScope");
    unnamed.SessionCacheRegistry sessionCacheRegistry = targetScope.getInstance(unnamed.SessionCacheRegistry.class);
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
