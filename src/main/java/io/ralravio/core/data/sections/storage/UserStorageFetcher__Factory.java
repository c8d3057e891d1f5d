/*
 * A Toothpick factory that creates a fresh UserStorageFetcher on each call. It uses the storage
 * API, the JSON helper and the default error mapper, all resolved in the requesting scope. With
 * every annotation flag false, nothing marks the result for reuse.
 */
package io.ralravio.core.data.sections.storage;

import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.UserStorageApi;

public final class UserStorageFetcher__Factory implements Factory<UserStorageFetcher> {
  @Override
  public UserStorageFetcher createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);
    UserStorageApi userStorageApi = scope_.getInstance(UserStorageApi.class);
    UserStorageJson userStorageJson = scope_.getInstance(UserStorageJson.class);
    DefaultErrorMapper defaultErrorMapper = scope_.getInstance(DefaultErrorMapper.class);
    // UserStorageJson is also unscoped, so this fetcher and SectionsStorageSync need not receive
    // the same instance of it.
    UserStorageFetcher userStorageFetcher = new UserStorageFetcher(userStorageApi, userStorageJson, defaultErrorMapper);
    return userStorageFetcher;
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
