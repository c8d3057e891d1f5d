/*
 * Presenter for the invite acceptance screen, driven by one invite key read from the injected
 * bundle at construction. On the first view attach it loads the invite info. It then shows either
 * the "own invite" state or the info, or "not found" on error. Accept and decline are user
 * actions. Accept moves to the main screen as the new root on success. Decline always exits. Each
 * request runs on the io scheduler, delivers on the ui scheduler, and its observer is passed to
 * connect.
 */
package io.ralravio.ui.invites.acceptance;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.global.ErrorHandler;

import javax.inject.Inject;

import unnamed.InviteAcceptInfo;
import unnamed.InviteAcceptanceBundle;
import unnamed.InviteAcceptanceInteractor;
import unnamed.InviteView;
import unnamed.SchedulersProvider;
import unnamed.Screens;
import unnamed.SessionPreferences;
import unnamed.SystemMessageNotifier;
import kotlin.Unit;
import timber.log.Timber;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class InviteAcceptancePresenter extends BasePresenter<InviteView> {
    public static final int $stable = 8;
    private final InviteAcceptanceInteractor interactor;
    private final FlowRouter flowRouter;
    private final InviteAcceptanceBundle bundle;
    private final SessionPreferences currentUserHolder;
    private final SchedulersProvider schedulers;
    private final ErrorHandler errorHandler;
    private final SystemMessageNotifier systemMessageNotifier;
    /**
     * Copied once from the bundle in the constructor, so every request in this presenter uses the
     * same key.
     */
    private final String inviteKey;

    @Inject
    public InviteAcceptancePresenter(
            InviteAcceptanceInteractor interactor,
            FlowRouter flowRouter,
            InviteAcceptanceBundle bundle,
            SessionPreferences currentUserHolder,
            SchedulersProvider schedulers,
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
        this.inviteKey = bundle.getInviteKey();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on the first attach, so a view re-attaching later does not reload the info.
        this.getInfo(this.inviteKey);
    }

    private final void getInfo(String inviteId) {
        Single single = interactor.getInviteAcceptanceInfo(inviteId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        ConsumerSingleObserver<InviteAcceptInfo> observer = new ConsumerSingleObserver<>(
                info -> {
                    // A null info leaves the view unchanged, with no info and no not-found state.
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
                    // Any load failure, not only a missing invite, is shown as "invite not found"
                    // and logged.
                    getViewState().inviteNotFound();
                    Timber.Forest.e(e);
                }
        );
        single.subscribe(observer);
        // The observer is subscribed first and then handed to connect. ConsumerSingleObserver is
        // also a Disposable.
        connect(observer);
    }

    public final void acceptInvite() {
        Single single = interactor.acceptInvite(inviteKey)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        // Success makes the main screen the root, where the chat or organization joined shows.
        // On failure the screen stays put and shows the error handler's message.
        ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(
                ignore -> flowRouter.newRootScreen(Screens.mainScreen),
                e -> {
                    // The lambda returns Unit.INSTANCE because proceed takes a Kotlin function
                    // that must return Unit.
                    errorHandler.proceed(e, (String message) -> {
                        systemMessageNotifier.show(message);
                        return Unit.INSTANCE;
                    });
                    Timber.Forest.e(e);
                }
        );
        single.subscribe(observer);
        connect(observer);
    }

    /**
     * Decline needs no success or error screen, since the user leaves either way.
     */
    public final void declineInvite() {
        // Leaves the screen however the request ends
        Single single = new io.reactivex.internal.operators.single.SingleDoFinally<>(
                interactor.declineInvite(inviteKey)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui()),
                () -> flowRouter.exit()
        );
        // The success value is ignored and errors only go to Timber.Forest.e, because navigation is left
        // to the wrapper above.
        ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(
                ignore -> {
                },
                e -> Timber.Forest.e(e)
        );
        // doFinally wraps the stream after observeOn, so exit runs on the ui scheduler. It also
        // runs if the observer is disposed before the request ends.
        single.subscribe(observer);
        connect(observer);
    }

    /**
     * Back leaves the screen without accepting or declining, so the invite stays pending on the
     * server side as far as this code goes.
     */
    public final void onBackPressed() {
        this.flowRouter.exit();
    }
}
