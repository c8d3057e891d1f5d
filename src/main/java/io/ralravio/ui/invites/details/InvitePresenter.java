package io.ralravio.ui.invites.details;

import io.ralravio.core.data.clipboard.ClipboardRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;

import javax.inject.Inject;

import unnamed.Invite;
import unnamed.InviteBundle;
import unnamed.InviteInteractor;
import unnamed.InviteView;
import unnamed.InvitesMapper;
import unnamed.LegacyKmsDispatcher;
import unnamed.PresenterCallback2;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;
import unnamed.c1b;
import unnamed.e2a;
import unnamed.hd4;
import unnamed.k1a;
import unnamed.s1a;
import unnamed.te2;
import unnamed.zfb;

/**
 * Details screen for one invite: remove it, copy its link, or go back.
 */
public final class InvitePresenter extends BasePresenter<InviteView> {

    public static final int $stable = 8;
    private final Invite invite;
    private final FlowRouter flowRouter;
    private final InviteBundle bundle;
    private final SystemMessageNotifier systemMessageNotifier;
    private final InviteInteractor interactor;
    private final SchedulersProvider schedulers;
    private final ClipboardRepository clipboardRepository;

    @Inject
    public InvitePresenter(
            FlowRouter flowRouter,
            InviteBundle bundle,
            SystemMessageNotifier systemMessageNotifier,
            InviteInteractor interactor,
            SchedulersProvider schedulers,
            ClipboardRepository clipboardRepository
    ) {
        this.flowRouter = flowRouter;
        this.bundle = bundle;
        this.systemMessageNotifier = systemMessageNotifier;
        this.interactor = interactor;
        this.schedulers = schedulers;
        this.clipboardRepository = clipboardRepository;
        // The invite is read from the bundle once, here, and every action uses that copy.
        this.invite = this.bundle.getInvite();
    }

    /**
     * Removal runs on the io scheduler and its result is delivered on main. The subscription is
     * handed to connect only after it has started.
     */
    public final void onRemoveInvite() {
        e2a removal = interactor.removeContactsInvite(invite.getKey()).i(schedulers.io()).f(schedulers.main());
        // Uses this presenter, so the success path can reach flowRouter.
        PresenterCallback2 onRemoved = new PresenterCallback2(this, 21);
        k1a navigateSingle = new s1a<>(removal, onRemoved);
        LegacyKmsDispatcher onSuccess = new LegacyKmsDispatcher(3);
        InvitesMapper errorLogger = new InvitesMapper(6);
        // Errors from removal go to handleRemoveError, which returns zfb.a and shows nothing to
        // the user.
        PresenterCallback2 onError = new PresenterCallback2(errorLogger, 22);
        te2 observer = new te2<>(onSuccess, onError);
        navigateSingle.b(observer);
        connect(observer);
    }

    public final void onCopyInvite() {
        // Copies the link under the clipboard label "invite", then confirms with a system message.
        clipboardRepository.copyText("invite", invite.getLink());
        systemMessageNotifier.showMessage("Copied invite link");
    }

    public final void onBackPressed() {
        popBack(this);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    // Entry points for the lambda classes created in onRemoveInvite.
    public static void invokeRemoveCallback(InvitesMapper function, Object value) {
        callFunction(function, value);
    }

    private static final void ignoreResult(Object result) {
    }

    public static void ignoreRemoveResult(Object result) {
        ignoreResult(result);
    }

    /**
     * Back navigation always goes through flowRouter.goBack.
     */
    private static final void popBack(InvitePresenter presenter) {
        presenter.flowRouter.goBack();
    }

    public static void navigateBack(InvitePresenter presenter) {
        popBack(presenter);
    }

    /**
     * Passes the error to c1b.a.d and returns zfb.a; nothing is rethrown.
     */
    private static final zfb logRemoveError(Throwable error) {
        c1b.a.d(error);
        return zfb.a;
    }

    public static zfb handleRemoveError(Throwable error) {
        return logRemoveError(error);
    }

    private static final void callFunction(hd4 function, Object value) {
        function.invoke(value);
    }
}
