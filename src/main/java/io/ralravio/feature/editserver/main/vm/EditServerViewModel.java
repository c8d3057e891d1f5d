/*
 * Screen model for editing the server endpoint. It keeps its UI state in an injected StateHolder
 * and exposes that state through the StateHolder interface by delegation. The constructor starts
 * two collections in viewModelScope, one over the repository's endpoint flow and one over its
 * auto-select flow. Each collection passes every emitted value, together with this view model, to
 * its own handler. Both collections end when the view model's scope is cancelled.
 */
package io.ralravio.feature.editserver.main.vm;

import io.ralravio.core.domain.editserver.EditServerInteractor;
import io.ralravio.core.domain.editserver.GetAutoChooseEnabledFlowUseCase;
import io.ralravio.core.domain.editserver.GetCurrentEndpointFlowUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.EditServerState;
import unnamed.Endpoint;
import unnamed.EndpointAutoFlagObserverKt;
import unnamed.EndpointStore;
import unnamed.ObserveEndpointAutoFlagCoroutine;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class EditServerViewModel
extends BaseViewModel
implements StateHolder<EditServerState> {
    public final EditServerInteractor interactor;
    public final FlowRouter router;
    public final EndpointStore store;
    public String endpoint;
    public Job job;
    /**
     * This holder owns the actual state; getState and updateState here only forward to it.
     */
    public final StateHolder<EditServerState> stateHolder;

    @Inject
    public EditServerViewModel(StateHolder<EditServerState> stateHolder, EditServerInteractor interactor, GetCurrentEndpointFlowUseCase getCurrentEndpointUseCase, GetAutoChooseEnabledFlowUseCase autoChooseUseCase, FlowRouter router, EndpointStore store) {
        this.stateHolder = stateHolder;
        this.interactor = interactor;
        this.router = router;
        this.store = store;
        // Both handlers receive this instance along with each emitted value.
        Function2<Endpoint, Continuation<? super Unit>, Object> endpointObserver = (endpoint, continuation) -> EndpointAutoFlagObserverKt.observeEndpointAndAutoFlag(this, endpoint, continuation);
        Function2<Boolean, Continuation<? super Unit>, Object> autoFlagObserver = (checked, continuation) -> new ObserveEndpointAutoFlagCoroutine(this).invoke(checked, continuation);
        // The flow comes straight from the use case's hostUrlRepository. Neither use case is
        // invoked or stored, so they matter only during construction.
        FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(getCurrentEndpointUseCase.hostUrlRepository.getEndpointFlow(), endpointObserver), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(autoChooseUseCase.hostUrlRepository.getAutoSelectFlow(), autoFlagObserver), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns the holder's flow, so readers of the view model and of stateHolder see one state.
     */
    @Override
    public final StateFlow<EditServerState> getState() {
        return this.stateHolder.getState();
    }

    /**
     * Forwards the update function unchanged, so handlers that get this instance write to the same
     * holder.
     */
    @Override
    public final void updateState(Function1 update) {
        this.stateHolder.updateState(update);
    }
}
