/*
 * Backs the screen that turns two-step sign-in on. The StateHolder and ScreenContext overrides
 * forward to injected delegates, and the constructor reads the method from the injected
 * TwoStepEnableBundle. It writes whether that method is AUTHENTICATOR into the state. For that
 * method only, it launches setupAuthenticator in the view model scope with this view model, which
 * can then reach the same state and effects.
 */
package io.ralravio.feature.twostepenable;

import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase;
import io.ralravio.core.domain.twostepenable.TwoStepEnableInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import unnamed.TwoStepEnableBundle;
import unnamed.TwoStepEnableMethod;
import unnamed.TwoStepEnableScreenKt;
import unnamed.TwoStepEnableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class TwoStepEnableViewModel extends BaseViewModel implements StateHolder<TwoStepEnableState>, ScreenContext<TwoStepEnableEffect> {

    public static final int FLAGS;

    public final StateHolder<TwoStepEnableState> state;
    public final ScreenContext<TwoStepEnableEffect> effects;
    public final TwoStepEnableInteractor interactor;
    public final FlowRouter router;
    public final CopyToClipboardUseCase clipboard;
    public final SystemMessageNotifier helper;
    public final ResourceManager resources;
    /**
     * Read in the constructor to pick the method.
     */
    public final TwoStepEnableBundle authConfig;

    static {
        FLAGS = 0;
        new TwoStepEnableViewModel.Companion(null);
    }

    @Inject
    public TwoStepEnableViewModel(
            ScreenContext<TwoStepEnableEffect> effects,
            StateHolder<TwoStepEnableState> state,
            TwoStepEnableInteractor interactor,
            FlowRouter router,
            CopyToClipboardUseCase clipboard,
            SystemMessageNotifier helper,
            ResourceManager resources,
            TwoStepEnableBundle authConfig
    ) {
        this.state = state;
        this.effects = effects;
        this.interactor = interactor;
        this.router = router;
        this.clipboard = clipboard;
        this.helper = helper;
        this.resources = resources;
        this.authConfig = authConfig;

        // Of copy's five fields only the third changes: it is true when the method is
        // AUTHENTICATOR and false for any other. Code, secret and the rest are carried over.
        state.updateState(s -> s.copy(s.code, s.secret, authConfig.getMethod() == TwoStepEnableMethod.AUTHENTICATOR, s.isShowInfoDialog, s.codeSuccess));

        // The state is written first, so it already carries the flag when setupAuthenticator runs.
        // The job is cancelled when the view model is cleared, and for other methods no coroutine
        // starts here.
        if (authConfig.getMethod() == TwoStepEnableMethod.AUTHENTICATOR)
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> TwoStepEnableScreenKt.setupAuthenticator(this, continuation));
    }

    @Override
    public Flow<TwoStepEnableEffect> getSideEffects() {
        return effects.getSideEffects();
    }

    @Override
    public void offerEffect(TwoStepEnableEffect effect) {
        effects.offerEffect(effect);
    }

    @Override
    public StateFlow<TwoStepEnableState> getState() {
        return state.getState();
    }

    @Override
    public void updateState(Function1 block) {
        // The block goes to the delegate as given, so every update lands in the one injected
        // holder.
        state.updateState(block);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
