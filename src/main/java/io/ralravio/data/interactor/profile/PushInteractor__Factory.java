/*
 * Resolves PushInteractor's two dependencies from the requesting scope and builds a new instance
 * on each call, since every flag is false.
 */
package io.ralravio.data.interactor.profile;

import io.ralravio.core.data.push.PushTokenRepository;

import kotlinx.coroutines.CoroutineScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PushInteractor__Factory implements Factory<PushInteractor> {

   @Override
   public PushInteractor createInstance(final Scope scope) {
      final Scope currentScope = getTargetScope(scope);
      // The coroutine scope is looked up by the qualifier's fully qualified class name as a
      // string. That string must equal the name of the CoroutineBackgroundScope annotation used on
      // the binding.
      return new PushInteractor(
            currentScope.getInstance(PushTokenRepository.class),
            currentScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope"));
   }

   @Override
   public Scope getTargetScope(final Scope scope) {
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
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }
}
