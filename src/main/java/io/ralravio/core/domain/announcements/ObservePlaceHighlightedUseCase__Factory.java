/*
 * Builds ObservePlaceHighlightedUseCase objects for a Toothpick scope. createInstance resolves an
 * ObserveAnnouncementUseCase from the scope returned by getTargetScope, which is the scope passed
 * in, and wraps it. Each of the five has…Annotation methods returns false.
 */
package io.ralravio.core.domain.announcements;

import toothpick.Factory;
import toothpick.Scope;

public final class ObservePlaceHighlightedUseCase__Factory implements Factory<ObservePlaceHighlightedUseCase> {

    @Override
    public ObservePlaceHighlightedUseCase createInstance(Scope scope) {
        return new ObservePlaceHighlightedUseCase(
                getTargetScope(scope).getInstance(ObserveAnnouncementUseCase.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

}
