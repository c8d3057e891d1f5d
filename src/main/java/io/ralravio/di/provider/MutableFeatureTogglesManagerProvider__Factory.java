/*
 * Toothpick factory for MutableFeatureTogglesManagerProvider: it asks the given scope for Scope
 * itself and hands that to the constructor. The target scope is the passed scope unchanged, and
 * every annotation flag reports false, so no singleton, scope or releasable handling is requested
 * by this factory.
 */
package io.ralravio.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class MutableFeatureTogglesManagerProvider__Factory implements Factory<MutableFeatureTogglesManagerProvider> {
   @Override
   public MutableFeatureTogglesManagerProvider createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      // Resolving Scope.class gives the scope the provider will later query for the toggles
      // manager.
      Scope scope0 = scope.getInstance(Scope.class);
      return new MutableFeatureTogglesManagerProvider(scope0);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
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
}
