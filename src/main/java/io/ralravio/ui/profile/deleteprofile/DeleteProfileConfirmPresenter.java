/*
 * Drives the screen where the user enters a confirmation code to finish deleting the profile. The
 * view feeds each code edit into the presenter, and submitting sends that code to the profile API.
 * Only when that request succeeds does the chain log the user out through AuthRepository and then
 * route to the auth flow screen. A failure from either the request or the logout is turned into a
 * message by ErrorHandler and shown through SystemMessageNotifier.
 */
package io.ralravio.ui.profile.deleteprofile;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.global.ErrorHandler;

import javax.inject.Inject;

import unnamed.ConfirmationCodeRequest;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.DeleteProfileView;
import unnamed.SchedulersProvider;
import unnamed.ScreenTag;
import unnamed.Screens;
import io.reactivex.internal.operators.single.SingleFromCallable;
import unnamed.SystemMessageNotifier;
import kotlin.Unit;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class DeleteProfileConfirmPresenter extends BasePresenter<DeleteProfileView> {
    private final FlowRouter flowRouter;
    private final ErrorHandler errorHandler;
    private final SchedulersProvider schedulers;
    private final ProfileRepository profileRepository;
    private final AuthRepository authRepository;
    private final SystemMessageNotifier systemMessageNotifier;

    /**
     * Holds the latest code typed by the user, replaced whole on each edit. It starts as an empty
     * string rather than null, so submitting before any edit still builds a request from this
     * initial value.
     */
    private String confirmationCode;

    @Inject
    public DeleteProfileConfirmPresenter(
            final FlowRouter flowRouter,
            final ErrorHandler errorHandler,
            final SchedulersProvider schedulers,
            final ProfileRepository profileRepository,
            final AuthRepository authRepository,
            final SystemMessageNotifier systemMessageNotifier
    ) {
        this.flowRouter = flowRouter;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.profileRepository = profileRepository;
        this.authRepository = authRepository;
        this.systemMessageNotifier = systemMessageNotifier;

        this.confirmationCode = "";
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    public final void onConfirmationCodeEdit(final String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public final void submitCodeAndDeleteProfile() {
        final Single<?> request = profileRepository.api.submitCodeAndDeleteProfile(new ConfirmationCodeRequest(confirmationCode));
        // Log out once the server has accepted the code and deleted the profile
        final Single<Unit> single = new SingleFlatMap<>(request, this::createLogoutSource)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        // Success runs navigateAfterDelete and errors run handleDeleteError. The observeOn above
        // makes both callbacks run on the ui scheduler, while subscribeOn starts the request on
        // the io scheduler.
        final ConsumerSingleObserver<Unit> observer = new ConsumerSingleObserver<>(
                this::navigateAfterDelete,
                this::handleDeleteError
        );
        single.subscribe(observer);

        connect(observer);
    }

    /**
     * Ignores the server response. SingleFromCallable defers the logout until the flat map
     * subscribes to it, which happens only after the request succeeds. An exception thrown by
     * logout reaches the observer as an error.
     */
    private SingleSource<Unit> createLogoutSource(final Object response) {
        return new SingleFromCallable<>(this::logoutAfterDelete);
    }

    private Unit logoutAfterDelete() {
        authRepository.logout(ScreenTag.DELETE_PROFILE);
        return Unit.INSTANCE;
    }

    private void navigateAfterDelete(final Unit unit) {
        flowRouter.navigateTo(Screens.authFlowScreen);
    }

    private void handleDeleteError(final Throwable throwable) {
        errorHandler.proceed(throwable, this::showDeleteMessage);
    }

    private Unit showDeleteMessage(final String message) {
        systemMessageNotifier.show(message);
        return Unit.INSTANCE;
    }
}
