package io.ralravio.feature.twostepdisable;

import io.ralravio.core.domain.twostepdisable.TwoStepDisableInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.CodeFieldState;
import unnamed.InitialStateUpdate;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.TwoStepDisableHelper;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * The view model implements both interfaces itself but forwards every call to the injected
 * holders, so anything given this object reads and writes the same state and effects.
 */
public final class TwoStepDisableViewModel extends BaseViewModel implements ScreenContext<TwoStepDisableEffect>, StateHolder<CodeFieldState> {
    public final ScreenContext<TwoStepDisableEffect> effects;
    public final StateHolder<CodeFieldState> state;
    public final TwoStepDisableInteractor interactor;
    public final FlowRouter router;
    public final TwoStepDisableHelper helper;

    @Inject
    public TwoStepDisableViewModel(
            ScreenContext<TwoStepDisableEffect> effects,
            StateHolder<CodeFieldState> state,
            TwoStepDisableInteractor interactor,
            FlowRouter router,
            TwoStepDisableHelper helper
    ) {
        this.effects = effects;
        this.state = state;
        this.interactor = interactor;
        this.router = router;
        this.helper = helper;
        // This runs as the last constructor step, after all fields are assigned, because the
        // update is handed this instance.
        state.updateState(new InitialStateUpdate(this, 2));
    }

    @Override
    public t14<TwoStepDisableEffect> getSideEffects() {
        return effects.getSideEffects();
    }

    @Override
    public void offerEffect(TwoStepDisableEffect effect) {
        effects.offerEffect(effect);
    }

    @Override
    public dda<CodeFieldState> getState() {
        return state.getState();
    }

    @Override
    public void updateState(hd4 block) {
        state.updateState(block);
    }
}
