package io.ralravio.core.domain.attach;

import javax.inject.Inject;

import unnamed.LabelFormatter;

/**
 * Only holds the LabelFormatter it is given; it adds no other state.
 */
public final class SendDateTimeLabelUseCase {

    public final LabelFormatter labelFormatter;

    @Inject
    public SendDateTimeLabelUseCase(LabelFormatter labelFormatter) {
        this.labelFormatter = labelFormatter;
    }
}
