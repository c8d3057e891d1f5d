/*
 * Builds SendPushTokenUseCase for Toothpick: createInstance resolves PushTokenRepository from the
 * scope that getTargetScope selects and constructs the use case with it.
 */
package io.ralravio.core.domain.push;

import io.ralravio.core.data.push.PushTokenRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendPushTokenUseCase__Factory implements Factory<SendPushTokenUseCase> {

   @Override
   public SendPushTokenUseCase createInstance(final Scope scope) {
      // The selected scope is simply the one passed in.
      final Scope currentScope = getTargetScope(scope);
      final PushTokenRepository pushTokenRepositoryTarget = currentScope.getInstance(PushTokenRepository.class);
      return new SendPushTokenUseCase(pushTokenRepositoryTarget);
   }

   @Override
   public Scope getTargetScope(final Scope scope) {
      return scope;
   }

   /**
    * None of the annotation flags is set, so Toothpick treats the use case as unscoped and does
    * not cache it as a singleton.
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
