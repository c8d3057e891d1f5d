package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The poll's detail screen: its question and, for each option with votes, the share and the users
 * who chose it.
 */
public interface PollDetailedView extends MvpView {
    @AddToEndSingle
    void showPollOptions(PollDetails details);
}
