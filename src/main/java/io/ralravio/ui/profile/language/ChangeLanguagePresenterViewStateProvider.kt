/*
 * Supplies a new ChangeLanguageViewState as the Moxy view state for ChangeLanguagePresenter.
 */
package io.ralravio.ui.profile.language

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ChangeLanguageViewState

open class `ChangeLanguagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ChangeLanguageViewState()
}
