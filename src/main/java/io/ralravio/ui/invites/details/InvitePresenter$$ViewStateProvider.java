/*
 * Supplies Moxy with a new InviteQrViewState each time the invite details presenter asks for a
 * view state.
 */
package io.ralravio.ui.invites.details;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.InviteQrViewState;

public class InvitePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InviteQrViewState();
    }
}
