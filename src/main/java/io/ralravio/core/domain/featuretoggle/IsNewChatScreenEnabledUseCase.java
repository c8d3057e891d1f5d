/*
 * Reports whether the new chat screen is on by testing DebugFeatures.newChatScreenFlag with the
 * injected ItemFilter. invoke is the only method and holds no state besides the filter reference.
 */
package io.ralravio.core.domain.featuretoggle;

import javax.inject.Inject;

import unnamed.ItemFilter;
import unnamed.DebugFeatures;

public final class IsNewChatScreenEnabledUseCase {
    public final ItemFilter featureToggles;
    
    @Inject
    public IsNewChatScreenEnabledUseCase(ItemFilter featureToggles) {
        super();
        this.featureToggles = featureToggles;
    }

    /**
     * Delegates directly to ItemFilter.matches, so the answer is recomputed on each call and
     * reflects the filter's current result.
     */
    public final boolean invoke() {
        return featureToggles.matches(DebugFeatures.newChatScreenFlag);
    }
}
