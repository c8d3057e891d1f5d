/*
 * A Toothpick factory that builds a KeyStorage from the Context bound in the injecting scope.
 * Every annotation flag is false, so no scope or singleton rule applies. Each createInstance call
 * returns a new KeyStorage with its own lazily opened preferences.
 */
package io.ralravio.core.storage.encryption;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class KeyStorage__Factory implements Factory<KeyStorage> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public KeyStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    KeyStorage keyStorageImpl = new KeyStorage(targetScope.getInstance(Context.class));
    return keyStorageImpl;
  }

}
