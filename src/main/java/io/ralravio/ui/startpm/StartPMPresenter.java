/*
 * Runs the screen for starting a private message with one user, whose id is read from the bundle
 * in the constructor and used by both flows. On first view attach it loads that user and passes
 * them to the view. submitNewPm creates the chat with its first message, loads that chat and then
 * navigates to it. Both flows send errors through errorHandler, whose resulting message is shown
 * by systemMessageNotifier, and each observer is registered with connect after subscribing.
 */
package io.ralravio.ui.startpm;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvp.BasePresenter;
import io.ralravio.ui.global.ErrorHandler;

import javax.inject.Inject;

import unnamed.Chat;
import unnamed.ChatCreatedDto;
import unnamed.Destination;
import unnamed.NavigationRegistry;
import unnamed.NewPmBundle;
import unnamed.SchedulersProvider;
import unnamed.StartPMInteractor;
import unnamed.StartPMView;
import unnamed.SystemMessageNotifier;
import unnamed.UserInfo2;
import kotlin.Unit;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class StartPMPresenter extends BasePresenter<StartPMView> {

    private final FlowRouter flowRouter;
    private final StartPMInteractor interactor;
    private final NewPmBundle bundle;
    private final SystemMessageNotifier systemMessageNotifier;
    private final ErrorHandler errorHandler;
    private final SchedulersProvider schedulers;

    /**
     * pmUserId is fixed at construction; pmUser stays null until the getUser request in
     * onFirstViewAttach succeeds.
     */
    private int pmUserId;
    private UserInfo2 pmUser;

    @Inject
    public StartPMPresenter(
        FlowRouter flowRouter,
        StartPMInteractor interactor,
        NewPmBundle bundle,
        SystemMessageNotifier systemMessageNotifier,
        ErrorHandler errorHandler,
        SchedulersProvider schedulers
    ) {
        this.flowRouter = flowRouter;
        this.interactor = interactor;
        this.bundle = bundle;
        this.systemMessageNotifier = systemMessageNotifier;
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;

        pmUserId = bundle.getSelectedUserId();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The request runs on the io scheduler and its result arrives on the ui scheduler, so the
        // success callback can update the view directly.
        Single<UserInfo2> user = interactor.getUser(pmUserId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui());
        ConsumerSingleObserver<UserInfo2> observer = new ConsumerSingleObserver<>(
            loadedUser -> {
                pmUser = loadedUser;
                getViewState().setPMUserData(pmUser);
            },
            error -> errorHandler.proceed(error, message -> {
                systemMessageNotifier.show(message);
                return Unit.INSTANCE;
            })
        );
        user.subscribe(observer);
        connect(observer);
    }

    public final void onBackPressed() {
        flowRouter.exit();
    }

    public final void submitNewPm(String messageText) {
        // The interactor creates the chat and sends the first message before this emits, so the
        // chat id below belongs to a chat that already holds messageText.
        Single<ChatCreatedDto> request = interactor.submitNewPm(messageText, pmUserId);
        // Loads the created chat while the loading state is shown
        Single<Chat> openChat = new io.reactivex.internal.operators.single.SingleDoFinally<Chat>(
            new io.reactivex.internal.operators.single.SingleDoOnSubscribe<Chat>(
                new SingleFlatMap<ChatCreatedDto, Chat>(
                    request,
                    chatCreated -> interactor.showChat(chatCreated.getChatId())
                )
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui()),
                disposable -> getViewState().showLoading()
            ),
            () -> getViewState().hideLoading()
        );
        ConsumerSingleObserver<Chat> observer = new ConsumerSingleObserver<>(
            chat -> flowRouter.navigateTo(
                NavigationRegistry.createScreen(new Destination.Chat(Integer.valueOf(chat.getId()), null))
            ),
            error -> errorHandler.proceed(error, message -> {
                systemMessageNotifier.show(message);
                return Unit.INSTANCE;
            })
        );
        openChat.subscribe(observer);
        connect(observer);
    }
}
