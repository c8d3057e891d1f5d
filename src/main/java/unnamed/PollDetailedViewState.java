package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the poll's detail screen: the latest options reach the attached views and
 * are replayed to views that attach later.
 */
public class PollDetailedViewState extends MvpViewState<PollDetailedView> implements PollDetailedView {

    @Override
    public void showPollOptions(PollDetails details) {
        ShowPollOptionsCommand command = new ShowPollOptionsCommand(details);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PollDetailedView view : views) {
            view.showPollOptions(details);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowPollOptionsCommand extends ViewCommand<PollDetailedView> {
        public final PollDetails details;

        public ShowPollOptionsCommand(PollDetails details) {
            super("showPollOptions", AddToEndSingleStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(PollDetailedView view) {
            view.showPollOptions(this.details);
        }
    }
}
