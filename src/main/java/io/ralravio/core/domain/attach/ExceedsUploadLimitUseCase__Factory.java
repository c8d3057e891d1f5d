/*
 * Builds ExceedsUploadLimitUseCase objects for a Toothpick scope. createInstance needs no
 * dependencies and calls the no-argument constructor. getTargetScope returns the scope it is
 * given, and each of the five has…Annotation methods returns false.
 */
package io.ralravio.core.domain.attach;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ExceedsUploadLimitUseCase}. */
public final class ExceedsUploadLimitUseCase__Factory implements Factory<ExceedsUploadLimitUseCase> {

    @Override
    public ExceedsUploadLimitUseCase createInstance(Scope scope) {
        return new ExceedsUploadLimitUseCase();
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
