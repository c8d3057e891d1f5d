package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The screen that creates an organization: it shows why a title was not accepted.
 */
public interface AddOrganizationView extends MvpView {
    @AddToEndSingle
    void showTitleRequiredError();

    @AddToEndSingle
    void showTitleMinSymbolsError();
}
