/*
 * Stores an injected ItemFilter in a public final field and adds no methods of its own.
 */
package io.ralravio.core.domain.featuretoggle;

import javax.inject.Inject;

import unnamed.ItemFilter;

public final class IsEmojiPanelEnabledUseCase {
    public final ItemFilter featureToggles;
    
    @Inject
    public IsEmojiPanelEnabledUseCase(ItemFilter featureToggles) {
        super();
        this.featureToggles = featureToggles;
    }
}
