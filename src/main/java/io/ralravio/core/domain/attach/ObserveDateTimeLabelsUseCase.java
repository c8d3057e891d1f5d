package io.ralravio.core.domain.attach;

import javax.inject.Inject;

import unnamed.DateTimeLabelsSource;

/**
 * Holds only the injected DateTimeLabelsSource, set once at construction.
 */
public final class ObserveDateTimeLabelsUseCase {

    public final DateTimeLabelsSource labelsSource;

    @Inject
    public ObserveDateTimeLabelsUseCase(DateTimeLabelsSource labelsSource) {
        this.labelsSource = labelsSource;
    }

}
