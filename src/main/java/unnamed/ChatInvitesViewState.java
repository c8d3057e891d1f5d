/*
 * Moxy view state for ChatInvitesView: each view method wraps its arguments in a command, records
 * it through viewCommands and forwards the same call to every attached view. Recording goes
 * through beforeApply even when no view is attached, so a view that attaches later gets the
 * command replayed. afterApply runs only after the call has reached live views. Every command uses
 * AddToEndSingleStrategy, which keeps only the newest command of each class for replay.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ChatInvitesViewState extends MvpViewState<ChatInvitesView> implements ChatInvitesView {
    @Override
    public void clearInput() {
        ClearInputCommand command = new ClearInputCommand();
        ViewCommands<ChatInvitesView> viewCommands = this.viewCommands;
        // beforeApply runs before the view check, so the command is queued even while views is
        // empty.
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<ChatInvitesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().clearInput();
            }
            // Skipped when no view is attached; the command still stays queued from beforeApply.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void fillComplete(List<CompletionItem> list) {
        // The list is stored by reference, so changes made to it later show up when the command is
        // replayed.
        FillCompleteCommand command = new FillCompleteCommand(list);
        ViewCommands<ChatInvitesView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<ChatInvitesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().fillComplete(list);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideComplete() {
        HideCompleteCommand command = new HideCompleteCommand();
        ViewCommands<ChatInvitesView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<ChatInvitesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideComplete();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void renderUserSelectedState(UserInfo2 user) {
        RenderUserSelectedStateCommand command = new RenderUserSelectedStateCommand(user);
        ViewCommands<ChatInvitesView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<ChatInvitesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().renderUserSelectedState(user);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showInvitesList(List<Invite> list, List<UserInfo2> list2) {
        // Both lists travel in one command, so a replay always delivers the invites and users from
        // the same call.
        ShowInvitesListCommand command = new ShowInvitesListCommand(list, list2);
        ViewCommands<ChatInvitesView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<ChatInvitesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showInvitesList(list, list2);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showNameMinLengthError(int i) {
        // i goes unchanged to each view and is kept as the command's minLength.
        ShowNameMinLengthErrorCommand command = new ShowNameMinLengthErrorCommand(i);
        ViewCommands<ChatInvitesView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator<ChatInvitesView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showNameMinLengthError(i);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Replays showInvitesList with the invites and users captured at call time; a newer
     * ShowInvitesListCommand replaces this one in the queue.
     */
    public class ShowInvitesListCommand extends ViewCommand<ChatInvitesView> {
        public final List<Invite> invites;
        public final List<UserInfo2> users;

        public ShowInvitesListCommand(List<Invite> invites, List<UserInfo2> users) {
            // The tag string equals the view method name; AddToEndSingleStrategy drops any queued
            // command of this same class and adds this one at the end.
            super("showInvitesList", AddToEndSingleStrategy.class);
            this.invites = invites;
            this.users = users;
        }

        @Override
        public void apply(ChatInvitesView view) {
            view.showInvitesList(invites, users);
        }
    }

    /**
     * Has no fields; a replay calls clearInput once on the view, however many times it was called
     * before.
     */
    public class ClearInputCommand extends ViewCommand<ChatInvitesView> {
        public ClearInputCommand() {
            super("clearInput", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatInvitesView view) {
            view.clearInput();
        }
    }

    public class FillCompleteCommand extends ViewCommand<ChatInvitesView> {
        public final List<CompletionItem> list;

        public FillCompleteCommand(List<CompletionItem> list) {
            super("fillComplete", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ChatInvitesView view) {
            view.fillComplete(list);
        }
    }

    /**
     * The strategy removes by class only, so a queued FillCompleteCommand stays; since the newest
     * command always goes to the end, a replay ends with whichever of fillComplete or hideComplete
     * was called last.
     */
    public class HideCompleteCommand extends ViewCommand<ChatInvitesView> {
        public HideCompleteCommand() {
            super("hideComplete", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ChatInvitesView view) {
            view.hideComplete();
        }
    }

    public class RenderUserSelectedStateCommand extends ViewCommand<ChatInvitesView> {
        /**
         * The user given to renderUserSelectedState, stored as given and passed back on apply.
         */
        public final UserInfo2 selectedUser;

        public RenderUserSelectedStateCommand(UserInfo2 selectedUser) {
            super("renderUserSelectedState", AddToEndSingleStrategy.class);
            this.selectedUser = selectedUser;
        }

        @Override
        public void apply(ChatInvitesView view) {
            view.renderUserSelectedState(selectedUser);
        }
    }

    public class ShowNameMinLengthErrorCommand extends ViewCommand<ChatInvitesView> {
        public final int minLength;

        /**
         * Example: showNameMinLengthError(3) is replayed as showNameMinLengthError(3).
         */
        public ShowNameMinLengthErrorCommand(int minLength) {
            super("showNameMinLengthError", AddToEndSingleStrategy.class);
            this.minLength = minLength;
        }

        @Override
        public void apply(ChatInvitesView view) {
            view.showNameMinLengthError(minLength);
        }
    }
}
