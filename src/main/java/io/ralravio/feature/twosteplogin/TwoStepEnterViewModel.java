package io.ralravio.feature.twosteplogin;

import io.ralravio.core.domain.twosteplogin.TwoStepLoginInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.InitialStateUpdate;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import unnamed.TwoStepEnterHelper;
import unnamed.TwoStepEnterState;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * This follows the same pattern as the other two-step screens. Every StateHolder and ScreenContext
 * call is forwarded to the injected instance, so callers see one shared state.
 */
public final class TwoStepEnterViewModel extends BaseViewModel implements ScreenContext<TwoStepLoginEffect>, StateHolder<TwoStepEnterState> {
    public final ScreenContext<TwoStepLoginEffect> effects;
    public final StateHolder<TwoStepEnterState> state;
    public final TwoStepEnterHelper helper;
    public final TwoStepLoginInteractor interactor;
    public final FlowRouter router;
    public final SystemMessageNotifier guard;
    public final ResourceManager resources;

    /**
     * The constructor takes helper first, unlike its field order, and the factory passes arguments
     * in this order.
     */
    @Inject
    public TwoStepEnterViewModel(
            TwoStepEnterHelper helper,
            ScreenContext<TwoStepLoginEffect> effects,
            StateHolder<TwoStepEnterState> state,
            TwoStepLoginInteractor interactor,
            FlowRouter router,
            SystemMessageNotifier guard,
            ResourceManager resources
    ) {
        this.effects = effects;
        this.state = state;
        this.helper = helper;
        this.interactor = interactor;
        this.router = router;
        this.guard = guard;
        this.resources = resources;
        // This runs last, after every field is assigned, because the update receives this
        // instance.
        state.updateState(new InitialStateUpdate(this, 4));
    }

    @Override
    public t14<TwoStepLoginEffect> getSideEffects() {
        return this.effects.getSideEffects();
    }

    @Override
    public void offerEffect(TwoStepLoginEffect effect) {
        this.effects.offerEffect(effect);
    }

    @Override
    public dda<TwoStepEnterState> getState() {
        return this.state.getState();
    }

    @Override
    public void updateState(hd4 block) {
        this.state.updateState(block);
    }
}
