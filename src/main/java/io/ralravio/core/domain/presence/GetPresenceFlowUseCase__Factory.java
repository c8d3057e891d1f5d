/*
 * Builds GetPresenceFlowUseCase for Toothpick: createInstance asks getTargetScope which scope to
 * use, resolves a PresenceSource from it and passes that to the constructor.
 */
package io.ralravio.core.domain.presence;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PresenceSource;

public final class GetPresenceFlowUseCase__Factory implements Factory<GetPresenceFlowUseCase> {

   @Override
   public GetPresenceFlowUseCase createInstance(final Scope scope) {
      // getTargetScope returns its argument unchanged, so the lookup happens in the scope the
      // caller supplied.
      final Scope currentScope = getTargetScope(scope);
      final PresenceSource presenceSourceTarget = currentScope.getInstance(PresenceSource.class);
      return new GetPresenceFlowUseCase(presenceSourceTarget);
   }

   @Override
   public Scope getTargetScope(final Scope scope) {
      return scope;
   }

   /**
    * Each annotation flag returns false, so Toothpick treats the use case as unscoped and does not
    * hold the built instance as a singleton.
    */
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
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }
}
