package io.ralravio.core.domain.attach;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AppEventsSource;

/** Factory for {@link ObserveDateTimeLabelsUseCase}. */
public final class ObserveDateTimeLabelsUseCase__Factory implements Factory<ObserveDateTimeLabelsUseCase> {

    @Override
    public ObserveDateTimeLabelsUseCase createInstance(Scope scope) {
        // The source is resolved from the scope given, because getTargetScope returns that scope
        // as is.
        return new ObserveDateTimeLabelsUseCase(
                getTargetScope(scope).getInstance(AppEventsSource.class)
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

    /**
     * This is not a singleton, so each injection gets its own use case wrapping whatever
     * AppEventsSource the scope provides.
     */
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
