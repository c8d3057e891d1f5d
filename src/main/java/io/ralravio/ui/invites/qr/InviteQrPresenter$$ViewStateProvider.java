/*
 * Supplies Moxy with a new InviteQrViewState each time the QR presenter asks for a view state.
 */
package io.ralravio.ui.invites.qr;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.InviteQrViewState;

public class InviteQrPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InviteQrViewState();
    }
}
