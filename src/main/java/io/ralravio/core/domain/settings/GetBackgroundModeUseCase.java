/*
 * Keeps the MessageDisplayRepository that the injector passes to its @Inject constructor in a
 * public final field, with no other logic.
 */
package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.MessageDisplayRepository;

public final class GetBackgroundModeUseCase {
    public final MessageDisplayRepository settingsRepository;

    @Inject
    public GetBackgroundModeUseCase(MessageDisplayRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
