package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The user's invites to contacts (InvitesFragment2): the list, the user suggestions and the input.
 */
public interface InvitesView extends MvpView {

    @AddToEndSingle
    void showInvitesList(List<Invite> invites, List<UserInfo2> users);

    @AddToEndSingle
    void renderUserSelectedState(UserInfo2 user);

    @AddToEndSingle
    void fillComplete(List<CompletionItem> users);

    @AddToEndSingle
    void hideComplete();

    @AddToEndSingle
    void clearInput();
}
