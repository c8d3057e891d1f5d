package io.ralravio.ui.managechatusers;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import unnamed.ChatMember;

/**
 * The manage-chat-users screen: the chat's members, admins first.
 */
public interface ManageUsersView extends MvpView {

    @AddToEndSingle
    void renderUsers(List<ChatMember> list);
}
