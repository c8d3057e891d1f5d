/*
 * Each InviteView call becomes a command object that the private apply hands first to Moxy's
 * command queue and then, when views are attached, to each of them in turn.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

/**
 * Moxy's view state for the invite acceptance screen. The three calls share the tag "state", so a
 * view that attaches later gets only the latest of them.
 */
public class InviteViewState extends MvpViewState<InviteView> implements InviteView {

    @Override
    public void showInfo(InviteAcceptInfo info) {
        apply(new ShowInfoCommand(info));
    }

    @Override
    public void ownInvite() {
        apply(new OwnInviteCommand());
    }

    @Override
    public void inviteNotFound() {
        apply(new InviteNotFoundCommand());
    }

    /**
     * beforeApply runs before the no-view check, so a command is queued for replay even when no
     * view is attached yet.
     */
    private void apply(ViewCommand<InviteView> command) {
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the command once, through the command's own apply.
        for (InviteView view : views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowInfoCommand extends ViewCommand<InviteView> {
        public final InviteAcceptInfo info;

        ShowInfoCommand(InviteAcceptInfo info) {
            // All three commands use TAG_STATE, so AddToEndSingleTagStrategy drops whichever was
            // queued before: after showInfo and then inviteNotFound, a newly attached view gets
            // only inviteNotFound.
            super(InviteView.TAG_STATE, AddToEndSingleTagStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(InviteView view) {
            view.showInfo(this.info);
        }
    }

    public class OwnInviteCommand extends ViewCommand<InviteView> {
        OwnInviteCommand() {
            super(InviteView.TAG_STATE, AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(InviteView view) {
            view.ownInvite();
        }
    }

    public class InviteNotFoundCommand extends ViewCommand<InviteView> {
        InviteNotFoundCommand() {
            super(InviteView.TAG_STATE, AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(InviteView view) {
            view.inviteNotFound();
        }
    }
}
