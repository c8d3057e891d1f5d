package io.ralravio.ui.invites.acceptance;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.global.ErrorHandler;

import javax.inject.Inject;

import unnamed.InviteAcceptInfo;
import unnamed.InviteAcceptanceBundle;
import unnamed.InviteAcceptanceInteractor;
import unnamed.InviteView;
import unnamed.Schedulers;
import unnamed.Screens;
import unnamed.SessionPreferences;
import unnamed.SystemMessageNotifier;
import unnamed.c1b;
import unnamed.k1a;
import unnamed.s1a;
import unnamed.te2;
import unnamed.zfb;

/**
 * Drives the invite acceptance screen for the key taken from the bundle. Each request subscribes
 * its observer and then hands it to connect.
 */
public final class InviteAcceptancePresenter extends BasePresenter<InviteView> {
    public static final int $stable = 8;
    private final InviteAcceptanceInteractor interactor;
    private final FlowRouter flowRouter;
    private final InviteAcceptanceBundle bundle;
    private final SessionPreferences currentUserHolder;
    private final Schedulers schedulers;
    private final ErrorHandler errorHandler;
    private final SystemMessageNotifier systemMessageNotifier;
    private final String inviteKey;

    @Inject
    public InviteAcceptancePresenter(
            InviteAcceptanceInteractor interactor,
            FlowRouter flowRouter,
            InviteAcceptanceBundle bundle,
            SessionPreferences currentUserHolder,
            Schedulers schedulers,
            ErrorHandler errorHandler,
            SystemMessageNotifier systemMessageNotifier
    ) {
        this.interactor = interactor;
        this.flowRouter = flowRouter;
        this.bundle = bundle;
        this.currentUserHolder = currentUserHolder;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
        this.systemMessageNotifier = systemMessageNotifier;
        // The key is read once here, and all three requests use this stored value.
        this.inviteKey = bundle.getInviteKey();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Info loads only on the first view attach, not on later reattaches.
        this.getInfo(this.inviteKey);
    }

    private final void getInfo(String inviteId) {
        k1a single = interactor.getInviteAcceptanceInfo(inviteId)
                .i(schedulers.io())
                .f(schedulers.ui());
        te2<InviteAcceptInfo> observer = new te2<>(
                info -> {
                    // A null info changes nothing on screen: none of ownInvite, showInfo or
                    // inviteNotFound is called.
                    if (info != null) {
                        // The current user opened an invite created by themselves
                        if (currentUserHolder.getUserId() == info.getInviterId()) {
                            getViewState().ownInvite();
                        } else {
                            getViewState().showInfo(info);
                        }
                    }
                },
                e -> {
                    // Every failure of the info request is shown as not found, whatever the error
                    // was.
                    getViewState().inviteNotFound();
                    c1b.a.d(e);
                }
        );
        single.b(observer);
        connect(observer);
    }

    public final void acceptInvite() {
        k1a single = interactor.acceptInvite(inviteKey)
                .i(schedulers.io())
                .f(schedulers.ui());
        // Success moves to the accepted screen. On failure the screen stays put and shows the
        // error handler's message.
        te2<Object> observer = new te2<>(
                ignore -> flowRouter.c(Screens.INVITE_ACCEPTED),
                e -> {
                    errorHandler.proceed(e, (String message) -> {
                        systemMessageNotifier.showMessage(message);
                        return zfb.a;
                    });
                    c1b.a.d(e);
                }
        );
        single.b(observer);
        connect(observer);
    }

    public final void declineInvite() {
        // Leaves the screen however the request ends
        k1a single = new s1a<>(
                interactor.declineInvite(inviteKey)
                        .i(schedulers.io())
                        .f(schedulers.ui()),
                () -> flowRouter.d()
        );
        // The success value is ignored and errors only go to c1b.a.d, because navigation is left
        // to the wrapper above.
        te2<Object> observer = new te2<>(
                ignore -> {
                },
                e -> c1b.a.d(e)
        );
        single.b(observer);
        connect(observer);
    }

    public final void onBackPressed() {
        this.flowRouter.d();
    }
}
