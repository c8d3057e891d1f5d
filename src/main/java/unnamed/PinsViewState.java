package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the pins screen: renderPinnedMessages reaches the attached views and is
 * kept, the latest only, for views that attach later.
 */
public class PinsViewState extends MvpViewState<PinsView> implements PinsView {

    @Override
    public void renderPinnedMessages(List<PinItem> list) {
        RenderPinnedMessagesCommand command = new RenderPinnedMessagesCommand(list);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PinsView view : views) {
            view.renderPinnedMessages(list);
        }
        this.viewCommands.afterApply(command);
    }

    public class RenderPinnedMessagesCommand extends ViewCommand<PinsView> {
        public final List<PinItem> list;

        public RenderPinnedMessagesCommand(List<PinItem> list) {
            super("renderPinnedMessages", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(PinsView view) {
            view.renderPinnedMessages(this.list);
        }
    }
}
