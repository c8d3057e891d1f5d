/*
 * Holds a NotificationsRepository given by Toothpick at construction in a public final field and
 * declares nothing else.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.notification.NotificationsRepository;

import javax.inject.Inject;

public final class SetBadgeUseCase {
    public final NotificationsRepository notificationsRepository;

    @Inject
    public SetBadgeUseCase(NotificationsRepository notificationsRepository) {
        this.notificationsRepository = notificationsRepository;
    }
}
