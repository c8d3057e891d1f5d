/*
 * Moxy view state for ManageUsersView: each renderUsers call becomes a command kept in
 * viewCommands, then goes to every attached view.
 */
package io.ralravio.ui.managechatusers;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import unnamed.ChatMember;

/**
 * Records the presenter's last member list and replays it to each view that attaches.
 */
public class ManageUsersViewState extends MvpViewState<ManageUsersView> implements ManageUsersView {

    private static final class RenderUsersCommand extends ViewCommand<ManageUsersView> {
        private final List<ChatMember> list;

        RenderUsersCommand(List<ChatMember> list) {
            // With the "renderUsers" tag and AddToEndSingleStrategy, a new list replaces the
            // stored one, so only the latest list is replayed.
            super("renderUsers", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ManageUsersView view) {
            view.renderUsers(list);
        }
    }

    @Override
    public void renderUsers(List<ChatMember> list) {
        RenderUsersCommand command = new RenderUsersCommand(list);
        // Storing comes before the view check, so a list rendered while no view is attached is
        // still delivered on the next attach.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ManageUsersView view : this.views) {
            view.renderUsers(list);
        }
        this.viewCommands.afterApply(command);
    }
}
