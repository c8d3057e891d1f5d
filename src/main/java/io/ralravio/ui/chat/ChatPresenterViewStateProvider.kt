package io.ralravio.ui.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ChatViewState

/** Supplies the view state for [ChatPresenter]; named with Moxy's `$$ViewStateProvider` suffix. */
open class `ChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new ChatViewState instance on every call, never a shared one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ChatViewState()
}
