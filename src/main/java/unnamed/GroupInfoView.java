package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The group info screen: the group's name, unique name and description, and whether the user is
 * outside it.
 */
public interface GroupInfoView extends MvpView {

    @AddToEndSingle
    void setGroup(GroupInfo group);

    @AddToEndSingle
    void showNotAMember();
}
