package io.ralravio.feature.search;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.domain.mentions.GetMentionsFlowUseCase;
import io.ralravio.core.domain.search.FilterLocalChatsUseCase;
import io.ralravio.core.domain.search.FindLocalPmChatUseCase;
import io.ralravio.core.domain.search.ObserveAvailableTagsUseCase;
import io.ralravio.core.domain.search.SearchEverythingUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.feature.search.mapper.ChatRowMapper;
import io.ralravio.feature.search.mapper.GroupRowMapper;
import io.ralravio.feature.search.mapper.UserRowMapper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AvailableTagsFlow;
import unnamed.ChannelFactory;
import unnamed.ChatsFlowAdapter;
import unnamed.ClearSelectionReducer;
import unnamed.CombineFlow2;
import unnamed.CombineTransform;
import unnamed.DefaultConstructorMarker;
import unnamed.Detachable;
import unnamed.EmptyMapHolder;
import unnamed.EventChannel;
import unnamed.Flow;
import unnamed.Function1;
import unnamed.FlowUtils;
import unnamed.HotFlow;
import unnamed.Intrinsics;
import unnamed.LocalChatsFlow;
import unnamed.MentionsSummary;
import unnamed.MutableStateFlow;
import unnamed.ObserveMentionsLambda;
import unnamed.OnEachFlow;
import unnamed.RecipientFilter;
import unnamed.ScreenContext;
import unnamed.SearchQueryLambda;
import unnamed.SelectionReducer;
import unnamed.StateFlow;
import unnamed.StateFlowHolder;
import unnamed.StateStore;
import unnamed.ViewModelScopeKt;

/**
 * Exposes state and one-shot events by delegating to the injected holders, and wires every data
 * stream in the constructor so they all run for as long as viewModelScope lives.
 */
public final class ChatSearchViewModel extends BaseViewModel implements StateStore, ScreenContext {
  public final StateStore<ChatSearchUiState> stateHolder;
  public final ScreenContext<SearchEvent> effectHolder;
  public final FlowRouter router;
  public final SearchEverythingUseCase searchEverything;
  public final FindLocalPmChatUseCase findLocalPmChat;
  public final ChatRowMapper chatRowMapper;
  public final UserRowMapper userRowMapper;
  public final GroupRowMapper groupRowMapper;
  public Detachable searchJob;
  public final EventChannel searchQueries;
  public final MutableStateFlow selectedItem;
  /**
   * Volatile because the collectors may write it on one thread while readers are on another; it
   * starts as the shared empty map, never null.
   */
  public volatile Map<Integer, Integer> countsById;
  public static final int initialValue;

  static {
    initialValue = 0;
    new Companion(null);
  }

