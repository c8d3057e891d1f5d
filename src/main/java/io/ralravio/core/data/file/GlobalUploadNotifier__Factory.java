/*
 * Builds a GlobalUploadNotifier for Toothpick from an UploadSessionGate and a
 * SessionCleanerRegistry. Every flag is false and the caller's scope is used unchanged, so the
 * dependencies come from whichever scope requested the notifier, and no flag asks Toothpick to
 * keep the instance.
 */
package io.ralravio.core.data.file;

import unnamed.SessionCleanerRegistry;

import toothpick.Factory;
import toothpick.Scope;

public final class GlobalUploadNotifier__Factory implements Factory<GlobalUploadNotifier> {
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

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public GlobalUploadNotifier createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      return new GlobalUploadNotifier(scope.getInstance(UploadSessionGate.class), scope.getInstance(SessionCleanerRegistry.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      // Unlike the V2 notifier factory, this one does not move to the root scope.
      return scope;
   }
}
