/*
 * Keeps an injected ItemFilter as a public final field for feature-toggle checks. The class has no
 * method that reads the field.
 */
package io.ralravio.core.domain.featuretoggle;

import javax.inject.Inject;

import unnamed.ItemFilter;

public final class IsCallPictureInPictureEnabledUseCase {
    public final ItemFilter featureToggles;
    
    @Inject
    public IsCallPictureInPictureEnabledUseCase(ItemFilter featureToggles) {
        super();
        this.featureToggles = featureToggles;
    }
}
