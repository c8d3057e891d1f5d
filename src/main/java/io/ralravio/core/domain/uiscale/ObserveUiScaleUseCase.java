/*
 * Supplies a Flow of UiScale for observers.
 */
package io.ralravio.core.domain.uiscale;

import io.ralravio.core.data.uiscale.UiScaleRepository;
import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase;

import javax.inject.Inject;
import kotlinx.coroutines.flow.Flow;
import unnamed.UiScale;
import unnamed.UiScaleFlow;

public final class ObserveUiScaleUseCase {

    public final UiScaleRepository uiScaleRepository;
    public final IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase;

    @Inject
    public ObserveUiScaleUseCase(
            UiScaleRepository uiScaleRepository,
            IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase
    ) {
        this.uiScaleRepository = uiScaleRepository;
        this.isNewChatScreenEnabledUseCase = isNewChatScreenEnabledUseCase;
    }


    /**
     * Wraps uiScaleRepository.uiScaleFlow in a new UiScaleFlow and hands it this use case, so the
     * wrapper can reach both public fields, including isNewChatScreenEnabledUseCase. Each call
     * builds a fresh wrapper object.
     */
    public final Flow<UiScale> invoke() {
        return new UiScaleFlow(uiScaleRepository.uiScaleFlow, this);
    }
}
