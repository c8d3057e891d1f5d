/*
 * Supplies this presenter's Moxy view state; each getViewState call returns a new
 * FileViewerVideoViewState.
 */
package io.ralravio.ui.fileViewerVideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.FileViewerVideoViewState;

public class FileViewerVideoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FileViewerVideoViewState();
    }
}
