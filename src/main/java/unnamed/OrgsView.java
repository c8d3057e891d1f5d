/*
 * Lets a Moxy view show an organisations list, with only the latest call kept in its command
 * queue.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface OrgsView extends MvpView {
    @AddToEndSingle
    void showOrgs(List<OrgItemData> orgs);
}
