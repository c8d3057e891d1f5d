/*
 * Groups the injected IsSectionsEditorEnabledUseCase and EditRepository into one object. Both are
 * stored in public final fields at construction, and the class adds no logic of its own.
 */
package io.ralravio.core.domain.announcements;

import io.ralravio.core.domain.featuretoggle.IsSectionsEditorEnabledUseCase;

import javax.inject.Inject;

import unnamed.EditRepository;

public final class AnnouncementEligibility {

    public final IsSectionsEditorEnabledUseCase sectionsEditorEnabledUseCase;
    public final EditRepository eligibilityConfig;

    @Inject
    public AnnouncementEligibility(
            IsSectionsEditorEnabledUseCase sectionsEditorEnabledUseCase,
            EditRepository eligibilityConfig
    ) {
        this.sectionsEditorEnabledUseCase = sectionsEditorEnabledUseCase;
        this.eligibilityConfig = eligibilityConfig;
    }

}
