/*
 * Creates a CacheStorageSessionAdapter for Toothpick by resolving its four constructor
 * dependencies from the root scope and passing them in constructor order. The flags report scope
 * and singleton annotations, which Toothpick reads when deciding where to keep the instance.
 */
package io.ralravio.core.data.session;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatcherProvider;

@SuppressWarnings("rawtypes")
final public class CacheStorageSessionAdapter__Factory implements Factory<CacheStorageSessionAdapter> {
  @Override
  public CacheStorageSessionAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    unnamed.CacheStorage cacheStorage0 = targetScope.getInstance(unnamed.CacheStorage.class);
    // The coroutine scope is looked up by the qualifier's fully qualified name, so only a
    // CoroutineScope bound under that name matches.
    CoroutineScope coroutineScope2 = targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
    unnamed.DispatcherProvider actionDispatcher7 = targetScope.getInstance(unnamed.DispatcherProvider.class);
    unnamed.SessionCleanerRegistry sessionCacheRegistry = targetScope.getInstance(unnamed.SessionCleanerRegistry.class);
    CacheStorageSessionAdapter cacheStorageSessionAdapter = new CacheStorageSessionAdapter(cacheStorage0, coroutineScope2, actionDispatcher7, sessionCacheRegistry);
    return cacheStorageSessionAdapter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves from the root scope whatever scope the request came from, so the adapter and its
    // dependencies come from the root.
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
