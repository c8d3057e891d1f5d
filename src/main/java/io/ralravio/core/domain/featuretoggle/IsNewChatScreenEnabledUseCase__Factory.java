/*
 * Toothpick factory for IsNewChatScreenEnabledUseCase. createInstance takes the scope from
 * getTargetScope, resolves an ItemFilter there and calls the constructor. Every annotation query
 * returns false, so the container builds a new instance on each request instead of keeping a
 * singleton or scoped copy.
 */
package io.ralravio.core.domain.featuretoggle;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemFilter;

public final class IsNewChatScreenEnabledUseCase__Factory implements Factory<IsNewChatScreenEnabledUseCase> {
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
     * Leaves the scope as passed in, so createInstance resolves ItemFilter from the caller's
     * scope.
     */
    @Override
    public Scope getTargetScope(Scope rootScope) {
        return rootScope;
    }
    @Override
    public IsNewChatScreenEnabledUseCase createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ItemFilter featureToggles = targetScope.getInstance(ItemFilter.class);
        IsNewChatScreenEnabledUseCase isNewChatScreenEnabledUseCase = new IsNewChatScreenEnabledUseCase(featureToggles);
        return isNewChatScreenEnabledUseCase;
    }
}
