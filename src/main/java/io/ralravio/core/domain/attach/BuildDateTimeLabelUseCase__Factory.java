/*
 * Builds BuildDateTimeLabelUseCase objects for a Toothpick scope. createInstance needs nothing
 * from the scope and calls the no-argument constructor directly. getTargetScope returns its
 * argument, and each of the five has…Annotation methods returns false.
 */
package io.ralravio.core.domain.attach;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildDateTimeLabelUseCase__Factory implements Factory<BuildDateTimeLabelUseCase> {

    @Override
    public BuildDateTimeLabelUseCase createInstance(Scope scope) {
        return new BuildDateTimeLabelUseCase();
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
