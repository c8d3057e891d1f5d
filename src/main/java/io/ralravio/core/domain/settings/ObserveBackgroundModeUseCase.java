/*
 * Stores the MessageDisplayRepository received through its @Inject constructor as a public final
 * field and defines nothing further.
 */
package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.MessageDisplayRepository;

public final class ObserveBackgroundModeUseCase {
    public final MessageDisplayRepository settingsRepository;

    @Inject
    public ObserveBackgroundModeUseCase(MessageDisplayRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
