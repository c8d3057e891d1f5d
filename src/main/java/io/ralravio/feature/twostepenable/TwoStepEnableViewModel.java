package io.ralravio.feature.twostepenable;

import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase;
import io.ralravio.core.domain.twostepenable.TwoStepEnableInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.AuthenticatorSetupSuspend;
import unnamed.InitialStateUpdate;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import unnamed.TwoStepEnableBundle;
import unnamed.AuthType;
import unnamed.PasswordSectionState;
import unnamed.cu2;
import unnamed.dda;
import unnamed.hd4;
import unnamed.nrd;
import unnamed.psb;
import unnamed.t14;

/**
 * State and effect calls are forwarded to the injected holders. Unlike the other two-step screens,
 * construction may also start authenticator setup.
 */
public final class TwoStepEnableViewModel extends BaseViewModel implements StateHolder<PasswordSectionState>, ScreenContext<TwoStepEnableEffect> {

    /**
     * This is always zero and is assigned once, in the static initializer.
     */
    public static final int FLAGS;

    public final StateHolder<PasswordSectionState> state;
    public final ScreenContext<TwoStepEnableEffect> effects;
    public final TwoStepEnableInteractor interactor;
    public final FlowRouter router;
    public final CopyToClipboardUseCase clipboard;
    public final SystemMessageNotifier helper;
    public final ResourceManager resources;
    public final TwoStepEnableBundle authConfig;

    static {
        FLAGS = 0;
        new TwoStepEnableViewModel.Companion(null);
    }

    @Inject
    public TwoStepEnableViewModel(
            ScreenContext<TwoStepEnableEffect> effects,
            StateHolder<PasswordSectionState> state,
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

        // The initial state is set before the setup work below is started, so that state already
        // exists when the work runs.
        state.updateState(new InitialStateUpdate(this, 3));

        // Setup starts only for the authenticator method. For any other method, the constructor
        // just sets the initial state.
        if (authConfig.getMethod() == AuthType.AUTHENTICATOR)
            nrd.w(
                    psb.a(this),
                    null,
                    null,
                    new AuthenticatorSetupSuspend(this, null),
                    3
            );
    }

    @Override
    public t14<TwoStepEnableEffect> getSideEffects() {
        return effects.getSideEffects();
    }

    @Override
    public void offerEffect(TwoStepEnableEffect effect) {
        effects.offerEffect(effect);
    }

    @Override
    public dda<PasswordSectionState> getState() {
        return state.getState();
    }

    @Override
    public void updateState(hd4 block) {
        state.updateState(block);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(cu2 marker) {}
    }
}
