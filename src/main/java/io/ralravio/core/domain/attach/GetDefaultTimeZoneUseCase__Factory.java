/*
 * Builds GetDefaultTimeZoneUseCase objects for a Toothpick scope. createInstance resolves a
 * GetTimeZonesUseCase from getTargetScope(scope), which is the scope passed in, and passes it to
 * the constructor. Each of the five has…Annotation methods returns false.
 */
package io.ralravio.core.domain.attach;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDefaultTimeZoneUseCase__Factory implements Factory<GetDefaultTimeZoneUseCase> {

    @Override
    public GetDefaultTimeZoneUseCase createInstance(Scope scope) {
        return new GetDefaultTimeZoneUseCase(
                getTargetScope(scope).getInstance(GetTimeZonesUseCase.class)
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
