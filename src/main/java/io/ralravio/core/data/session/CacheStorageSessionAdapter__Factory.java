package io.ralravio.core.data.session;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
final public class CacheStorageSessionAdapter__Factory implements Factory<CacheStorageSessionAdapter> {
  @Override
  public CacheStorageSessionAdapter createInstance(Scope scope) {
    // Dependencies resolve from the root scope, which matches hasScopeAnnotation returning true. A
    // child scope's bindings are never used to build this adapter.
    Scope targetScope = getTargetScope(scope);
    unnamed.CacheStorage cacheStorage0 = targetScope.getInstance(unnamed.CacheStorage.class);
    // The coroutine scope is found by its qualifier name. An unqualified CoroutineScope2 binding
    // would not satisfy this lookup.
    unnamed.CoroutineScope2 coroutineScope2 = targetScope.getInstance(unnamed.CoroutineScope2.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
    unnamed.ActionDispatcher7 actionDispatcher7 = targetScope.getInstance(unnamed.ActionDispatcher7.class);
    unnamed.SessionCacheRegistry sessionCacheRegistry = targetScope.getInstance(unnamed.SessionCacheRegistry.class);
    CacheStorageSessionAdapter cacheStorageSessionAdapter = new CacheStorageSessionAdapter(cacheStorage0, coroutineScope2, actionDispatcher7, sessionCacheRegistry);
    return cacheStorageSessionAdapter;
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

  /**
   * Singleton plus root target scope means the root scope holds at most one adapter.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
