package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * Moxy view state of the phone number screens, whose presenters talk to a plain MvpView: there are
 * no view commands to keep or replay.
 */
public class PhoneNumberViewState extends MvpViewState<MvpView> implements MvpView {
}
