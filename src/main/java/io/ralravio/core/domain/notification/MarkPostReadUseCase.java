/*
 * Keeps the NotificationsRepository that Toothpick supplies through the constructor as a public
 * final field; the class has no other members.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.notification.NotificationsRepository;

import javax.inject.Inject;

public final class MarkPostReadUseCase {
    public final NotificationsRepository notificationsRepository;

    @Inject
    public MarkPostReadUseCase(NotificationsRepository notificationsRepository) {
        this.notificationsRepository = notificationsRepository;
    }
}
