/*
 * Wraps a NotificationsRepository that Toothpick hands in through the constructor and exposes it
 * as a public final field; nothing else happens here.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.notification.NotificationsRepository;

import javax.inject.Inject;

public final class CreateLocalNotificationUseCase {
    public final NotificationsRepository notificationsRepository;

    @Inject
    public CreateLocalNotificationUseCase(NotificationsRepository notificationsRepository) {
        this.notificationsRepository = notificationsRepository;
    }
}
