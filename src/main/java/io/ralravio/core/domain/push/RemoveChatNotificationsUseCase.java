/*
 * Keeps the NotificationsRepository supplied by the injector in a public final field named
 * notificationSource; the class does nothing else.
 */
package io.ralravio.core.domain.push;

import javax.inject.Inject;

import io.ralravio.core.data.notification.NotificationsRepository;

public final class RemoveChatNotificationsUseCase {

   public final NotificationsRepository notificationSource;

   @Inject
   public RemoveChatNotificationsUseCase(final NotificationsRepository notificationSource) {
      super();
      this.notificationSource = notificationSource;
   }
}
