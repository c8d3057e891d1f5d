/*
 * Hands Moxy a new ChangeUserNameViewState on each call to getViewState, so every request gets its
 * own view state object.
 */
package io.ralravio.ui.profile.changeusername;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.ChangeUserNameViewState;

public class ChangeUserNamePresenter$$ViewStateProvider extends ViewStateProvider {
	public MvpViewState<? extends MvpView> getViewState() {
		ChangeUserNameViewState viewState = new ChangeUserNameViewState();
		return viewState;
	}
}
