/*
 * Drives the invite details screen: it reads one Invite from the bundle at construction, then lets
 * the user copy its link, remove it, or go back. Removal runs on the io scheduler and is observed
 * on the ui scheduler. The flow router exits once removal finishes, whether it succeeded or
 * failed. The subscription is handed to BasePresenter.connect, and the emitted removal result is
 * discarded.
 */
package io.ralravio.ui.invites.details;

import io.ralravio.core.data.clipboard.ClipboardRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;

import javax.inject.Inject;

import unnamed.Invite;
import unnamed.InviteBundle;
import unnamed.InviteInteractor;
import unnamed.QrCodeView;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class InvitePresenter extends BasePresenter<QrCodeView> {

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
        // Taken from the bundle once; every handler below works on this same invite.
        this.invite = this.bundle.getInvite();
    }

    public final void onRemoveInvite() {
        // The invite key is the code sent to removeContactsInvite.
        Single removal = interactor.removeContactsInvite(invite.getKey()).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
        // SingleDoFinally runs navigateBack after success, error or disposal, so the screen closes
        // even when removal fails.
        Single navigateSingle = new io.reactivex.internal.operators.single.SingleDoFinally<>(removal, () -> navigateBack(this));
        // Errors from removal go to handleRemoveError, which only logs them and shows nothing to
        // the user.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(InvitePresenter::ignoreRemoveResult,
                error -> handleRemoveError(error));
        navigateSingle.subscribe(observer);
        // connect receives the same observer that was subscribed. Disposing that observer cancels
        // the pending removal, and through doFinally it still exits the flow.
        connect(observer);
    }

    public final void onCopyInvite() {
        // Copies the link under the label "invite", then shows a fixed confirmation message.
        clipboardRepository.copyText("invite", invite.getLink());
        systemMessageNotifier.show("Copied invite link");
    }

    public final void onBackPressed() {
        // Exits the flow the same way a finished removal does.
        popBack(this);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    // Entry points for the lambdas created in onRemoveInvite.
    public static void invokeRemoveCallback(Function1 function, Object value) {
        callFunction(function, value);
    }

    /**
     * Success consumer body: the value emitted by the removal carries nothing this screen uses.
     */
    private static final void ignoreResult(Object result) {
    }

    public static void ignoreRemoveResult(Object result) {
        ignoreResult(result);
    }

    private static final void popBack(InvitePresenter presenter) {
        // All back navigation in this presenter, from the back button or after removal, ends in
        // this exit call.
        presenter.flowRouter.exit();
    }

    public static void navigateBack(InvitePresenter presenter) {
        popBack(presenter);
    }

    /**
     * Passes the error to Timber.Forest.e and returns Unit.INSTANCE; nothing is rethrown.
     */
    private static final Unit logRemoveError(Throwable error) {
        Timber.Forest.e(error);
        return Unit.INSTANCE;
    }

    public static Unit handleRemoveError(Throwable error) {
        return logRemoveError(error);
    }

    /**
     * The value is passed as a plain Object to whatever Function1 is given, with no type check
     * here.
     */
    private static final void callFunction(Function1 function, Object value) {
        function.invoke(value);
    }
}
