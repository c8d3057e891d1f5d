package unnamed;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The chat list without sections (ChatsFragment), as ChatsPresenter drives it: the app bar
 * (avatar, organization, presence, counters, call icon, connection), the chats, the organizations
 * row and the tag filter, and the chat's menu and dialogs.
 */
public interface ChatsView extends MvpView {

    @AddToEndSingle
    void loadAppBarAvatar(RalravioUrl avatar);

    @AddToEndSingle
    void setAppBarOrgImage(RalravioUrl avatar);

    @AddToEndSingle
    void setCurUserPresence(PresenceStatus status);

    @AddToEndSingle
    void setMentionsCount(int count);

    @AddToEndSingle
    void setRemindersCount(int count);

    @AddToEndSingle
    void showCallsAppBarIcon(boolean isShow);

    @OneExecution
    void showChatMenu(List<? extends MenuItem2> items);

    @AddToEndSingle
    void showChats(List<? extends Object> chats);

    @OneExecution
    void updateUI();

    @OneExecution
    void showLeaveChatDialog();

    @AddToEndSingle
    void showConnectionState(ConnectionState connectionState);

    @OneExecution
    void scrollToTop();

    @AddToEndSingle
    void renderTags(Set<String> tags);

    @OneExecution
    void openSettings();

    @AddToEndSingle
    void showLoading(boolean loading);

    @AddToEndSingle
    void showOrganizationsVisibility(boolean isVisible);

    @AddToEndSingle
    void showOrgs(List<? extends SelectableItem> orgs);

    @OneExecution
    void showMicrophonePermissionDialog();
}
