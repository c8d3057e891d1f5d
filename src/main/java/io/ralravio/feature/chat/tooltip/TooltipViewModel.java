package io.ralravio.feature.chat.tooltip;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.ActionDispatcher6;
import unnamed.StateHolder;
import unnamed.TooltipConfig;
import unnamed.TooltipState;
import unnamed.dda;
import unnamed.hd4;

/**
 * Keeps no state of its own. getState and updateState forward to the injected holder, so whoever
 * shares that holder shares this state.
 */
public final class TooltipViewModel extends BaseViewModel implements StateHolder {
    public final StateHolder<TooltipState> state;
    public final FlowRouter router;
    public final TooltipConfig tooltipConfig;

    @Inject
    public TooltipViewModel(StateHolder<TooltipState> state, FlowRouter router, TooltipConfig tooltipConfig) {
        super();
        state.getClass();
        router.getClass();
        tooltipConfig.getClass();
        this.state = state;
        this.router = router;
        this.tooltipConfig = tooltipConfig;
        // This runs only after all three fields are assigned, so the update block built with this
        // view model can already reach router and tooltipConfig.
        ActionDispatcher6 closeIfEmpty = new ActionDispatcher6(this, 24);
        state.updateState(closeIfEmpty);
    }

    @Override
    public final dda<TooltipState> getState() {
        return this.state.getState();
    }

    @Override
    public final void updateState(hd4 block) {
        block.getClass();
        this.state.updateState(block);
    }

}
