/*
 * Drives the change-username screen: shows the current name from the bundle when the view first
 * attaches, remembers the latest text typed, and on submit sends it through the interactor. The
 * request runs on the io scheduler and reports on the ui scheduler. Success leaves the screen
 * through the router, while failure is logged and its message shown by the notifier via the error
 * handler. Submit uses only the text stored by onUniquenameTextChanged, so it does nothing until
 * that has received non-blank text.
 */
package io.ralravio.ui.profile.changeusername;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.global.ErrorHandler;

import java.util.List;

import javax.inject.Inject;

import unnamed.ChangeUserNameView;
import unnamed.ChangeUsernameBundle;
import unnamed.ChangeUsernameInteractor;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import timber.log.Timber;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;
import unnamed.TextUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import io.reactivex.Single;

/**
 * Presenter object describes main UI logic.
 */
public final class ChangeUserNamePresenter extends BasePresenter<ChangeUserNameView> {
    private final ChangeUsernameInteractor interactor;
    private final FlowRouter router;
    private final SystemMessageNotifier systemMessageNotifier;
    private final ErrorHandler errorHandler;
    private final SchedulersProvider schedulers;
    private final ChangeUsernameBundle bundle;

    /**
     * Starts empty, so submitting before any typing returns without a request.
     */
    private String username = "";

    @Inject
    public ChangeUserNamePresenter(
            ChangeUsernameInteractor interactor,
            FlowRouter router,
            SystemMessageNotifier systemMessageNotifier,
            ErrorHandler errorHandler,
            SchedulersProvider schedulers,
            ChangeUsernameBundle bundle
    ) {
        this.interactor = interactor;
        this.router = router;
        this.systemMessageNotifier = systemMessageNotifier;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.bundle = bundle;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        String name = TextUtils2.unescapeHtml(bundle.getName());
        // A null result from the unescaping is shown as an empty field.
        getViewState().showCurrentUsername(name == null ? "" : name);
    }

    public void onBackPressed() {
        router.exit();
    }

    public void onSubmitUniquename() {

        // Empty or whitespace-only input, such as three spaces, never reaches the server.
        if (StringsKt.isBlank(username)) {
            return;
        }

        Single<Object> request = interactor.changeUsername(username)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        Function1<Throwable, Unit> onError = throwable -> {

            Timber.Forest.d(throwable);

            // The handler calls back with a message for the user, which the notifier then
            // displays.
            errorHandler.proceed(throwable, message -> {
                systemMessageNotifier.show(message);
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        };
        // The observer is also the subscription's disposable, which is why it is the object passed
        // to connect after subscribing.
        ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(
                this::closeAfterSubmit,
                throwable -> onError.invoke(throwable)
        );
        request.subscribe(observer);
        connect(observer);
    }

    public void onUniquenameTextChanged(String username) {
        this.username = username;
    }

    /**
     * The success value is ignored, and leaving works the same as pressing back.
     */
    private void closeAfterSubmit(Object unused) {
        onBackPressed();
    }
}
