/*
 * Drives key sharing by delegating its UI state to an injected StateHolder and running session
 * loading as a coroutine. startKeySharing first switches the session picker to Loading, then
 * replaces any running load with a new one on the IO dispatcher. The new load receives this view
 * model so it can write results back through the same state. The job field is the state those
 * calls share; it tracks at most one load at a time.
 */
package io.ralravio.feature.encryptionkey.sharekey;

import io.ralravio.core.domain.auth.GetSessionsUseCase;
import io.ralravio.core.domain.encryptionkey.CancelKeySharingUseCase;
import io.ralravio.core.domain.encryptionkey.ShareEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.time.Clock;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class ShareKeyViewModel extends BaseViewModel implements StateHolder {
    public static final int defaultValue = 0;

    static {
        new Companion(null);
    }

    public final CancelKeySharingUseCase cancelKeySharingUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final FlowRouter flowRouter;
    public final GetSessionsUseCase getSessionsUseCase;
    /**
     * The latest session-loading coroutine; it is null until the first startKeySharing and
     * overwritten by each later call.
     */
    public Job job;

    public final ShareEncryptionKeyUseCase shareEncryptionKeyUseCase;
    public final StateHolder<ShareKeyUiState> store;
    public final Clock clock;

    @Inject
    public ShareKeyViewModel(StateHolder<ShareKeyUiState> stateHolder, ShareEncryptionKeyUseCase shareEncryptionKeyUseCase, CancelKeySharingUseCase cancelKeySharingUseCase, GetSessionsUseCase getSessionsUseCase, FlowRouter flowRouter, DispatcherProvider dispatcherProvider, Clock clock) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        stateHolder.getClass();
        shareEncryptionKeyUseCase.getClass();
        cancelKeySharingUseCase.getClass();
        getSessionsUseCase.getClass();
        flowRouter.getClass();
        dispatcherProvider.getClass();
        clock.getClass();
        this.store = stateHolder;
        this.shareEncryptionKeyUseCase = shareEncryptionKeyUseCase;
        this.cancelKeySharingUseCase = cancelKeySharingUseCase;
        this.getSessionsUseCase = getSessionsUseCase;
        this.flowRouter = flowRouter;
        this.dispatcherProvider = dispatcherProvider;
        this.clock = clock;
    }

    @Override
    public final StateFlow<ShareKeyUiState> getState() {
        // Exposes the injected holder's flow directly, so observers see every update made through
        // updateState or by the loading coroutine.
        return this.store.getState();
    }

    @Override
    public final void updateState(Function1 update) {
        // Rejects a null update function before it reaches the store.
        update.getClass();
        this.store.updateState(update);
    }

    public final void startKeySharing() {
        // The state update happens first, before the previous job is cancelled and a new one is
        // started.
        // The picker opens loading; the loaded sessions or the error replace it.
        Function1<ShareKeyUiState, ShareKeyUiState> stateUpdate = state -> ShareKeyUiState.copy(state, null, null, false, null, null, null, null, false, SessionPickerState.Loading.INSTANCE, null, false, 2047 - 256);
        this.store.updateState(stateUpdate);
        // Cancel the previous loading job before starting a new one
        Job previousJob = this.job;
        if (previousJob != null) {
            // Cancelling with no cause stops a stale load, so it cannot overwrite the Loading
            // state set just above.
            previousJob.cancel(null);
        }
        // Launching in viewModelScope ties the load to this view model's lifetime, and the io()
        // dispatcher keeps the session fetch off the caller's thread.
        this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcherProvider.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadSessionsCoroutineKt.loadSessions(this, continuation));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
