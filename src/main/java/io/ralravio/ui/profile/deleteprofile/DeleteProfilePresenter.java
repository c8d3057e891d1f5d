/*
 * Drives the first profile deletion step, where the user picks what to remove and asks the server
 * for a confirmation code. Three switch callbacks record the choices, deleteProfileRequestCode
 * sends them to the profile API, and a successful reply routes to the DELETE_PROFILE_CONFIRM
 * screen. A failed request goes through ErrorHandler, whose message is shown with
 * SystemMessageNotifier, and the user stays on this screen.
 */
package io.ralravio.ui.profile.deleteprofile;

import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.global.ErrorHandler;

import javax.inject.Inject;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.DeleteProfileRequestBody;
import unnamed.DeleteProfileView;
import unnamed.SchedulersProvider;
import unnamed.Screens;
import unnamed.SystemMessageNotifier;
import kotlin.Unit;
import io.reactivex.Single;

public final class DeleteProfilePresenter extends BasePresenter<DeleteProfileView> {
    private final FlowRouter flowRouter;
    private final ProfileRepository profileRepository;
    private final ErrorHandler errorHandler;
    private final SchedulersProvider schedulers;
    private final SystemMessageNotifier systemMessageNotifier;

    /**
     * Switch states default to false, so any switch the user never touches is sent as 0. Each one
     * is overwritten with the latest value from its callback.
     */
    private boolean removePosts;
    private boolean removeUploads;
    private boolean removeActivity;

    @Inject
    public DeleteProfilePresenter(
            final FlowRouter flowRouter,
            final ProfileRepository profileRepository,
            final ErrorHandler errorHandler,
            final SchedulersProvider schedulers,
            final SystemMessageNotifier systemMessageNotifier
    ) {
        this.flowRouter = flowRouter;
        this.profileRepository = profileRepository;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.systemMessageNotifier = systemMessageNotifier;
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    public final void onRemovePostsSwitchChanged(final boolean removePosts) {
        this.removePosts = removePosts;
    }

    public final void onRemoveUploadsSwitchChanged(final boolean removeUploads) {
        this.removeUploads = removeUploads;
    }

    public final void onRemoveActivitySwitchChanged(final boolean removeActivity) {
        this.removeActivity = removeActivity;
    }

    public final void deleteProfileRequestCode() {
        // The request carries the switches as 0/1 flags
        final int removePosts = this.removePosts ? 1 : 0;
        final int removeUploads = this.removeUploads ? 1 : 0;
        final int removeActivity = this.removeActivity ? 1 : 0;
        // Example: posts on, uploads off and activity on gives a body built as (1, 0, 1), in the
        // order posts, uploads, activity. The request starts on the io scheduler and its outcome
        // is delivered on the ui scheduler.
        final Single<?> single = profileRepository.api.deleteProfileRequestCode(
                new DeleteProfileRequestBody(removePosts, removeUploads, removeActivity)
        ).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui());
        final ConsumerSingleObserver<Object> observer = new ConsumerSingleObserver<>(
                this::navigateToConfirm,
                this::handleRequestError
        );
        single.subscribe(observer);

        connect(observer);
    }

    /**
     * The response content is not inspected; any success moves to the confirmation screen.
     */
    private void navigateToConfirm(final Object response) {
        flowRouter.navigateTo(Screens.DELETE_PROFILE_CONFIRM);
    }

    private void handleRequestError(final Throwable throwable) {
        errorHandler.proceed(throwable, this::showRequestMessage);
    }

    /**
     * Returns Unit.INSTANCE, the Kotlin no-result value, after showing the text ErrorHandler
     * produced.
     */
    private Unit showRequestMessage(final String message) {
        systemMessageNotifier.show(message);
        return Unit.INSTANCE;
    }
}
