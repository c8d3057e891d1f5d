/*
 * Gives Moxy the view state for the organizations list presenter, building a new OrgsViewState on
 * each getViewState call.
 */
package io.ralravio.ui.organizations;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.OrgsViewState;

public class OrganizationsListPresenter$$ViewStateProvider extends ViewStateProvider {

   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new OrgsViewState();
   }
}
