package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the organizations list: showOrgs reaches the attached views and is kept,
 * the latest only, for views that attach later.
 */
public class OrgsViewState extends MvpViewState<OrgsView> implements OrgsView {

    @Override
    public void showOrgs(List<OrgItemData> orgs) {
        ShowOrgsCommand command = new ShowOrgsCommand(orgs);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (OrgsView view : views) {
            view.showOrgs(orgs);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowOrgsCommand extends ViewCommand<OrgsView> {
        public final List<OrgItemData> orgs;

        ShowOrgsCommand(List<OrgItemData> orgs) {
            super("showOrgs", AddToEndSingleStrategy.class);
            this.orgs = orgs;
        }

        @Override
        public void apply(OrgsView view) {
            view.showOrgs(this.orgs);
        }
    }
}
