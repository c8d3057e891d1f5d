/*
 * Moxy view state for the organization creation screen. Both title errors travel in one command
 * class, TitleErrorCommand, whose flag picks which view method to call.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the organization creation screen: each error reaches the attached views
 * and is kept, the latest of its kind, for views that attach later.
 */
public class AddOrganizationViewState extends MvpViewState<AddOrganizationView> implements AddOrganizationView {

    @Override
    public void showTitleRequiredError() {
        apply(new TitleErrorCommand("showTitleRequiredError", true));
    }

    @Override
    public void showTitleMinSymbolsError() {
        apply(new TitleErrorCommand("showTitleMinSymbolsError", false));
    }

    private void apply(TitleErrorCommand command) {
        // AddToEndSingleStrategy drops any queued command of the same class. Because both errors
        // share TitleErrorCommand, only the latest title error of either kind is replayed; for
        // example, a required error followed by a min-length error leaves just the min-length one.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AddOrganizationView view : views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }

    public class TitleErrorCommand extends ViewCommand<AddOrganizationView> {
        private final boolean required;

        TitleErrorCommand(String tag, boolean required) {
            super(tag, AddToEndSingleStrategy.class);
            this.required = required;
        }

        @Override
        public void apply(AddOrganizationView view) {
            if (required) {
                view.showTitleRequiredError();
            } else {
                view.showTitleMinSymbolsError();
            }
        }
    }
}
