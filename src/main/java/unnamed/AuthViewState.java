/*
 * Moxy view state for EditFormView. Each call becomes a ViewCommand that viewCommands records and
 * that is forwarded to every attached view, so views attached later are replayed according to each
 * command's strategy.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AuthViewState extends MvpViewState<EditFormView> implements EditFormView {

    @Override
    public void renderReadOnlyInputStyle(boolean readOnly) {
        RenderReadOnlyInputStyleCommand command = new RenderReadOnlyInputStyleCommand(readOnly);
        // beforeApply runs even when no view is attached, which keeps the command queued for the
        // next view that attaches; afterApply then lets the strategy drop or keep it.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EditFormView view : views) {
            view.renderReadOnlyInputStyle(readOnly);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setEditValues(DeferredPost post) {
        SetEditValuesCommand command = new SetEditValuesCommand(post);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (EditFormView view : views) {
            view.setEditValues(post);
        }
        this.viewCommands.afterApply(command);
    }

    public class RenderReadOnlyInputStyleCommand extends ViewCommand<EditFormView> {
        public final boolean readOnly;

        public RenderReadOnlyInputStyleCommand(boolean readOnly) {
            // AddToEndSingleStrategy keeps only the latest read-only command in the queue.
            super("renderReadOnlyInputStyle", AddToEndSingleStrategy.class);
            this.readOnly = readOnly;
        }

        @Override
        public void apply(EditFormView view) {
            view.renderReadOnlyInputStyle(this.readOnly);
        }
    }

    public class SetEditValuesCommand extends ViewCommand<EditFormView> {
        public final DeferredPost deferredPost;

        public SetEditValuesCommand(DeferredPost deferredPost) {
            // OneExecutionStateStrategy delivers the post once and removes it after it has been
            // applied.
            super("setEditValues", OneExecutionStateStrategy.class);
            this.deferredPost = deferredPost;
        }

        @Override
        public void apply(EditFormView view) {
            view.setEditValues(this.deferredPost);
        }
    }
}
