/*
 * Moxy view-state provider that hands out a new InviteViewState each time getViewState is called.
 */
package io.ralravio.ui.invites.acceptance;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.InviteViewState;

public class InviteAcceptancePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InviteViewState();
    }
}
