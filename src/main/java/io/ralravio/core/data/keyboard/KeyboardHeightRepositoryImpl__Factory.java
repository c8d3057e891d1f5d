/*
 * Builds a KeyboardHeightRepositoryImpl for the Toothpick container from the Context in the given
 * scope, and reports no scope, singleton or releasable annotation.
 */
package io.ralravio.core.data.keyboard;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class KeyboardHeightRepositoryImpl__Factory implements Factory<KeyboardHeightRepositoryImpl> {
   @Override
   public KeyboardHeightRepositoryImpl createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // The Context is resolved by class alone from the caller's scope, which getTargetScope
      // returns unchanged.
      return new KeyboardHeightRepositoryImpl(targetScope.getInstance(Context.class));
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
