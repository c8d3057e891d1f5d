package io.ralravio.ui.invites.qr

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.QrCodeViewState

/**
 * Supplies Moxy with a fresh QrCodeViewState for this presenter's view.
 */
class `InviteScanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = QrCodeViewState()
}
