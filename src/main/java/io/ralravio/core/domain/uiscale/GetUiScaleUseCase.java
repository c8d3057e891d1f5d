/*
 * Chooses the UI scale to apply: invoke asks IsNewChatScreenEnabledUseCase first and reads the
 * repository only when that answer is true. When it is false, the result is
 * UiScale.Companion.getDefault() and uiScaleState is not read at all.
 */
package io.ralravio.core.domain.uiscale;

import io.ralravio.core.data.uiscale.UiScaleRepository;
import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase;

import javax.inject.Inject;
import unnamed.UiScale;

public final class GetUiScaleUseCase {

    public final UiScaleRepository uiScaleRepository;
    public final IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase;

    @Inject
    public GetUiScaleUseCase(
            UiScaleRepository uiScaleRepository,
            IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase
    ) {
        this.uiScaleRepository = uiScaleRepository;
        this.isNewChatScreenEnabledUseCase = isNewChatScreenEnabledUseCase;
    }


    /**
     * The saved scale while the new chat screen is on, otherwise the default scale.
     */
    public final UiScale invoke() {
        // getValue() gives the state at call time only; later changes reach a caller only if it
        // calls invoke again.
        return isNewChatScreenEnabledUseCase.invoke()
                ? (UiScale) uiScaleRepository.uiScaleState.getValue() : UiScale.Companion.getDefault();
    }
}
