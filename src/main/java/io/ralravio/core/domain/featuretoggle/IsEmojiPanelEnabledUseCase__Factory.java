/*
 * Toothpick factory for IsEmojiPanelEnabledUseCase. createInstance fetches an ItemFilter from the
 * target scope and constructs the use case with it. Every annotation query returns false, so the
 * container keeps no shared copy and builds a fresh instance each time it is asked.
 */
package io.ralravio.core.domain.featuretoggle;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemFilter;

public final class IsEmojiPanelEnabledUseCase__Factory implements Factory<IsEmojiPanelEnabledUseCase> {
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
     * The target scope is simply the scope passed in, and createInstance resolves its dependency
     * there.
     */
    @Override
    public Scope getTargetScope(Scope rootScope) {
        return rootScope;
    }
    @Override
    public IsEmojiPanelEnabledUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ItemFilter featureToggles = targetScope.getInstance(ItemFilter.class);
        IsEmojiPanelEnabledUseCase isEmojiPanelEnabledUseCase = new IsEmojiPanelEnabledUseCase(featureToggles);
        return isEmojiPanelEnabledUseCase;
    }
}
