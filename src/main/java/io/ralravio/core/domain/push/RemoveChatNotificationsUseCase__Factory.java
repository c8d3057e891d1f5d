/*
 * Creates RemoveChatNotificationsUseCase for Toothpick by resolving NotificationsRepository from
 * the target scope and passing it to the constructor.
 */
package io.ralravio.core.domain.push;

import toothpick.Factory;
import toothpick.Scope;

import io.ralravio.core.data.notification.NotificationsRepository;

public final class RemoveChatNotificationsUseCase__Factory implements Factory<RemoveChatNotificationsUseCase> {

   @Override
   public RemoveChatNotificationsUseCase createInstance(final Scope scope) {
      // getTargetScope hands back the scope it was given, so the repository is looked up in the
      // requesting scope.
      final Scope currentScope = getTargetScope(scope);
      final NotificationsRepository notificationSourceTarget = currentScope.getInstance(NotificationsRepository.class);
      return new RemoveChatNotificationsUseCase(notificationSourceTarget);
   }

   @Override
   public Scope getTargetScope(final Scope scope) {
      return scope;
   }

   /**
    * All flags report false, so Toothpick treats the use case as unscoped and keeps no single
    * instance of it.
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