  @Inject
  public ChatSearchViewModel(
      StateStore<ChatSearchUiState> stateHolder,
      ScreenContext<SearchEvent> effectHolder,
      FlowRouter router,
      SearchEverythingUseCase searchEverything,
      ObserveAvailableTagsUseCase observeAvailableTags,
      FindLocalPmChatUseCase findLocalPmChat,
      GetMentionsFlowUseCase observeMentions,
      FilterLocalChatsUseCase filterLocalChats,
      ChatRowMapper chatRowMapper,
      UserRowMapper userRowMapper,
      GroupRowMapper groupRowMapper) {
    super();
    this.stateHolder = stateHolder;
    this.effectHolder = effectHolder;
    this.router = router;
    this.searchEverything = searchEverything;
    this.findLocalPmChat = findLocalPmChat;
    this.chatRowMapper = chatRowMapper;
    this.userRowMapper = userRowMapper;
    this.groupRowMapper = groupRowMapper;
    this.searchQueries = ChannelFactory.create(-1, null, null, 6);
    this.selectedItem = StateFlowHolder.create(null);
    this.countsById = EmptyMapHolder.INSTANCE;

    // Search queries are debounced by 300 ms before being handled
    Flow queryFlow = FlowUtils.distinctUntilChanged(FlowUtils.debounce(FlowUtils.receiveAsFlow(this.searchQueries), 300L));
    // Equal consecutive queries that survive the debounce are dropped, so retyping the same text
    // does not search again.
    SearchQueryLambda onQuery = new SearchQueryLambda(this, null);
    FlowUtils.launchIn(new OnEachFlow(queryFlow, onQuery), ViewModelScopeKt.getViewModelScope(this));

    HotFlow tagsFlow = observeAvailableTags.tagsRepository.observeTags();
    // Repeated equal tag lists are dropped before they reach the collector.
    Flow availableTags = FlowUtils.distinctUntilChanged(new AvailableTagsFlow(tagsFlow));
    AvailableTagsCollector onTags = new AvailableTagsCollector(this, null);
    FlowUtils.launchIn(new OnEachFlow(availableTags, onTags), ViewModelScopeKt.getViewModelScope(this));

    Flow<List<MentionsSummary>> mentions = observeMentions.invoke();
    ObserveMentionsLambda onMentions = new ObserveMentionsLambda(this, null);
    FlowUtils.launchIn(new OnEachFlow(mentions, onMentions), ViewModelScopeKt.getViewModelScope(this));

    // Local chats are filtered by tags, mentions and the selected filter
    ChatsRepository chatsRepository = filterLocalChats.chatsRepository;
    // Skips re-filtering when the chats source emits an unchanged list.
    Flow chats = FlowUtils.distinctUntilChanged(chatsRepository.chatsDataSource.getChatsFlow());
    ChatsFlowAdapter chatsAdapter = new ChatsFlowAdapter(chats, chatsRepository);
    LocalChatsFlow localChats = new LocalChatsFlow(chatsAdapter);
    HotFlow localTags = filterLocalChats.tagsRepository.observeTags();
    Flow<List<MentionsSummary>> localMentions = filterLocalChats.mentionsFlow.invoke();
    CombineTransform transform = new CombineTransform(5, null);
    // selectedItem is a state flow, so it already holds a value (null at start) and never holds
    // back the combined result.
    Flow[] sources = {localChats, localTags, localMentions, this.selectedItem};
    // Only the filtering upstream of this call moves to the background dispatcher; the collector
    // still runs in viewModelScope.
    Flow filtered = FlowUtils.flowOn(new CombineFlow2(sources, transform), filterLocalChats.dispatchers.background());
    LocalChatsCollector onLocalChats = new LocalChatsCollector(this, null);
    FlowUtils.launchIn(new OnEachFlow(filtered, onLocalChats), ViewModelScopeKt.getViewModelScope(this));
  }

  @Override
  public Flow<SearchEvent> getSideEffects() {
    return this.effectHolder.getSideEffects();
  }

  @Override
  public StateFlow<ChatSearchUiState> getState() {
    return this.stateHolder.getState();
  }

  @Override
  public void offerEffect(Object effect) {
    // Anything that is not a SearchEvent throws ClassCastException here.
    SearchEvent event = (SearchEvent)effect;
    this.effectHolder.offerEffect(event);
  }

  @Override
  public void updateState(Function1 reducer) {
    this.stateHolder.updateState(reducer);
  }

  public final void toggleSelection(RecipientFilter filter) {
    // Null-safe equality, so a null filter matches a state with no filter selected.
    boolean isCurrentlySelected = Intrinsics.areEqual(((ChatSearchUiState)this.getState().getValue()).selectedFilter, filter);
    if (isCurrentlySelected) {
      // Clearing the flow makes the combined local filter run again with no filter.
      this.selectedItem.setValue(null);
      this.updateState(new ClearSelectionReducer(26));
    } else {
      // This sets the flow only when it holds null; if another filter is already held, the flow
      // keeps it while the state still records the new one.
      this.selectedItem.compareAndSet(null, filter);
      this.updateState(new SelectionReducer(filter, 4));
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
