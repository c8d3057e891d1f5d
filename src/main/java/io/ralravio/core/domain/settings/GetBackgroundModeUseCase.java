package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.BackgroundModeRepository;

/**
 * Keeps only the injected repository. Each injection gets a new instance because the class carries
 * no scope annotation.
 */
public final class GetBackgroundModeUseCase {
    public final BackgroundModeRepository settingsRepository;

    @Inject
    public GetBackgroundModeUseCase(BackgroundModeRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
