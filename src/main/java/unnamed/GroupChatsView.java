package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The group chats tab: the group's chats as chat rows.
 */
public interface GroupChatsView extends MvpView {

    @AddToEndSingle
    void setGroupInChatsList(List<ChatItemData> list);
}
