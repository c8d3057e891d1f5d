package io.ralravio.core.domain.attach;

import javax.inject.Inject;

import unnamed.AppEventsSource;

/**
 * Holds only the injected AppEventsSource, set once at construction.
 */
public final class ObserveDateTimeLabelsUseCase {

    public final AppEventsSource labelsSource;

    @Inject
    public ObserveDateTimeLabelsUseCase(AppEventsSource labelsSource) {
        this.labelsSource = labelsSource;
    }

}
