/*
 * Builds an UploadSessionGate for Toothpick using the SessionScopeController from the requesting
 * scope. No flags are set and the scope is not changed, so each lookup yields a new gate with its
 * own empty id map. The V2 notifier shares a single gate only because that notifier is itself kept
 * in the root scope.
 */
package io.ralravio.core.data.file;

import io.ralravio.core.data.session.SessionScopeController;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadSessionGate__Factory implements Factory<UploadSessionGate> {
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
   public UploadSessionGate createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      SessionScopeController sessionController = scope.getInstance(SessionScopeController.class);
      return new UploadSessionGate(sessionController);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
