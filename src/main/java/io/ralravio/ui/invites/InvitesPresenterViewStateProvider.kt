package io.ralravio.ui.invites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.InvitesViewState

/**
 * Supplies Moxy with the InvitesViewState behind InvitesPresenter's viewState.
 */
class `InvitesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = InvitesViewState()
}
