/*
 * Builds an AppLifecycleLogger for the Toothpick container from five dependencies resolved in the
 * given scope. Every has...Annotation method returns false, so no scope, singleton or releasable
 * annotation is reported.
 */
package io.ralravio.core.data.lifecycle;

import io.ralravio.core.system.diagnostics.EnvironmentReader;
import io.ralravio.core.system.diagnostics.ProcessExitReader;
import io.ralravio.core.system.status.AppStatusNotifier;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.FileStore;
import kotlinx.coroutines.CoroutineScope;

public final class AppLifecycleLogger__Factory implements Factory<AppLifecycleLogger> {
   @Override
   public AppLifecycleLogger createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // The first four dependencies are looked up by class only. The CoroutineScope is looked up
      // by class plus the name "io.ralravio.coroutines.CoroutineBackgroundScope", which matches
      // the qualifier annotation's name, so the background-scope binding is chosen rather than an
      // unnamed CoroutineScope.
      return new AppLifecycleLogger(targetScope.getInstance(AppStatusNotifier.class),
              targetScope.getInstance(EnvironmentReader.class),
              targetScope.getInstance(ProcessExitReader.class),
              targetScope.getInstance(FileStore.class),
              targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope"));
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
