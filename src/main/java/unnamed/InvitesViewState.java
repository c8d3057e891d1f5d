/*
 * Each InvitesView call is wrapped in one Command holding a lambda over its arguments and passed
 * through the shared apply, which queues it under its tag and then forwards it to every attached
 * view.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

/**
 * Moxy's view state for the invites screen: each call reaches the attached views and is kept, the
 * latest of each method only, for views that attach later.
 */
public class InvitesViewState extends MvpViewState<InvitesView> implements InvitesView {

    /**
     * beforeApply queues the command before the no-view check, so calls made with no view attached
     * are still replayed when one attaches.
     */
    private void apply(ViewCommand<InvitesView> command) {
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (InvitesView view : views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInvitesList(List<Invite> invites, List<UserInfo2> users) {
        // The tag is the method's name, so a new showInvitesList replaces only the earlier
        // showInvitesList and leaves a queued fillComplete in place.
        apply(new Command("showInvitesList", view -> view.showInvitesList(invites, users)));
    }

    @Override
    public void renderUserSelectedState(UserInfo2 user) {
        apply(new Command("renderUserSelectedState", view -> view.renderUserSelectedState(user)));
    }

    @Override
    public void fillComplete(List<CompletionItem> users) {
        apply(new Command("fillComplete", view -> view.fillComplete(users)));
    }

    @Override
    public void hideComplete() {
        // hideComplete and fillComplete have different tags, so both stay queued: after
        // fillComplete then hideComplete a new view gets both in that order, and a later
        // fillComplete moves to the end.
        apply(new Command("hideComplete", InvitesView::hideComplete));
    }

    @Override
    public void clearInput() {
        apply(new Command("clearInput", InvitesView::clearInput));
    }

    /** One call, tagged by its method's name. */
    public static class Command extends ViewCommand<InvitesView> {
        /**
         * The view method with its captured arguments, run once per attached view and again at
         * each replay.
         */
        private final java.util.function.Consumer<InvitesView> call;

        public Command(String tag, java.util.function.Consumer<InvitesView> call) {
            super(tag, AddToEndSingleTagStrategy.class);
            this.call = call;
        }

        @Override
        public void apply(InvitesView view) {
            call.accept(view);
        }
    }
}
