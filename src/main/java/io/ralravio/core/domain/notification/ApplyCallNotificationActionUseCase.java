package io.ralravio.core.domain.notification;

import io.ralravio.core.data.call.CallsRepository;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;

/**
 * Built only through injection. Both collaborators are final, so an instance keeps the same
 * repository and dispatcher for its whole life.
 */
public final class ApplyCallNotificationActionUseCase {
    public final CallsRepository callsRepository;
    public final ActionDispatcher7 actionDispatcher;

    @Inject
    public ApplyCallNotificationActionUseCase(
        CallsRepository callsRepository,
        ActionDispatcher7 actionDispatcher
    ) {
        this.callsRepository = callsRepository;
        this.actionDispatcher = actionDispatcher;
    }
}
