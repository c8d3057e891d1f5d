/*
 * Moxy view contract; AddToEndSingle keeps only each method's latest call in the view state and
 * replays it to reattached views.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface OrganizationView extends MvpView {

    @AddToEndSingle
    void showTitle(String title);

    @AddToEndSingle
    void showOrganizationInfo(String membersText, int organizationId, int userId, RalravioUrl imageUrl);

    @AddToEndSingle
    void showInviter(UserInfo2 user);

}
