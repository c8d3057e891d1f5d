/*
 * Callback bound to an organization invite dialog presenter that serves as both a completion
 * action and a result consumer. accept passes any result to the presenter's accept handler. run
 * navigates back through one of two presenter routes, chosen by kind.
 */
package unnamed;

import io.ralravio.ui.organizations.invitedialog.OrganizationInviteDialogPresenter;

public final class InviteDialogCallback implements CompletionAction, ResultConsumer {
    public final int kind;
    public final OrganizationInviteDialogPresenter presenter;

    public InviteDialogCallback(OrganizationInviteDialogPresenter organizationInviteDialogPresenter, int kind) {
        this.kind = kind;
        this.presenter = organizationInviteDialogPresenter;
    }

    @Override
    public void accept(Object result) {
        OrganizationInviteDialogPresenter.handleAcceptResult(this.presenter, result);
    }

    @Override
    public void run() {
        int kind = this.kind;
        OrganizationInviteDialogPresenter organizationInviteDialogPresenter = this.presenter;
        // Kind 0 selects the refuse route. Every other value, not only 1, selects the block route.
        switch (kind) {
            case 0:
                OrganizationInviteDialogPresenter.goBackOnRefuse(organizationInviteDialogPresenter);
                return;

            default:
                OrganizationInviteDialogPresenter.goBackOnBlock(organizationInviteDialogPresenter);
                return;
        }
    }
}
