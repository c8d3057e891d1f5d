/*
 * Keeps the UiScaleRepository passed to its injected constructor in a public final field and
 * defines no other behavior.
 */
package io.ralravio.core.domain.uiscale;

import io.ralravio.core.data.uiscale.UiScaleRepository;

import javax.inject.Inject;

public final class SetMessageTextSizeUseCase {

    public final UiScaleRepository uiScaleRepository;

    @Inject
    public SetMessageTextSizeUseCase(UiScaleRepository uiScaleRepository) {
        this.uiScaleRepository = uiScaleRepository;
    }

}
