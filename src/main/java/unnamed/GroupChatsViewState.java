/*
 * Moxy view state for the group chats tab. setGroupInChatsList records a command before notifying
 * the views, so the latest list is kept and replayed to any view that attaches later.
 * AddToEndSingleStrategy keeps only the newest such command.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class GroupChatsViewState extends MvpViewState<GroupChatsView> implements GroupChatsView {

    public class SetGroupInChatsListCommand extends ViewCommand<GroupChatsView> {
        public final List<ChatItemData> list;

        SetGroupInChatsListCommand(List<ChatItemData> list) {
            super("setGroupInChatsList", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GroupChatsView view) {
            view.setGroupInChatsList(list);
        }
    }

    @Override
    public void setGroupInChatsList(List<ChatItemData> list) {
        SetGroupInChatsListCommand command = new SetGroupInChatsListCommand(list);
        this.viewCommands.beforeApply(command);
        // With no view attached, beforeApply has already queued the command, so only the immediate
        // delivery is skipped.
        if (hasNotView()) {
            return;
        }
        for (GroupChatsView view : this.views) {
            view.setGroupInChatsList(list);
        }
        this.viewCommands.afterApply(command);
    }
}
