/*
 * Builds a LifecycleObserverDelegateImpl for the Toothpick container and reports no scope,
 * singleton or releasable annotation.
 */
package io.ralravio.core.data.lifecycle;

import io.ralravio.core.system.status.AppStatusNotifier;

import toothpick.Factory;
import toothpick.Scope;
import kotlinx.coroutines.CoroutineScope;


public final class LifecycleObserverDelegateImpl__Factory implements Factory<LifecycleObserverDelegateImpl> {
   @Override
   public LifecycleObserverDelegateImpl createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // AppStatusNotifier is resolved by class alone. The CoroutineScope is resolved with the
      // qualifier's fully qualified name, so it must match the name under which the background
      // scope is bound, or a different binding is used.
      return new LifecycleObserverDelegateImpl(targetScope.getInstance(AppStatusNotifier.class), targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope"));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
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

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }
}
