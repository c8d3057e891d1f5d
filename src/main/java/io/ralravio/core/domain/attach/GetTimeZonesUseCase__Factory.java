/*
 * Builds GetTimeZonesUseCase objects for a Toothpick scope. createInstance calls the no-argument
 * constructor without using the scope. getTargetScope returns its argument, and each of the five
 * has…Annotation methods returns false.
 */
package io.ralravio.core.domain.attach;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTimeZonesUseCase__Factory implements Factory<GetTimeZonesUseCase> {

    @Override
    public GetTimeZonesUseCase createInstance(Scope scope) {
        return new GetTimeZonesUseCase();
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
