/*
 * A Toothpick factory that constructs a UserStorageJson with no scope lookups. Because every flag
 * is false, each request may produce a new instance with its own Gson adapter.
 */
package io.ralravio.core.data.sections.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class UserStorageJson__Factory implements Factory<UserStorageJson> {
  @Override
  public UserStorageJson createInstance(Scope scope) {
    UserStorageJson userStorageJson = new UserStorageJson();
    return userStorageJson;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
