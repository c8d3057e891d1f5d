package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The screen that changes the user's display name: it shows the current name in the field.
 */
public interface ChangeUserNameView extends MvpView {
    /**
     * Moxy keeps only the latest call and replays it when the view reattaches.
     */
    @AddToEndSingle
    void showCurrentUsername(String username);
}
