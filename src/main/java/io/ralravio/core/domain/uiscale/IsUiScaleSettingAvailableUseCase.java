/*
 * Keeps the IsNewChatScreenEnabledUseCase given to its injected constructor in a public final
 * field; the class defines no method that reads it.
 */
package io.ralravio.core.domain.uiscale;

import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase;

import javax.inject.Inject;

public final class IsUiScaleSettingAvailableUseCase {

    public final IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase;

    @Inject
    public IsUiScaleSettingAvailableUseCase(IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase) {
        this.isNewChatScreenEnabledUseCase = isNewChatScreenEnabledUseCase;
    }

}
