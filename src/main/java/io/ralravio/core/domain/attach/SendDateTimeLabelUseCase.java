/*
 * Stores the EventBus received through its @Inject constructor in the public labelFormatter field.
 */
package io.ralravio.core.domain.attach;

import javax.inject.Inject;

import unnamed.EventBus;

public final class SendDateTimeLabelUseCase {

    public final EventBus labelFormatter;

    @Inject
    public SendDateTimeLabelUseCase(EventBus labelFormatter) {
        this.labelFormatter = labelFormatter;
    }
}
