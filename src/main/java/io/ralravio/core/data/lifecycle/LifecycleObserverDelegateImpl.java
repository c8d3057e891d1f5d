/*
 * Implements LifecycleObserverDelegate and keeps the CoroutineScope injected under the
 * CoroutineBackgroundScope qualifier in a public final field.
 */
package io.ralravio.core.data.lifecycle;

import io.ralravio.core.system.status.AppStatusNotifier;
import io.ralravio.coroutines.CoroutineBackgroundScope;

import javax.inject.Inject;

import unnamed.LifecycleObserverDelegate;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleObserverDelegateImpl implements LifecycleObserverDelegate {
   public final CoroutineScope backgroundScope;

   @Inject
   public LifecycleObserverDelegateImpl(AppStatusNotifier notifier, @CoroutineBackgroundScope CoroutineScope backgroundScope) {
      this.backgroundScope = backgroundScope;
   }
}
