package io.ralravio.feature.emailconfirm;

import io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.AwaitCodeCoroutine;
import unnamed.EmailConfirmCodeState;
import unnamed.EmailConfirmRequestCodeCoroutine;
import unnamed.SimpleStateReducer;
import unnamed.StateHolder;
import unnamed.StateReducer;
import unnamed.a73;
import unnamed.cu2;
import unnamed.dda;
import unnamed.hd4;
import unnamed.je5;
import unnamed.nrd;
import unnamed.psb;
import unnamed.qba;

/**
 * View model for entering the email code. What it starts on creation depends on args.mode.
 */
public final class EmailConfirmCodeViewModel
extends BaseViewModel
implements StateHolder<EmailConfirmCodeState> {
    public final EmailConfirmCodeArgs args;
    /**
     * Stays null unless ALREADY_SENT started a wait. The REQUEST_NOW launch is not stored here.
     */
    public qba job;
    public final FlowRouter router;
    public final StateHolder<EmailConfirmCodeState> stateHolder;
    public final EmailConfirmInteractor interactor;
    public static final int INITIAL_FLAG = 0;

    static {
        new Marker(null);
    }

    @Inject
    public EmailConfirmCodeViewModel(StateHolder<EmailConfirmCodeState> stateHolder, EmailConfirmInteractor interactor, FlowRouter router, EmailConfirmCodeArgs args) {
        this.stateHolder = stateHolder;
        this.interactor = interactor;
        this.router = router;
        this.args = args;
        // This update runs before the mode switch, so the REQUEST_NOW update below is applied
        // after it.
        stateHolder.updateState(new StateReducer(this, 20));
        switch (args.mode) {
            // AWAIT_USER starts no coroutine.
            case AWAIT_USER: {
                break;
            }
            case ALREADY_SENT: {
                // Cancel a previous wait before starting a new one
                je5 previousJob = this.job;
                if (previousJob != null) {
                    previousJob.g(null);
                }
                // The job is kept so that a later wait can cancel this one first.
                this.job = nrd.w(psb.a(this), null, null, new AwaitCodeCoroutine(this, null), 3);
                break;
            }
            case REQUEST_NOW: {
                // The state update is applied before the request coroutine is launched.
                stateHolder.updateState(new SimpleStateReducer(12));
                nrd.w(psb.a(this), null, null, new EmailConfirmRequestCodeCoroutine(this, null), 3);
                break;
            }
            default: {
                // Any mode not listed above ends here, and the constructor throws.
                a73.f();
                throw null;
            }
        }
    }

    @Override
    public final dda<EmailConfirmCodeState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public final void updateState(hd4 update) {
        this.stateHolder.updateState(update);
    }

    public static final class Marker {
        public Marker(cu2 marker) {
        }
    }
}
