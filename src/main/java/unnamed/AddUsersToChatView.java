package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The add-users-to-chat screen: the suggestions for the typed text, the users picked so far, and
 * the loading state of the submit.
 */
public interface AddUsersToChatView extends MvpView {

    @AddToEndSingle
    void fillComplete(List<UserItem> users);

    @AddToEndSingle
    void fillSelectedUsers(List<UserItem> users);

    @AddToEndSingle
    void showLoading();

    @AddToEndSingle
    void hideLoading();

    @AddToEndSingle
    void disableGlobalFlag();
}
