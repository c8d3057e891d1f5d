/*
 * Toothpick factory for PersistentCookieJarProvider: createInstance resolves the cookie persistor
 * from the scope that getTargetScope returns and passes it to the constructor, while the flag
 * methods describe how Toothpick may cache the result.
 */
package io.ralravio.core.network.di.api;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PersistentCookieJarProvider__Factory implements Factory<io.ralravio.core.network.di.api.PersistentCookieJarProvider> {
  @Override
  public io.ralravio.core.network.di.api.PersistentCookieJarProvider createInstance(Scope scope) {
    // The lookup is by class alone, with no name, so only an unqualified persistor binding can
    // satisfy it.
    io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor cookiePersistor = getTargetScope(scope).getInstance(io.ralravio.core.network.auth.cookie.EncryptedPrefsCookiePersistor.class);
        return new io.ralravio.core.network.di.api.PersistentCookieJarProvider(cookiePersistor
    );
  }

  // Returns the caller's scope unchanged, so the persistor is resolved in whatever scope asks for
  // the provider.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Every flag is false: the provider has no scope, singleton or releasable annotation, so
  // Toothpick does not keep it in a scope.
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
