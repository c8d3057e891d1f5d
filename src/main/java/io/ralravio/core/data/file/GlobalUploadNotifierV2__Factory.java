/*
 * Tells Toothpick how to build a GlobalUploadNotifierV2. The scope and singleton flags are true,
 * and getTargetScope moves every creation to the root scope. As a result, the UploadSessionGate
 * and SessionCleanerRegistry are looked up there, and one shared notifier is kept there whichever
 * child scope asks for it.
 */
package io.ralravio.core.data.file;

import unnamed.SessionCleanerRegistry;

import toothpick.Factory;
import toothpick.Scope;

public final class GlobalUploadNotifierV2__Factory implements Factory<GlobalUploadNotifierV2> {
   @Override
   public boolean hasScopeAnnotation() {
      return true;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return true;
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
   public GlobalUploadNotifierV2 createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      // The dependencies come from the root scope returned by getTargetScope, not from the scope
      // the caller passed in.
      return new GlobalUploadNotifierV2(scope.getInstance(UploadSessionGate.class), scope.getInstance(SessionCleanerRegistry.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      scope = scope.getRootScope();
      return scope;
   }
}
