/*
 * Moxy view state for the display-name screen, with its command written out as a named class.
 * showCurrentUsername queues the command before checking for views, so it is stored even when none
 * is attached.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the display-name screen: showCurrentUsername reaches the attached views and
 * is kept, the latest only, for views that attach later.
 */
public class ChangeUserNameViewState extends MvpViewState<ChangeUserNameView> implements ChangeUserNameView {

    @Override
    public void showCurrentUsername(String username) {
        ShowCurrentUsernameCommand command = new ShowCurrentUsernameCommand(username);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (ChangeUserNameView view : views) {
            // Attached views are called directly with the argument; the command object serves only
            // the queue and later replay through apply.
            view.showCurrentUsername(username);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowCurrentUsernameCommand extends ViewCommand<ChangeUserNameView> {
        /**
         * Replay uses this value, captured when the call was made.
         */
        public final String username;

        public ShowCurrentUsernameCommand(String username) {
            super("showCurrentUsername", AddToEndSingleStrategy.class);
            this.username = username;
        }

        @Override
        public void apply(ChangeUserNameView view) {
            view.showCurrentUsername(this.username);
        }
    }
}
