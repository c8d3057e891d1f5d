/*
 * Supplies the Moxy view state behind the presenter's viewState calls, a new
 * AccountActivationViewState on each call.
 */
package io.ralravio.ui.accountactivation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AccountActivationViewState

class `AccountActivationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AccountActivationViewState()
    }
}
