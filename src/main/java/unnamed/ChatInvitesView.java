/*
 * View callbacks a presenter drives for selecting a user, reporting a short name, showing
 * completions and invites, and clearing input; under Moxy's AddToEndSingle each method's latest
 * call is kept for replay to a reattached view.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface ChatInvitesView extends MvpView {

    @AddToEndSingle
    void renderUserSelectedState(UserInfo2 user);

    @AddToEndSingle
    void showNameMinLengthError(int nameLength);

    @AddToEndSingle
    void fillComplete(List<CompletionItem> users);

    @AddToEndSingle
    void showInvitesList(List<Invite> list, List<UserInfo2> userInfo);

    @AddToEndSingle
    void hideComplete();

    @AddToEndSingle
    void clearInput();

}
