package io.ralravio.feature.branches;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.data.post.repository.BranchesRepository;
import io.ralravio.core.di.MainFlowRouter;
import io.ralravio.core.domain.GetBranchesUseCase;
import io.ralravio.core.domain.chats.ChatUIDelegate;
import io.ralravio.core.domain.chats.GetBranchInfoUseCase;
import io.ralravio.core.domain.chats.GetUntrackedBranchesUseCase;
import io.ralravio.core.domain.chats.HideBranchUseCase;
import io.ralravio.core.domain.chats.MarkReadAllUseCase;
import io.ralravio.core.domain.chats.SetChatShowUseCase;
import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.menu.ChatMenuDelegate;
import io.ralravio.core.presentation.mvvm.ReconnectObserver;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActionDispatcher;
import unnamed.BranchUpdatesFlow;
import unnamed.BranchesBundle;
import unnamed.BranchesCombineFlow;
import unnamed.BranchesEffect;
import unnamed.BranchesLoadChatTitleCoroutine;
import unnamed.BranchesObservation;
import unnamed.BranchesObserveJob;
import unnamed.BranchesState;
import unnamed.BranchesWatchCoroutine;
import unnamed.Chat;
import unnamed.ChatEntity;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.FlowUtils;
import unnamed.LambdaSwitch;
import unnamed.MentionsSummary;
import unnamed.ObserveSocketConnectionCollector;
import unnamed.OnEachFlow;
import unnamed.ReconnectCallback;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StateReducer;
import unnamed.ValueFlow;
import unnamed.ViewModelScopeKt;

/**
 * Screen view model for the branches of one chat. State and one-off effects are forwarded to the
 * injected StateHolder and ScreenContext, so callers read the same streams those delegates hold.
 */
public final class BranchesViewModel extends BaseViewModel implements ScreenContext<BranchesEffect>, StateHolder<BranchesState> {

    public final FlowRouter flowRouter;
    public final ScreenContext<BranchesEffect> effects;
    public final StateHolder<BranchesState> stateHolder;
    public final MarkReadAllUseCase markReadAll;
    public final GetBranchInfoUseCase branchInfo;
    public final GetUntrackedBranchesUseCase untrackedBranches;
    public final SetChatShowUseCase setChatShow;
    public final ChatDelegate chatDelegate;
    public final ChatUIDelegate chatUiDelegate;
    public final BranchesBundle idProvider;

    public final HideBranchUseCase hideBranch;
    public final ChatMenuDelegate chatMenu;

    public final ActionDispatcher contextProvider;

    public Chat chat;

    @Inject
    public BranchesViewModel(
            ScreenContext<BranchesEffect> effects,
            StateHolder<BranchesState> stateHolder,
            @MainFlowRouter FlowRouter flowRouter,
            GetBranchesUseCase branchesUseCase,
            MarkReadAllUseCase markReadAll,
            GetBranchInfoUseCase branchInfo,
            GetMentionsFlowUseCase mentionsFlowUseCase,
            GetUntrackedBranchesUseCase untrackedBranches,
            SetChatShowUseCase setChatShow,
            ChatDelegate chatDelegate,
            ChatUIDelegate chatUiDelegate,
            BranchesBundle idProvider,
            ConnectionStatus connectionStatus,
            ReconnectObserver reconnectObserver,
            HideBranchUseCase hideBranch,
            ChatMenuDelegate chatMenu,
            ActionDispatcher contextProvider
    ) {
        // Every field is assigned before any flow or coroutine starts. Each job below is handed
        // this view model and may read these fields.
        this.effects = effects;
        this.stateHolder = stateHolder;
        this.flowRouter = flowRouter;
        this.markReadAll = markReadAll;
        this.branchInfo = branchInfo;
        this.untrackedBranches = untrackedBranches;
        this.chatDelegate = chatDelegate;
        this.chatUiDelegate = chatUiDelegate;
        this.setChatShow = setChatShow;
        this.idProvider = idProvider;
        this.hideBranch = hideBranch;
        this.chatMenu = chatMenu;
        this.contextProvider = contextProvider;

        // The chat id is read only once. Every flow built here stays bound to that chat for the
        // life of the view model.
        int chatId = idProvider.getChatId();
        BranchesRepository repository = branchesUseCase.repository;
        DataFlow<List<ChatEntity>> branchUpdates = repository.dao.getBranchesUpdatesByParentId(chatId);

        // Branch updates for the chat go through FlowUtils.asShared and are then given the
        // repository's dispatcher.
        DataFlow branchesFlow = FlowUtils.flowOn(
                FlowUtils.asShared(new BranchUpdatesFlow(branchUpdates, repository)),
                repository.dispatcherProvider.getDispatcher()
        );

        DataFlow<List<MentionsSummary>> mentionsFlow = mentionsFlowUseCase.observeMentions();

        // Branches and mentions are combined into one stream, with BranchesObservation as the
        // combining step, on the context taken from contextProvider.
        DataFlow combinedState = FlowUtils.flowOn(
                FlowUtils.asShared(
                        new BranchesCombineFlow(branchesFlow, mentionsFlow, new BranchesObservation(this, null))
                ),
                contextProvider.getContext()
        );

        // Nothing is collected until this launch. This job and every one after it is tied to this
        // view model's scope and ends with it.
        FlowUtils.launchIn(
                new OnEachFlow(combinedState, new BranchesObserveJob(this, null)),
                ViewModelScopeKt.getViewModelScope(this)
        );

        // Connection status is observed for the same lifetime, independently of the branch stream.
        FlowUtils.launchIn(
                new OnEachFlow(connectionStatus.isConnectedFlow(), new ObserveSocketConnectionCollector(this, null)),
                ViewModelScopeKt.getViewModelScope(this)
        );

        CoroutineLauncher.launch(
                ViewModelScopeKt.getViewModelScope(this),
                null,
                null,
                new BranchesLoadChatTitleCoroutine(this, null),
                3
        );

        CoroutineLauncher.launch(
                ViewModelScopeKt.getViewModelScope(this),
                null,
                null,
                new BranchesWatchCoroutine(this, null),
                3
        );

        // Reconnect handling is registered on the same scope as the jobs above.
        reconnectObserver.observe(
                ViewModelScopeKt.getViewModelScope(this),
                new ReconnectCallback(this, 15)
        );
    }

    @Override
    public final void offerEffect(BranchesEffect event) {
        effects.offerEffect(event);
    }

    @Override
    public final void updateState(StateReducer updater) {
        stateHolder.updateState(updater);
    }

    @Override
    public final ValueFlow<BranchesState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final DataFlow<BranchesEffect> getSideEffects() {
        return effects.getSideEffects();
    }

    /**
     * The close reducer is applied first and the state is read only afterwards. Close is offered
     * only when the resulting state has closing set, so a reducer that leaves it false keeps the
     * screen open.
     */
    public final void requestClose() {
        updateState(new LambdaSwitch(28));

        if (((BranchesState) getState().getValue()).closing) {
            offerEffect(BranchesEffect.Close.INSTANCE);
        }
    }
}
