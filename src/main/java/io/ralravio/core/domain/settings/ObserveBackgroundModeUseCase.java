package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.BackgroundModeRepository;

/**
 * A plain holder for the repository. Unscoped, so separate injections see separate instances.
 */
public final class ObserveBackgroundModeUseCase {
    public final BackgroundModeRepository settingsRepository;

    @Inject
    public ObserveBackgroundModeUseCase(BackgroundModeRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
