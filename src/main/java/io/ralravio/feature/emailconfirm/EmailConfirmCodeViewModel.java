/*
 * Screen model for entering an email confirmation code. It keeps its state in an injected
 * StateHolder and exposes that state by delegation. The constructor first writes the email and
 * mode from the args into the state, then branches on the mode. AWAIT_USER starts nothing.
 * ALREADY_SENT launches the wait coroutine and keeps its Job. REQUEST_NOW updates the state again
 * and launches the request coroutine. Both coroutines receive this instance and run in
 * viewModelScope.
 */
package io.ralravio.feature.emailconfirm;

import io.ralravio.core.domain.emailconfirm.EmailConfirmInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.AwaitCodeCoroutine;
import unnamed.EmailConfirmCodeState;
import unnamed.EmailConfirmRequestCodeCoroutine;
import unnamed.StateHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class EmailConfirmCodeViewModel
extends BaseViewModel
implements StateHolder<EmailConfirmCodeState> {
    public final EmailConfirmCodeArgs args;
    /**
     * Handle of the running wait coroutine; it stays null unless ALREADY_SENT launches one.
     */
    public Job job;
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
        // This write runs before any coroutine is launched below, so the email and mode are
        // already in the state when either coroutine starts.
        stateHolder.updateState(state -> EmailConfirmCodeState.copy(state, args.email, args.mode, null, null, false, 0, 60));
        switch (args.mode) {
            case AWAIT_USER: {
                break;
            }
            case ALREADY_SENT: {
                // Cancel a previous wait before starting a new one
                Job previousJob = this.job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                // The wait coroutine's Job is kept in job; the REQUEST_NOW coroutine's Job is not
                // stored.
                this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new AwaitCodeCoroutine(this).invoke(continuation));
                break;
            }
            case REQUEST_NOW: {
                // This update happens synchronously before the request coroutine is launched.
                stateHolder.updateState(state -> EmailConfirmCodeState.copy(state, null, null, null, null, true, 0, 47));
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new EmailConfirmRequestCodeCoroutine(this).invoke(continuation));
                break;
            }
            default: {
                // Reached for any EmailConfirmMode constant with no case above, so a new mode
                // needs its own case here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final StateFlow<EmailConfirmCodeState> getState() {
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
