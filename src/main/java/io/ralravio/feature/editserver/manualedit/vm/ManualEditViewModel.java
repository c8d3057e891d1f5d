/*
 * Form model for typing the four server addresses (API, file host, socket, frontend) by hand and
 * saving them. The constructor captures the current endpoints from the injected EndpointBundle and
 * seeds the form with them. Every field handler goes through updateFormState. That method
 * recomputes the blank errors and whether saving is allowed, comparing against the captured
 * baseline. onSaveClick marks the state as loading and launches the save coroutine with the
 * trimmed values.
 */
package io.ralravio.feature.editserver.manualedit.vm;

import io.ralravio.core.domain.editserver.EditServerInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.Endpoint;
import unnamed.EndpointBundle;
import unnamed.ManualEditSaveCoroutineKt;
import unnamed.ManualEditViewState;
import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ManualEditViewModel
extends BaseViewModel
implements StateHolder<ManualEditViewState> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The baseline is captured once; saving is allowed only while the form differs from it.
     */
    public final Endpoint endpoints;
    public final EditServerInteractor interactor;
    public final FlowRouter router;
    public final StateHolder<ManualEditViewState> stateHolder;

    static {
        new Marker(null);
    }

    @Inject
    public ManualEditViewModel(StateHolder<ManualEditViewState> stateHolder, EditServerInteractor interactor, FlowRouter router, EndpointBundle endpointsProvider) {
        this.stateHolder = stateHolder;
        this.interactor = interactor;
        this.router = router;
        Endpoint endpoints = endpointsProvider.getEndpoints();
        this.endpoints = endpoints;
        // The seeded values equal the baseline, so saveEnabled starts false, and any blank stored
        // address shows as an error at once.
        this.updateFormState(endpoints.getApi(), endpoints.getFileHost(), endpoints.getSocket(), endpoints.getFrontend());
    }

    // Each set bit of n replaces the matching argument with the value from the current state.
    public static void updateFormState$default(ManualEditViewModel manualEditViewModel, String string, String string2, String string3, String string4, int n) {
        if ((n & 1) != 0) {
            string = manualEditViewModel.stateHolder.getState().getValue().api;
        }
        if ((n & 2) != 0) {
            string2 = manualEditViewModel.stateHolder.getState().getValue().fileService;
        }
        if ((n & 4) != 0) {
            string3 = manualEditViewModel.stateHolder.getState().getValue().socket;
        }
        if ((n & 8) != 0) {
            string4 = manualEditViewModel.stateHolder.getState().getValue().frontend;
        }
        manualEditViewModel.updateFormState(string, string2, string3, string4);
    }

    /**
     * While a save is loading, any edit computes saveEnabled as false, and mask 32 leaves
     * isLoading untouched.
     */
    public final void updateFormState(String api, String fileHost, String socket, String frontend) {
        // isBlank counts empty and whitespace-only text as blank, so "  " is treated as missing.
        boolean apiBlank = StringsKt.isBlank(api);
        boolean fileHostBlank = StringsKt.isBlank(fileHost);
        boolean socketBlank = StringsKt.isBlank(socket);
        boolean frontendBlank = StringsKt.isBlank(frontend);
        // The comparison with the baseline uses the untrimmed text, so "a.com " against a stored
        // "a.com" counts as a change.
        boolean allFilled = !(apiBlank || fileHostBlank || socketBlank || frontendBlank);
        // True only when at least one field differs from the captured endpoints, all four are filled
        // (allFilled), and the state is not loading.
        boolean saveEnabled = (!api.equals(this.endpoints.getApi()) || !fileHost.equals(this.endpoints.getFileHost()) || !socket.equals(this.endpoints.getSocket()) || !frontend.equals(this.endpoints.getFrontend())) && allFilled && !this.stateHolder.getState().getValue().isLoading;
        // 32 keeps isLoading; an empty address is marked as an error.
        this.stateHolder.updateState(s -> ManualEditViewState.copy$default(s, api, fileHost, socket, frontend, saveEnabled, false, apiBlank, fileHostBlank, socketBlank, frontendBlank, 32));
    }

    public final void onBackClick() {
        // Leaves the screen through the flow router without saving.
        this.router.exit();
    }

    public final void onApiChanged(String api) {
        // 14 = 2 + 4 + 8, so file host, socket and frontend come from the current state and only
        // api takes the new text.
        updateFormState$default(this, api, null, null, null, 14);
    }

    public final void onFileServiceChanged(String fileHost) {
        // 13 = 1 + 4 + 8, so only the file host takes the new text.
        updateFormState$default(this, null, fileHost, null, null, 13);
    }

    public final void onSocketChanged(String socket) {
        // 11 = 1 + 2 + 8, so only the socket takes the new text.
        updateFormState$default(this, null, null, socket, null, 11);
    }

    public final void onFrontendChanged(String frontend) {
        // 7 = 1 + 2 + 4, so only the frontend takes the new text.
        updateFormState$default(this, null, null, null, frontend, 7);
    }

    /** Saves the typed addresses as a manual endpoint, once at a time. */
    public final void onSaveClick() {
        // The values saved come from this snapshot, not from any later state.
        ManualEditViewState state = this.stateHolder.getState().getValue();
        // A second tap while a save is loading, or a tap on a form with no valid change, does
        // nothing.
        if (!state.isSaveEnabled || state.isLoading) return;
        // 991 keeps every field but isLoading; saving turns the button into its spinner.
        this.stateHolder.updateState(s -> ManualEditViewState.copy$default(s, null, null, null, null, s.isSaveEnabled, true, false, false, false, false, 991));
        // Each address is trimmed, so surrounding spaces never reach the endpoint. The boolean and
        // the empty string are the same for every manual save.
        Endpoint endpoint = new Endpoint(state.api.trim(), state.fileService.trim(), state.socket.trim(), state.frontend.trim(), true, "");
        // The save runs in viewModelScope and gets this instance. Nothing in this class resets
        // isLoading afterwards.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ManualEditSaveCoroutineKt.save(this, endpoint, continuation));
    }

    @Override
    public final StateFlow<ManualEditViewState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public final void updateState(Function1 update) {
        this.stateHolder.updateState(update);
    }

    public static final class Marker {
        public Marker(DefaultConstructorMarker marker) {
        }
    }
}
