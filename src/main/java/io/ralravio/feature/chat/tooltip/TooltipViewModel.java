package io.ralravio.feature.chat.tooltip;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.StateHolder;
import unnamed.TooltipConfig;
import unnamed.TooltipContent;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Keeps no state of its own. getState and updateState forward to the injected holder, so whoever
 * shares that holder shares this state.
 */
public final class TooltipViewModel extends BaseViewModel implements StateHolder<TooltipContent> {
    public final StateHolder<TooltipContent> state;
    public final FlowRouter router;
    public final TooltipConfig tooltipConfig;

    @Inject
    public TooltipViewModel(StateHolder<TooltipContent> state, FlowRouter router, TooltipConfig tooltipConfig) {
        super();
        state.getClass();
        router.getClass();
        tooltipConfig.getClass();
        this.state = state;
        this.router = router;
        this.tooltipConfig = tooltipConfig;
        // This runs only after all three fields are assigned, so the update block built with this
        // view model can already reach router and tooltipConfig.
        // The previous content is ignored, and the configured text always replaces it.
        state.updateState(content -> new TooltipContent(this.tooltipConfig.text));
    }

    @Override
    public final StateFlow<TooltipContent> getState() {
        return this.state.getState();
    }

    @Override
    public final void updateState(Function1<? super TooltipContent, ? extends TooltipContent> block) {
        block.getClass();
        this.state.updateState(block);
    }

}
