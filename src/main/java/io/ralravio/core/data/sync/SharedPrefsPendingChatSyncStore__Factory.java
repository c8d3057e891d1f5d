/*
 * Toothpick factory that builds the shared-preferences pending-chat store from the Context found
 * in the requesting scope.
 */
package io.ralravio.core.data.sync;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"UNCHECKED_CAST", "DefaultLocale"})
public final class SharedPrefsPendingChatSyncStore__Factory implements Factory<SharedPrefsPendingChatSyncStore> {
  @Override public SharedPrefsPendingChatSyncStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is whatever the scope binds for Context.class; the store opens its preferences
    // file from it on first use.
    Context context = targetScope.getInstance(Context.class);
    SharedPrefsPendingChatSyncStore sharedPrefsPendingChatSyncStore = new SharedPrefsPendingChatSyncStore(context);
    return sharedPrefsPendingChatSyncStore;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // No caching flag is set, so each request creates a separate store object, though all of them
  // use the same named preferences file.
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
