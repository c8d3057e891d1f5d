/*
 * Moxy view state for the group info screen. Each method wraps its call in a command, queues it
 * through beforeApply, forwards it to every attached view and then runs afterApply. Each command
 * has its own name under AddToEndSingleStrategy, so the last group and the last not-a-member call
 * are each replayed once to views that attach later.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class GroupInfoViewState extends MvpViewState<GroupInfoView> implements GroupInfoView {

    public class SetGroupCommand extends ViewCommand<GroupInfoView> {
        public final GroupInfo group;

        SetGroupCommand(GroupInfo group) {
            super("setGroup", AddToEndSingleStrategy.class);
            this.group = group;
        }

        @Override
        public void apply(GroupInfoView view) {
            view.setGroup(group);
        }
    }

    public class ShowNotAMemberCommand extends ViewCommand<GroupInfoView> {
        /**
         * Carries no data; the call itself is the whole message to the view.
         */
        ShowNotAMemberCommand() {
            super("showNotAMember", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GroupInfoView view) {
            view.showNotAMember();
        }
    }

    @Override
    public void setGroup(GroupInfo group) {
        SetGroupCommand command = new SetGroupCommand(group);
        this.viewCommands.beforeApply(command);
        // When no view is attached, the command queued by beforeApply still reaches the next view
        // that attaches.
        if (hasNotView()) {
            return;
        }
        for (GroupInfoView view : this.views) {
            view.setGroup(group);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showNotAMember() {
        ShowNotAMemberCommand command = new ShowNotAMemberCommand();
        this.viewCommands.beforeApply(command);
        // Same path as setGroup: the command is queued even when no view is there to receive it
        // now.
        if (hasNotView()) {
            return;
        }
        for (GroupInfoView view : this.views) {
            view.showNotAMember();
        }
        this.viewCommands.afterApply(command);
    }
}
