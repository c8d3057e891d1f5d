package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The start-PM screen: the user the first message goes to, and the loading state of the send.
 */
public interface StartPMView extends MvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setPMUserData(UserInfo2 user);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideLoading();
}
