package io.ralravio.feature.encryptionkey.sharekey;

import io.ralravio.core.domain.auth.GetSessionsUseCase;
import io.ralravio.core.domain.encryptionkey.CancelKeySharingUseCase;
import io.ralravio.core.domain.encryptionkey.ShareEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.time.Clock;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;
import unnamed.StateHolder;
import unnamed.cu2;
import unnamed.cu9;
import unnamed.dda;
import unnamed.hd4;
import unnamed.je5;
import unnamed.nrd;
import unnamed.psb;
import unnamed.qba;

/**
 * Keeps the share-key screen state in the injected store and loads sessions in a single
 * cancellable background job.
 */
public final class ShareKeyViewModel extends BaseViewModel implements StateHolder {
    public static final int defaultValue = 0;

    static {
        // The companion is created once, when the class loads, and the instance is not kept.
        new Companion(null);
    }

    public final CancelKeySharingUseCase cancelKeySharingUseCase;
    public final ActionDispatcher7 dispatcherProvider;
    public final FlowRouter flowRouter;
    public final GetSessionsUseCase getSessionsUseCase;
    public qba job;

    public final ShareEncryptionKeyUseCase shareEncryptionKeyUseCase;
    public final StateHolder<ShareKeyUiState> store;
    public final Clock clock;

    @Inject
    public ShareKeyViewModel(StateHolder<ShareKeyUiState> stateHolder, ShareEncryptionKeyUseCase shareEncryptionKeyUseCase, CancelKeySharingUseCase cancelKeySharingUseCase, GetSessionsUseCase getSessionsUseCase, FlowRouter flowRouter, ActionDispatcher7 dispatcherProvider, Clock clock) {
        // Calling getClass() on each argument throws NullPointerException at once for a null
        // dependency, before any field is assigned.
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
    public final dda<ShareKeyUiState> getState() {
        return this.store.getState();
    }

    @Override
    public final void updateState(hd4 update) {
        // This is the same early null check, applied to the update before it reaches the store.
        update.getClass();
        this.store.updateState(update);
    }

    public final void startKeySharing() {
        // The state update happens first, before the previous job is cancelled and a new one is
        // started.
        cu9 stateUpdate = new cu9(14);
        this.store.updateState(stateUpdate);
        // Cancel the previous loading job before starting a new one
        je5 previousJob = this.job;
        if (previousJob != null) {
            previousJob.g(null);
        }
        // The job is kept so the next call can cancel it. At most one load started from here runs
        // at a time.
        this.job = nrd.w(psb.a(this), this.dispatcherProvider.background(), null, new LoadSessionsCoroutine(this, null), 2);
    }

    public static final class Companion {
        public Companion(cu2 marker) {
        }
    }
}
