/*
 * Each view method wraps its arguments in a command and records it in the command queue before
 * touching any view. It then calls every attached view and finally lets the queue apply the
 * command's strategy. When no view is attached, the command is only recorded, and a view that
 * attaches later receives it when the queue replays.
 */
package unnamed;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy's view state for the deferred posts queue: the latest list is kept for views that attach
 * later; a post's menu is shown once.
 */
public class DeferredPostsInQueueViewState extends MvpViewState<DeferredPostsInQueueView> implements DeferredPostsInQueueView {

    @Override
    public void submitList(List<DeferredPostItem> items) {
        SubmitListCommand command = new SubmitListCommand(items);
        // beforeApply runs even with no view attached; under AddToEndSingle it drops any earlier
        // command tagged submitList, so only the latest list stays queued.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeferredPostsInQueueView view : views) {
            view.submitList(items);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showPostMenu(List<? extends MenuItem2> menuItems) {
        ShowPostMenuCommand command = new ShowPostMenuCommand(menuItems);
        // For the menu, the early return skips afterApply, so the command stays queued and is
        // shown on the next attach; once it has been applied, afterApply removes it.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (DeferredPostsInQueueView view : views) {
            view.showPostMenu(menuItems);
        }
        this.viewCommands.afterApply(command);
    }

    public class SubmitListCommand extends ViewCommand<DeferredPostsInQueueView> {
        public final List<DeferredPostItem> items;

        public SubmitListCommand(List<DeferredPostItem> items) {
            super("submitList", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(DeferredPostsInQueueView view) {
            view.submitList(this.items);
        }
    }

    public class ShowPostMenuCommand extends ViewCommand<DeferredPostsInQueueView> {
        public final List<? extends MenuItem2> menuItems;

        public ShowPostMenuCommand(List<? extends MenuItem2> menuItems) {
            super("showPostMenu", OneExecutionStateStrategy.class);
            this.menuItems = menuItems;
        }

        @Override
        public void apply(DeferredPostsInQueueView view) {
            view.showPostMenu(this.menuItems);
        }
    }
}
