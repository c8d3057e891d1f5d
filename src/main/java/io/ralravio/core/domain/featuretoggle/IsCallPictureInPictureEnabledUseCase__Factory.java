/*
 * Toothpick factory for IsCallPictureInPictureEnabledUseCase. createInstance asks the scope from
 * getTargetScope for an ItemFilter and hands it to the constructor. The annotation queries all
 * report false, so instances are neither scoped nor singletons nor releasable, and a separate use
 * case is built for each request.
 */
package io.ralravio.core.domain.featuretoggle;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemFilter;

public final class IsCallPictureInPictureEnabledUseCase__Factory implements Factory<IsCallPictureInPictureEnabledUseCase> {
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
    /**
     * Uses the incoming scope as is, so ItemFilter is resolved from the caller's scope rather than
     * a narrower one.
     */
    @Override
    public Scope getTargetScope(Scope rootScope) {
        return rootScope;
    }
    @Override
    public IsCallPictureInPictureEnabledUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ItemFilter featureToggles = targetScope.getInstance(ItemFilter.class);
        IsCallPictureInPictureEnabledUseCase isCallPictureInPictureEnabledUseCase = new IsCallPictureInPictureEnabledUseCase(featureToggles);
        return isCallPictureInPictureEnabledUseCase;
    }
}
