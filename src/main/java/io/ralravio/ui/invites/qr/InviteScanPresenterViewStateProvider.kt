package io.ralravio.ui.invites.qr

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.InviteQrViewState

/**
 * Supplies Moxy with a fresh InviteQrViewState for this presenter's view.
 */
class `InviteScanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = InviteQrViewState()
}
