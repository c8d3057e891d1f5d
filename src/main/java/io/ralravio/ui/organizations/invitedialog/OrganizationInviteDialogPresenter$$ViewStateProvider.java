package io.ralravio.ui.organizations.invitedialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import unnamed.OrganizationViewState;

/**
 * Moxy view state for this presenter: a new OrganizationViewState on each call.
 */
public class OrganizationInviteDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrganizationViewState();
    }
}
