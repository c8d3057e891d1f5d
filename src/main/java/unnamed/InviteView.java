/*
 * Declares three view commands that all use the "state" tag with an add-to-end-single-tag
 * strategy. As a result, the Moxy view state keeps only the latest of them and replays it when a
 * view attaches. The Companion repeats the tag constant as a singleton, and the deprecated
 * interface field holds the same value.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface InviteView extends MvpView {

    @Deprecated
    public static final String TAG_STATE = "state";
    public static final Companion Companion = InviteView.Companion.$$INSTANCE;

    @StateStrategyType(tag = TAG_STATE, value = AddToEndSingleTagStrategy.class)
    void showInfo(InviteAcceptInfo info);

    @StateStrategyType(tag = TAG_STATE, value = AddToEndSingleTagStrategy.class)
    void ownInvite();

    @StateStrategyType(tag = TAG_STATE, value = AddToEndSingleTagStrategy.class)
    void inviteNotFound();

    final class Companion {

        public static final String TAG_STATE = "state";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
