package io.ralravio.feature.editserver.main.vm;

import io.ralravio.core.domain.editserver.EditServerInteractor;
import io.ralravio.core.domain.editserver.GetAutoChooseEnabledFlowUseCase;
import io.ralravio.core.domain.editserver.GetCurrentEndpointFlowUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.EditServerState;
import unnamed.EndpointAutoFlagObserver;
import unnamed.EndpointStore;
import unnamed.ObserveEndpointAutoFlagCoroutine;
import unnamed.StateHolder;
import unnamed.dda;
import unnamed.dxd;
import unnamed.hd4;
import unnamed.j34;
import unnamed.psb;
import unnamed.qba;

/**
 * View model for the edit-server screen. All state reads and updates go to the injected state
 * holder.
 */
public final class EditServerViewModel
extends BaseViewModel
implements StateHolder<EditServerState> {
    public final EditServerInteractor interactor;
    public final FlowRouter router;
    public final EndpointStore store;
    /**
     * endpoint and job are not set in the constructor, so both start as null.
     */
    public String endpoint;
    public qba job;
    public final StateHolder<EditServerState> stateHolder;

    @Inject
    public EditServerViewModel(StateHolder<EditServerState> stateHolder, EditServerInteractor interactor, GetCurrentEndpointFlowUseCase getCurrentEndpointUseCase, GetAutoChooseEnabledFlowUseCase autoChooseUseCase, FlowRouter router, EndpointStore store) {
        this.stateHolder = stateHolder;
        this.interactor = interactor;
        this.router = router;
        this.store = store;
        // Both observers receive this view model while it is still being built. Any field they may
        // use must be assigned above these two lines.
        dxd.O(new j34(getCurrentEndpointUseCase.repository.getEndpointFlow(), new EndpointAutoFlagObserver(this, null)), psb.a(this));
        dxd.O(new j34(autoChooseUseCase.repository.getAutoSelectFlow(), new ObserveEndpointAutoFlagCoroutine(this, null)), psb.a(this));
    }

    @Override
    public final dda<EditServerState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public final void updateState(hd4 update) {
        this.stateHolder.updateState(update);
    }
}
