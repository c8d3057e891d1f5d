/*
 * Toothpick factory for GetAutoChooseEnabledFlowUseCase: every annotation flag is false, and
 * createInstance looks up a DynamicHostUrlRepository in the scope it is given and passes it to a
 * new use case.
 */
package io.ralravio.core.domain.editserver;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAutoChooseEnabledFlowUseCase__Factory implements Factory<GetAutoChooseEnabledFlowUseCase> {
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
    public GetAutoChooseEnabledFlowUseCase createInstance(Scope scope) {
        // getTargetScope hands back the same scope, so the repository comes from the caller's
        // scope, not from a parent or child scope.
        Scope targetScope = getTargetScope(scope);
        DynamicHostUrlRepository hostUrlRepository = targetScope.getInstance(DynamicHostUrlRepository.class);
        GetAutoChooseEnabledFlowUseCase getAutoChooseEnabledFlowUseCase = new GetAutoChooseEnabledFlowUseCase(hostUrlRepository);
        return getAutoChooseEnabledFlowUseCase;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
