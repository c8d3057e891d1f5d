/*
 * Supplies Moxy with a new DeleteProfileViewState each time getViewState is called, as the view
 * state for DeleteProfileConfirmPresenter.
 */
package io.ralravio.ui.profile.deleteprofile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.DeleteProfileViewState;

public class DeleteProfileConfirmPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DeleteProfileViewState();
  }
}
