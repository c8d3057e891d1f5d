/*
 * Builds ObserveGalleryUseCase objects for a Toothpick scope. createInstance resolves
 * FileRepositoryV2 from getTargetScope(scope), which returns the incoming scope, and passes it to
 * the constructor. Each of the five has…Annotation methods returns false, so no scope, singleton
 * or releasable marking is declared.
 */
package io.ralravio.core.domain.attach;

import io.ralravio.core.data.file.FileRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ObserveGalleryUseCase}. */
public final class ObserveGalleryUseCase__Factory implements Factory<ObserveGalleryUseCase> {

    @Override
    public ObserveGalleryUseCase createInstance(Scope scope) {
        return new ObserveGalleryUseCase(
                getTargetScope(scope).getInstance(FileRepositoryV2.class)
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
