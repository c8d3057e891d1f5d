/*
 * Toothpick factory for ChangelogViewModel that resolves the single FlowRouter from the given
 * scope and passes it to the constructor. It never redirects to another scope and reports no
 * scope, singleton or releasable annotation. createInstance builds a new instance on every call.
 */
package io.ralravio.feature.settings.changelog;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangelogViewModel__Factory implements Factory<ChangelogViewModel> {
    @Override
    public ChangelogViewModel createInstance(Scope scope) {
        return new ChangelogViewModel(getTargetScope(scope).getInstance(FlowRouter.class));
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
