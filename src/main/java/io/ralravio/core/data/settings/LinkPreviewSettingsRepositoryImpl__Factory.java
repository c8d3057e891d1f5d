/*
 * Creates a LinkPreviewSettingsRepositoryImpl for Toothpick, resolving its user storage API,
 * dispatcher provider and qualified SharedPreferences from the requesting scope and passing them
 * to the constructor in that order.
 */
package io.ralravio.core.data.settings;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;
import unnamed.DispatcherProvider;

@SuppressWarnings("rawtypes")
final public class LinkPreviewSettingsRepositoryImpl__Factory implements Factory<LinkPreviewSettingsRepositoryImpl> {
  @Override
  public LinkPreviewSettingsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    unnamed.UserStorageApi userStorageApi = targetScope.getInstance(unnamed.UserStorageApi.class);
    unnamed.DispatcherProvider actionDispatcher7 = targetScope.getInstance(unnamed.DispatcherProvider.class);
    // Only the binding named by the RalravioSharedPreferences qualifier is used. An unqualified
    // SharedPreferences binding is ignored.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences");
    LinkPreviewSettingsRepositoryImpl linkPreviewSettingsRepositoryImpl = new LinkPreviewSettingsRepositoryImpl(userStorageApi, actionDispatcher7, sharedPreferences);
    return linkPreviewSettingsRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself, so dependencies resolve from there rather than from the
    // root. Every annotation flag is false, so no scope or singleton annotation is reported and
    // each createInstance call builds a new repository.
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
