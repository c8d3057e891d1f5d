package unnamed

import io.ralravio.ui.organizations.invitedialog.OrganizationInviteDialogPresenter

// Supplies the presenter instance for the Moxy delegate
class OrganizationInviteDialogPresenterProvider(val fragment: BaseFragment) : Function0<OrganizationInviteDialogPresenter> {
    override fun invoke(): OrganizationInviteDialogPresenter {
        return getPresenter(fragment, OrganizationInviteDialogPresenter::class.java)
    }

}
