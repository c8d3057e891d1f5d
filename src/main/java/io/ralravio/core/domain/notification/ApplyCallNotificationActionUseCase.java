/*
 * Holds the calls repository and dispatcher provider that Toothpick injects through the
 * constructor, exposing both as public final fields; the class has no other behavior.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

import unnamed.DispatcherProvider;

public final class ApplyCallNotificationActionUseCase {
    public final CallsRepository callsRepository;
    public final DispatcherProvider actionDispatcher;

    @Inject
    public ApplyCallNotificationActionUseCase(
        CallsRepository callsRepository,
        DispatcherProvider actionDispatcher
    ) {
        this.callsRepository = callsRepository;
        this.actionDispatcher = actionDispatcher;
    }
}
