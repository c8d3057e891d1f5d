/*
 * goToSendTabToEdit takes no arguments, so its command holds only the method's tag and strategy.
 * The command is queued first. With no view attached it stays queued, because afterApply is
 * skipped, and a view that attaches later receives it once.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy's view state for the deferred posts screen: goToSendTabToEdit reaches the attached views
 * once and is not replayed.
 */
public class DeferredPostsViewState extends MvpViewState<DeferredPostsView> implements DeferredPostsView {

    @Override
    public void goToSendTabToEdit() {
        GoToSendTabToEditCommand command = new GoToSendTabToEditCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeferredPostsView view : views) {
            view.goToSendTabToEdit();
        }
        // Removes the command from the queue now that the attached views have run it.
        this.viewCommands.afterApply(command);
    }

    public class GoToSendTabToEditCommand extends ViewCommand<DeferredPostsView> {
        public GoToSendTabToEditCommand() {
            super("goToSendTabToEdit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeferredPostsView view) {
            view.goToSendTabToEdit();
        }
    }
}
