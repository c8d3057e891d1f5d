/*
 * Toothpick factory that builds a WorkManagerPushSyncWorkScheduler from the Context bound in the
 * requesting scope.
 */
package io.ralravio.core.data.sync;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkManagerPushSyncWorkScheduler__Factory implements Factory<io.ralravio.core.data.sync.WorkManagerPushSyncWorkScheduler> {
  @Override public io.ralravio.core.data.sync.WorkManagerPushSyncWorkScheduler createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so Context is looked up from that
    // scope.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    return new io.ralravio.core.data.sync.WorkManagerPushSyncWorkScheduler(context);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so Toothpick treats the scheduler as unscoped and creates a
   * new one each time it is requested.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
