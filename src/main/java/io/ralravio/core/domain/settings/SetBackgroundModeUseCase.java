package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.BackgroundModeRepository;

/**
 * Wraps the repository only. The class has no scope annotation, so each injection builds a new
 * one.
 */
public final class SetBackgroundModeUseCase {
    public final BackgroundModeRepository settingsRepository;

    @Inject
    public SetBackgroundModeUseCase(BackgroundModeRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
