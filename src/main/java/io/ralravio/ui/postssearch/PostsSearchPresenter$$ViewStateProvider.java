package io.ralravio.ui.postssearch;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.PostsSearchViewState;

/**
 * Moxy view state for this presenter (found by the presenter's name plus $$ViewStateProvider): a
 * new PostsSearchViewState on each call.
 */
public class PostsSearchPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PostsSearchViewState();
    }
}
