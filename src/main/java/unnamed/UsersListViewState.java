package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class UsersListViewState extends MvpViewState<UsersListView> implements UsersListView {

    public class SetUsersListCommand extends ViewCommand<UsersListView> {

        public final List<UserListItem> vms;

        public SetUsersListCommand(List<UserListItem> list) {
            super("setUsersList", AddToEndSingleStrategy.class);
            this.vms = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(UsersListView view) {
            view.setUsersList(vms);
        }
    }

    @Override // unnamed.UsersListView
    public void setUsersList(List<UserListItem> list) {
        SetUsersListCommand command = new SetUsersListCommand(list);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (UsersListView view : this.views) {
            view.setUsersList(list);
        }
        this.viewCommands.afterApply(command);
    }
}
