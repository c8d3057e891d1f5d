/*
 * Supplies a new NotificationsAndSoundViewState as the Moxy view state for
 * NotificationsAndSoundPresenter.
 */
package io.ralravio.ui.profile.notificationsandsound

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.NotificationsAndSoundViewState

open class `NotificationsAndSoundPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = NotificationsAndSoundViewState()
}
