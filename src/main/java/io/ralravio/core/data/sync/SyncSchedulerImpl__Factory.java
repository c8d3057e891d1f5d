/*
 * Toothpick factory that builds SyncSchedulerImpl from the Context, auth repository, push-sync
 * coordinator and session cleaner registry of the requesting scope.
 */
package io.ralravio.core.data.sync;

import android.content.Context;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;

@SuppressWarnings({"UNCHECKED_CAST", "DefaultLocale"})
public final class SyncSchedulerImpl__Factory implements Factory<SyncSchedulerImpl> {
  @Override public SyncSchedulerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    // PushSyncCoordinator's own factory places it in the root scope as a singleton, so every
    // scheduler built here shares one coordinator and its lock.
    PushSyncCoordinator pushSyncCoordinator = targetScope.getInstance(PushSyncCoordinator.class);
    SessionCleanerRegistry cleanerRegistry = targetScope.getInstance(SessionCleanerRegistry.class);
    SyncSchedulerImpl syncSchedulerImpl = new SyncSchedulerImpl(context, authRepository, pushSyncCoordinator, cleanerRegistry);
    return syncSchedulerImpl;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // No flag is set, so each request makes a new scheduler, and each one registers itself with the
  // cleaner registry on construction.
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
