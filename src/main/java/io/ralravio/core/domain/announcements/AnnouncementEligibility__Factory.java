/*
 * Builds AnnouncementEligibility objects for a Toothpick scope. createInstance resolves both
 * constructor dependencies from the scope returned by getTargetScope, which is the scope passed
 * in. Each of the five has…Annotation methods returns false.
 */
package io.ralravio.core.domain.announcements;

import io.ralravio.core.domain.featuretoggle.IsSectionsEditorEnabledUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EditRepository;

public final class AnnouncementEligibility__Factory implements Factory<AnnouncementEligibility> {

    @Override
    public AnnouncementEligibility createInstance(Scope scope) {
        // The target scope is fetched once, so both getInstance calls use it. The arguments must
        // stay in constructor order: the sections-editor use case first, then EditRepository.
        Scope instancesScope = getTargetScope(scope);
        return new AnnouncementEligibility(
                instancesScope.getInstance(IsSectionsEditorEnabledUseCase.class),
                instancesScope.getInstance(EditRepository.class)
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
