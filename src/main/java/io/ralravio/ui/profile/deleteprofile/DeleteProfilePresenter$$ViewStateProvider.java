/*
 * Supplies Moxy with a new DeleteProfileViewState on each getViewState call, the same view state
 * class DeleteProfileConfirmPresenter uses.
 */
package io.ralravio.ui.profile.deleteprofile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.DeleteProfileViewState;

public class DeleteProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DeleteProfileViewState();
  }
}
