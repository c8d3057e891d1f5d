/*
 * Toothpick factory for FeatureTogglesManagerProvider: it asks the scope it is given for Scope
 * itself and passes that to the constructor. The target scope is the passed scope unchanged, and
 * every annotation flag reports false, so no singleton, scope or releasable handling is requested
 * here.
 */
package io.ralravio.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class FeatureTogglesManagerProvider__Factory implements Factory<FeatureTogglesManagerProvider> {
   @Override
   public FeatureTogglesManagerProvider createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      // Resolving Scope.class from the scope yields the scope the provider will later query for
      // the toggles manager.
      Scope scope0 = scope.getInstance(Scope.class);
      return new FeatureTogglesManagerProvider(scope0);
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
