/*
 * Moxy view-state proxy for GroupMembersView: setUsersList records a command, then forwards the
 * list to each attached view; the stored command's apply replays the same list to a view attached
 * later.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class UsersListViewState extends MvpViewState<GroupMembersView> implements GroupMembersView {

    public class SetUsersListCommand extends ViewCommand<GroupMembersView> {

        public final List<GroupMemberItem> vms;

        public SetUsersListCommand(List<GroupMemberItem> list) {
            // AddToEndSingleStrategy keeps only the latest command with this tag queued, so a
            // reattached view gets just the newest list.
            super("setUsersList", AddToEndSingleStrategy.class);
            this.vms = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(GroupMembersView view) {
            view.setUsersList(vms);
        }
    }

    @Override // unnamed.GroupMembersView
    public void setUsersList(List<GroupMemberItem> list) {
        SetUsersListCommand command = new SetUsersListCommand(list);
        this.viewCommands.beforeApply(command);
        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        for (GroupMembersView view : this.views) {
            view.setUsersList(list);
        }
        this.viewCommands.afterApply(command);
    }
}
