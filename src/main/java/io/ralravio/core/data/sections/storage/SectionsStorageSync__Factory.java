/*
 * A Toothpick factory for SectionsStorageSync. It resolves the fetcher, API, JSON helper, tree
 * editor, local writer, error mapper and cleaner registry, then calls the seven-argument
 * constructor in that order. Lookups run against the root scope, and both the scope and singleton
 * flags return true, so the container can keep a single instance at the root.
 */
package io.ralravio.core.data.sections.storage;

import io.ralravio.core.data.sections.edit.SectionsTreeEditor;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;
import unnamed.UserStorageApi;

public final class SectionsStorageSync__Factory implements Factory<SectionsStorageSync> {
  @Override
  public SectionsStorageSync createInstance(Scope scope) {
    // Because the target is the root scope, every dependency below comes from root bindings, and a
    // binding that exists only in a child scope is not seen here.
    Scope scope_ = getTargetScope(scope);
    UserStorageFetcher userStorageFetcher = scope_.getInstance(UserStorageFetcher.class);
    UserStorageApi userStorageApi = scope_.getInstance(UserStorageApi.class);
    UserStorageJson userStorageJson = scope_.getInstance(UserStorageJson.class);
    SectionsTreeEditor sectionsTreeEditor = scope_.getInstance(SectionsTreeEditor.class);
    SectionsLocalWriter sectionsLocalWriter = scope_.getInstance(SectionsLocalWriter.class);
    DefaultErrorMapper defaultErrorMapper = scope_.getInstance(DefaultErrorMapper.class);
    SessionCleanerRegistry cleanerRegistry = scope_.getInstance(SessionCleanerRegistry.class);
    SectionsStorageSync sectionsStorageSync = new SectionsStorageSync(userStorageFetcher, userStorageApi, userStorageJson, sectionsTreeEditor, sectionsLocalWriter, defaultErrorMapper, cleanerRegistry);
    return sectionsStorageSync;
  }

  // Singleton bound to the root scope.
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
