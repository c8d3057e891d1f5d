/*
 * Builds ObserveAnnouncementUseCase objects for a Toothpick scope. createInstance resolves the
 * AnnouncementsRepository, the AnnouncementEligibility and the AppInfoProvider from
 * getTargetScope(scope), which is the scope passed in. It then passes them to the constructor in
 * that order. Each of the five has…Annotation methods returns false.
 */
package io.ralravio.core.domain.announcements;

import io.ralravio.core.device.AppInfoProvider;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AnnouncementsRepository;

/** Factory for {@link ObserveAnnouncementUseCase}. */
public final class ObserveAnnouncementUseCase__Factory implements Factory<ObserveAnnouncementUseCase> {

    @Override
    public ObserveAnnouncementUseCase createInstance(Scope scope) {
        // The target scope is resolved once and reused for all three lookups, so every dependency
        // comes from the same scope.
        Scope instancesScope = getTargetScope(scope);
        return new ObserveAnnouncementUseCase(
                instancesScope.getInstance(AnnouncementsRepository.class),
                instancesScope.getInstance(AnnouncementEligibility.class),
                instancesScope.getInstance(AppInfoProvider.class)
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
