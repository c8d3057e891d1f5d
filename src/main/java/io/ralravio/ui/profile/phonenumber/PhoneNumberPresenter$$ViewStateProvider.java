package io.ralravio.ui.profile.phonenumber;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.PhoneNumberViewState;

/**
 * Moxy view state for this presenter (found by the presenter's name plus $$ViewStateProvider): a
 * new PhoneNumberViewState on each call.
 */
public class PhoneNumberPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PhoneNumberViewState();
    }
}
