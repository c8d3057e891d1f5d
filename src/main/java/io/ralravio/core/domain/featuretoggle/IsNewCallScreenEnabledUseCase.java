/*
 * Decides whether the new call screen is on by checking DebugFeatures.newCallScreenFlag against an
 * injected ItemFilter. Callers invoke isEnabled after construction. No state is kept beyond the
 * filter reference.
 */
package io.ralravio.core.domain.featuretoggle;

import javax.inject.Inject;

import unnamed.DebugFeatures;
import unnamed.ItemFilter;

public final class IsNewCallScreenEnabledUseCase {
    public final ItemFilter featureToggles;
    
    @Inject
    public IsNewCallScreenEnabledUseCase(ItemFilter featureToggles) {
        super();
        this.featureToggles = featureToggles;
    }
    
    /**
     * Returns the ItemFilter's verdict on newCallScreenFlag. The check is made on every call and
     * nothing is cached, so a change in the filter's answer shows up on the next call.
     */
    public final boolean isEnabled() {
        boolean enabled = featureToggles.matches(DebugFeatures.newCallScreenFlag);
        return enabled;
    }
}
