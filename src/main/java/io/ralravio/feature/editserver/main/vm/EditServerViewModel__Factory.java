/*
 * Builds an EditServerViewModel for the Toothpick injector. createInstance resolves a StateHolder,
 * the interactor, both endpoint use cases, a FlowRouter and an EndpointStore from the given scope,
 * then calls the constructor. Constructing the view model starts its flow collections immediately.
 * Every has* method returns false, so no singleton or scope rule applies and each call makes a new
 * instance.
 */
package io.ralravio.feature.editserver.main.vm;

import toothpick.Factory;
import toothpick.Scope;
import unnamed.StateHolder;

public final class EditServerViewModel__Factory implements Factory<EditServerViewModel> {
    @Override
    public EditServerViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // The lookup uses the raw class, so the scope's StateHolder binding must hold
        // EditServerState for the view model to work.
        unnamed.StateHolder stateHolder = targetScope.getInstance(unnamed.StateHolder.class);
        io.ralravio.core.domain.editserver.EditServerInteractor interactor = targetScope.getInstance(io.ralravio.core.domain.editserver.EditServerInteractor.class);
        // These two use cases are resolved only so the constructor can read their repositories'
        // flows.
        io.ralravio.core.domain.editserver.GetCurrentEndpointFlowUseCase getCurrentEndpointUseCase = targetScope.getInstance(io.ralravio.core.domain.editserver.GetCurrentEndpointFlowUseCase.class);
        io.ralravio.core.domain.editserver.GetAutoChooseEnabledFlowUseCase autoChooseUseCase = targetScope.getInstance(io.ralravio.core.domain.editserver.GetAutoChooseEnabledFlowUseCase.class);
        io.ralravio.core.presentation.flow.FlowRouter router = targetScope.getInstance(io.ralravio.core.presentation.flow.FlowRouter.class);
        unnamed.EndpointStore store = targetScope.getInstance(unnamed.EndpointStore.class);
        return new EditServerViewModel(stateHolder, interactor, getCurrentEndpointUseCase, autoChooseUseCase, router, store);
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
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
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the given scope unchanged, so dependencies come from the scope the caller
        // passes.
        return scope;
    }
}
