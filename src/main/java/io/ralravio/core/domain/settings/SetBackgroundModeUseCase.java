/*
 * Stores the MessageDisplayRepository given to its @Inject constructor in a public final field,
 * adding no other logic.
 */
package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.MessageDisplayRepository;

public final class SetBackgroundModeUseCase {
    public final MessageDisplayRepository settingsRepository;

    @Inject
    public SetBackgroundModeUseCase(MessageDisplayRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
