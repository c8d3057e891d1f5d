package io.ralravio.core.domain.push;

import javax.inject.Inject;

import unnamed.NotificationSource;

/**
 * Holds only the injected notification source. Instances come from its Toothpick factory.
 */
public final class RemoveChatNotificationsUseCase {

   public final NotificationSource notificationSource;

   @Inject
   public RemoveChatNotificationsUseCase(final NotificationSource notificationSource) {
      super();
      this.notificationSource = notificationSource;
   }
}
