/*
 * Backs a chat search screen by turning typed queries, available tags, mention summaries and
 * locally stored chats into flows whose collectors run in the view model's scope. Screen state and
 * one-off events are delegated to injected holders. The constructor wires all four pipelines, so
 * collection starts as soon as an instance exists and ends when the view model scope is cancelled.
 * toggleSelection writes the chosen filter both into the UI state and into selectedItem, which is
 * one of the four sources of the local chat filter, so each change re-runs that filter.
 */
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
import unnamed.CombineFourFlows;
import kotlinx.coroutines.Job;
import unnamed.EmptyMapHolder;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import unnamed.LocalChatsFlow;
import unnamed.MentionsSummary;
import unnamed.ObserveMentionsLambda;
import unnamed.TagsRepository;
import unnamed.OnEachFlow;
import unnamed.RecipientFilter;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

/**
 * The StateHolder and ScreenContext methods forward to stateHolder and effectHolder, so callers
 * reach the same state and events through either this object or those holders.
 */
public final class ChatSearchViewModel extends BaseViewModel implements StateHolder<ChatSearchUiState>, ScreenContext {
  public final StateHolder<ChatSearchUiState> stateHolder;
  public final ScreenContext<SearchEvent> effectHolder;
  public final FlowRouter router;
  public final SearchEverythingUseCase searchEverything;
  public final FindLocalPmChatUseCase findLocalPmChat;
  public final ChatRowMapper chatRowMapper;
  public final UserRowMapper userRowMapper;
  public final GroupRowMapper groupRowMapper;
  public Job searchJob;
  /**
   * A conflated channel keeps only the newest unread query, so a sender is not held up by a slow
   * reader and an older unread query is overwritten.
   */
  public final Channel<String> searchQueries;
  /**
   * Holds the current RecipientFilter, or null when none is chosen; it starts as null.
   */
  public final MutableStateFlow selectedItem;
  /**
   * Volatile so that when the map reference is replaced on one thread, readers on other threads
   * see the new map.
   */
  public volatile Map<Integer, Integer> countsById;
  public static final int initialValue;

  static {
    initialValue = 0;
    new Companion(null);
  }

  @Inject
  public ChatSearchViewModel(
      StateHolder<ChatSearchUiState> stateHolder,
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
    this.searchQueries = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
    this.selectedItem = StateFlowKt.MutableStateFlow(null);
    this.countsById = EmptyMapHolder.instance.map;

    // Search queries are debounced by 300 ms before being handled
    Flow queryFlow = FlowKt.distinctUntilChanged(FlowKt.debounce(FlowKt.receiveAsFlow(this.searchQueries), 300L));
    SearchQueryLambda onQuery = new SearchQueryLambda(this);
    // launchIn ties this collection to viewModelScope, so it runs only while the view model is
    // alive.
    FlowKt.launchIn(new OnEachFlow(queryFlow, onQuery), ViewModelKt.getViewModelScope(this));

    StateFlow tagsFlow = observeAvailableTags.tagsSource.observeTags();
    // Repeated identical tag values from the source are filtered out before they reach the
    // collector.
    Flow availableTags = FlowKt.distinctUntilChanged(new AvailableTagsFlow(tagsFlow));
    TagsCollector onTags = new TagsCollector(this);
    FlowKt.launchIn(new OnEachFlow(availableTags, onTags), ViewModelKt.getViewModelScope(this));

    Flow<List<MentionsSummary>> mentions = observeMentions.observeMentions();
    ObserveMentionsLambda onMentions = new ObserveMentionsLambda(this);
    FlowKt.launchIn(new OnEachFlow(mentions, onMentions), ViewModelKt.getViewModelScope(this));

    // Local chats are filtered by tags, mentions and the selected filter
    ChatsRepository chatsRepository = filterLocalChats.chatsRepository;
    // Identical successive chat lists from the DAO are dropped, so the combined filter is not
    // recomputed for them.
    Flow chats = FlowKt.distinctUntilChanged(chatsRepository.chatsDao.getChatsFlow());
    LocalChatsFlow localChats = new LocalChatsFlow(chats, chatsRepository);
    StateFlow localTags = filterLocalChats.tagsRepository.observeTags();
    Flow<List<MentionsSummary>> localMentions = filterLocalChats.mentionsFlow.observeMentions();
    LocalChatsFilter transform = new LocalChatsFilter();
    // selectedItem is one of the sources, so a toggleSelection call reshapes the local results
    // without any new query or data change.
    Flow[] sources = {localChats, localTags, localMentions, this.selectedItem};
    // flowOn moves only the upstream work (loading, combining and filtering) onto the io
    // dispatcher. The onEach collector added after it still runs in viewModelScope's context.
    Flow filtered = FlowKt.flowOn(new CombineFourFlows(sources, transform), filterLocalChats.dispatchers.io());
    LocalFilteredChatsCollector onLocalChats = new LocalFilteredChatsCollector(this);
    FlowKt.launchIn(new OnEachFlow(filtered, onLocalChats), ViewModelKt.getViewModelScope(this));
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
    // Anything other than a SearchEvent throws ClassCastException here.
    SearchEvent event = (SearchEvent)effect;
    this.effectHolder.offerEffect(event);
  }

  @Override
  public void updateState(Function1<? super ChatSearchUiState, ? extends ChatSearchUiState> reducer) {
    this.stateHolder.updateState(reducer);
  }

  public final void toggleSelection(RecipientFilter filter) {
    // The check uses the filter held in UI state, not selectedItem. Picking the same filter twice
    // clears it: with A selected, toggleSelection(A) sets null, while toggleSelection(B) switches
    // to B. When nothing is selected, toggleSelection(null) counts as a match and goes down the
    // clearing branch.
    boolean isCurrentlySelected = Intrinsics.areEqual(this.getState().getValue().selectedFilter, filter);
    if (isCurrentlySelected) {
      // Both selectedItem and the UI state are changed on each branch, so the filter input and the
      // displayed selection stay in step.
      this.selectedItem.setValue(null);
      this.updateState(new ClearSelectionReducer());
    } else {
      // The new filter takes the place of one already held, as the state records it.
      this.selectedItem.setValue(filter);
      this.updateState(new SelectionReducer(filter));
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
