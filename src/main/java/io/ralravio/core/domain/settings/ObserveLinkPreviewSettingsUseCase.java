/*
 * Holds the LinkPreviewSettingsRepository supplied to its @Inject constructor in a public final
 * field; the class has no further members or behavior.
 */
package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.LinkPreviewSettingsRepository;

public final class ObserveLinkPreviewSettingsUseCase {
    public final LinkPreviewSettingsRepository settingsRepository;

    @Inject
    public ObserveLinkPreviewSettingsUseCase(LinkPreviewSettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
