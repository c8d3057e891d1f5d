/*
 * Gives Moxy the view state for the add-organization presenter, building a new
 * AddOrganizationViewState on each getViewState call.
 */
package io.ralravio.ui.organizations;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.AddOrganizationViewState;

public class AddOrganizationPresenter$$ViewStateProvider extends ViewStateProvider {

   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new AddOrganizationViewState();
   }
}
