/*
 * Toothpick factory for AutoSelectServerUseCase that answers false to all five annotation queries
 * and builds each object with the no-argument constructor, so nothing is looked up in any scope.
 */
package io.ralravio.core.domain.editserver;

import toothpick.Factory;
import toothpick.Scope;

public final class AutoSelectServerUseCase__Factory implements Factory<AutoSelectServerUseCase> {
    @Override
    public boolean hasReleasableAnnotation() {
        return false;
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public AutoSelectServerUseCase createInstance(Scope scope) {
        AutoSelectServerUseCase autoSelectServerUseCase = new AutoSelectServerUseCase();
        return autoSelectServerUseCase;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The caller's scope is returned as is; createInstance here never touches the scope it
        // receives.
        return scope;
    }
}
