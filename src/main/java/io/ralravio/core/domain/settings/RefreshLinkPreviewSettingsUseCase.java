/*
 * Keeps the LinkPreviewSettingsRepository passed in by injection as a public final field, without
 * any other state or logic of its own.
 */
package io.ralravio.core.domain.settings;

import javax.inject.Inject;

import unnamed.LinkPreviewSettingsRepository;

public final class RefreshLinkPreviewSettingsUseCase {
    public final LinkPreviewSettingsRepository settingsRepository;

    @Inject
    public RefreshLinkPreviewSettingsUseCase(LinkPreviewSettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
