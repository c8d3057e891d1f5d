/*
 * Hands out a new LoadingViewState on every getViewState call, so callers never share one view
 * state instance.
 */
package io.ralravio.ui.startpm;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.LoadingViewState;

public class StartPMPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoadingViewState();
    }
}
