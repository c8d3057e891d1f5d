/*
 * Presents the branches under one parent chat by combining the stored branch list with mention
 * summaries into screen state, and forwards one-off effects to the view. All wiring happens in the
 * constructor. It builds cold flows, starts collecting them in the view-model scope, and launches
 * jobs that load the chat title and watch untracked branches. The untracked-branch watcher is
 * started again on every reconnect. State and effects live in the injected holders, and this class
 * implements both interfaces only by delegating to them, so the view and the jobs that receive
 * this share one state.
 */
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

import unnamed.DispatcherProvider;
import unnamed.BranchesBundle;
import unnamed.BranchesJobsKt;
import unnamed.BranchesLoadChatTitleCoroutineKt;
import unnamed.BranchesObservationKt;
import unnamed.BranchesEffect;
import unnamed.BranchesState;
import unnamed.Chat;
import unnamed.ChatEntity;
import unnamed.MentionsSummary;
import unnamed.ObserveSocketConnectionCollectorKt;
import unnamed.OnEachFlow;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import kotlinx.coroutines.BuildersKt;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class BranchesViewModel extends BaseViewModel implements ScreenContext<BranchesEffect>, StateHolder<BranchesState> {

    public final FlowRouter flowRouter;
    /**
     * These backing holders are the target of every interface method below; the jobs started in
     * the constructor receive this and so act on these same holders.
     */
    public final ScreenContext<BranchesEffect> effects;
    public final StateHolder<BranchesState> stateHolder;
    public final MarkReadAllUseCase markReadAll;
    public final GetBranchInfoUseCase branchInfo;
    public final GetUntrackedBranchesUseCase untrackedBranches;
    public final SetChatShowUseCase setChatShow;
    public final ChatDelegate chatDelegate;
    public final ChatUIDelegate chatUiDelegate;
    /**
     * Supplies the parent chat id, which is read once in the constructor to choose which branches
     * are queried.
     */
    public final BranchesBundle idProvider;

    public final HideBranchUseCase hideBranch;
    public final ChatMenuDelegate chatMenu;

    public final DispatcherProvider contextProvider;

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
            DispatcherProvider contextProvider
    ) {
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

        // The id is read only here, so the branch query stays fixed to this parent for the life of
        // the view model.
        int chatId = idProvider.getChatId();
        BranchesRepository repository = branchesUseCase.branchesRepository;
        // This database flow emits the entities whose parent id matches, and emits again when
        // those rows change.
        Flow<List<ChatEntity>> branchUpdates = repository.getDao().getBranchesUpdatesByParentId(chatId);

        // Each entity list is mapped to domain chats. distinctUntilChanged drops a list equal to
        // the one before it, and flowOn runs the query and the mapping on the repository's IO
        // dispatcher.
        Flow<List<Chat>> branchesFlow = FlowKt.flowOn(
                FlowKt.distinctUntilChanged(FlowKt.map(branchUpdates, (entities, continuation) -> CollectionsKt.map(entities, ChatEntityToDomainMapper::toDomain))),
                repository.getDispatcherProvider().io()
        );

        Flow<List<MentionsSummary>> mentionsFlow = mentionsFlowUseCase.observeMentions();

        // combine waits until both flows have emitted once, then re-runs for every later emission
        // of either one, using the latest value of the other. For example, a new mentions list on
        // its own re-runs BranchesObservation with the last branch list.
        Flow combinedState = FlowKt.flowOn(
                FlowKt.distinctUntilChanged(
                        FlowKt.combine(branchesFlow, mentionsFlow, (branches, mentions, continuation) -> BranchesObservationKt.BranchesObservation(this, branches, mentions))
                ),
                contextProvider.io()
        );

        // Nothing runs until launchIn starts collecting in the view-model scope, which also
        // cancels the job. Each value is cast to List<Chat>, so BranchesObservation must return
        // such a list or the collector fails with ClassCastException.
        FlowKt.launchIn(
                new OnEachFlow(combinedState, (branches, continuation) -> BranchesJobsKt.onBranchesUpdate(this, (List<Chat>) branches, continuation)),
                ViewModelKt.getViewModelScope(this)
        );

        // Each connection status value is cast to Boolean and handed to observeSocketConnection,
        // for as long as the scope lives.
        FlowKt.launchIn(
                new OnEachFlow(connectionStatus.getConnectionStatusFlow(), (isOnline, continuation) -> ObserveSocketConnectionCollectorKt.observeSocketConnection(this, (Boolean) isOnline, continuation)),
                ViewModelKt.getViewModelScope(this)
        );

        // The title load runs once, concurrently with the two collectors above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BranchesLoadChatTitleCoroutineKt.loadBranchesChatTitle(this, continuation));

        // This is the first run of the untracked-branch watcher; the reconnect callback below
        // launches a further one without cancelling this job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BranchesJobsKt.watchUntrackedBranches(this, continuation));

        reconnectObserver.observe(
                ViewModelKt.getViewModelScope(this),
                () -> {
                    // Returns Unit.INSTANCE because the callback is a Kotlin function type that
                    // yields Unit.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BranchesJobsKt.watchUntrackedBranches(this, continuation));
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * The four interface methods only forward to the injected holders, so state and effects are
     * owned there and not in this class.
     */
    @Override
    public final void offerEffect(BranchesEffect event) {
        effects.offerEffect(event);
    }

    @Override
    public final void updateState(Function1 updater) {
        stateHolder.updateState(updater);
    }

    @Override
    public final StateFlow<BranchesState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final Flow<BranchesEffect> getSideEffects() {
        return effects.getSideEffects();
    }

    public final void requestClose() {
        // copy passes every other field back in its positional order and sets only the last
        // argument, closing, to true.
        stateHolder.updateState(s -> s.copy(s.getText(), s.getBranches(), s.getUntrackedBranches(), s.getUntrackedExpanded(), s.getUntrackedLoading(), s.isSocketConnected(), true));

        // The state is read back from the holder instead of assuming the update applied, so Close
        // is offered only when the current state reports closing.
        if (getState().getValue().getClosing()) {
            offerEffect(BranchesEffect.Close.INSTANCE);
        }
    }
}
