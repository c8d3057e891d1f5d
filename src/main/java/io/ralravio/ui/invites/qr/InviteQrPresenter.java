/*
 * Shows one invite link as a QR code. The link is read from the bundle at construction and sent to
 * the view when the first view attaches, and back exits the flow.
 */
package io.ralravio.ui.invites.qr;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;

import javax.inject.Inject;

import unnamed.InviteQrBundle;
import unnamed.QrCodeView;

public final class InviteQrPresenter extends BasePresenter<QrCodeView> {

    public static final int $stable = 8;
    private final FlowRouter flowRouter;
    private final InviteQrBundle bundle;
    private final String link;

    @Inject
    public InviteQrPresenter(FlowRouter flowRouter, InviteQrBundle bundle) {
        this.flowRouter = flowRouter;
        this.bundle = bundle;
        String inviteQrLink = this.bundle.getInviteQrLink();
        // getClass throws NullPointerException if the bundle holds no link, so the presenter fails
        // at construction instead of later showing a null QR.
        inviteQrLink.getClass();

        this.link = inviteQrLink;
    }

    public final void onBackPressed() {
        this.flowRouter.exit();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Sent once, after the base setup done by super.onFirstViewAttach.
        this.getViewState().showQR(this.link);
    }
}
