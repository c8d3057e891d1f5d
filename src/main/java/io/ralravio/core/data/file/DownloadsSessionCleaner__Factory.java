/*
 * Builds the single DownloadsSessionCleaner for Toothpick from Context, ActiveDownloadsQuery and
 * SessionCleanerRegistry. The flags report both a scope annotation and a singleton annotation, so
 * Toothpick keeps the first instance in the target scope and returns it on later requests. As a
 * result, the cleaner's constructor registers it with the registry only once.
 */
package io.ralravio.core.data.file;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ActiveDownloadsQuery;
import unnamed.SessionCleanerRegistry;

public final class DownloadsSessionCleaner__Factory implements Factory<DownloadsSessionCleaner> {
  @Override
  public DownloadsSessionCleaner createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    Context context = scope2.getInstance(Context.class);
    ActiveDownloadsQuery activeDownloadsQuery = scope2.getInstance(ActiveDownloadsQuery.class);
    SessionCleanerRegistry sessionCleanupRegistry = scope2.getInstance(SessionCleanerRegistry.class);
    // The argument order must match the DownloadsSessionCleaner constructor: context, query,
    // registry.
    return new DownloadsSessionCleaner(context, activeDownloadsQuery, sessionCleanupRegistry);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the root scope, so Context, ActiveDownloadsQuery and SessionCleanerRegistry must be
    // bound there. Child scopes share the single instance.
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
    // True because the class carries @Singleton, which Toothpick treats as a scope annotation tied
    // to the root scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
