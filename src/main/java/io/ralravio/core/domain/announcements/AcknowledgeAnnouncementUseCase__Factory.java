/*
 * Builds AcknowledgeAnnouncementUseCase objects for a Toothpick scope. createInstance gets the
 * AnnouncementsRepository from getTargetScope(scope) and passes it to the constructor. All five
 * has…Annotation methods return false, so the factory declares no scope, singleton or releasable
 * marking.
 */
package io.ralravio.core.domain.announcements;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AnnouncementsRepository;

/** Factory for {@link AcknowledgeAnnouncementUseCase}. */
public final class AcknowledgeAnnouncementUseCase__Factory implements Factory<AcknowledgeAnnouncementUseCase> {

    @Override
    public AcknowledgeAnnouncementUseCase createInstance(Scope scope) {
        return new AcknowledgeAnnouncementUseCase(
                getTargetScope(scope).getInstance(AnnouncementsRepository.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Because the incoming scope is returned unchanged, createInstance looks up the repository
        // in the same scope it was called with.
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
