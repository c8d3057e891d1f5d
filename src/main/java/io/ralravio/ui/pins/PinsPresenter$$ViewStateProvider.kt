/*
 * Supplies the view state for PinsPresenter by returning a new PinsViewState on each call.
 */
package io.ralravio.ui.pins

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.PinsViewState

class `PinsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PinsViewState()
}
