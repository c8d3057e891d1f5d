/*
 * Keeps the paging state of one chat's bookmarks in a MutableStateFlow and exposes it read-only as
 * uiState. setChatId records the chat and starts a LoadBookmarksContinuation coroutine in
 * viewModelScope, clearing the state first when the chat changes. loadContent sets the second
 * PagingState flag and starts the same coroutine. The continuation receives this view model, whose
 * public fields hold the chat id and the use cases.
 */
package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.bookmark.GetBookmarksForChatUseCase;
import io.ralravio.core.domain.chat.BookmarkPostUseCase;
import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.LoadBookmarksContinuation;
import unnamed.BookmarkRow;
import unnamed.PagingState;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ProfileBookmarksTabViewModel extends BaseViewModel {
    public final GetBookmarksForChatUseCase bookmarksUseCase;
    public final GetChatLocalUseCase chatLocalUseCase;
    public final BuildPostMessageUseCase buildPostMessageUseCase;
    public final ResolveMentionScopeUseCase resolveMentionScopeUseCase;
    public final ObservePresencesUseCase observePresencesUseCase;
    public final BookmarkPostUseCase bookmarkPostUseCase;
    public final MutableStateFlow<PagingState<BookmarkRow>> mutableState;
    public final StateFlow<PagingState<BookmarkRow>> uiState;
    /**
     * Null until the first setChatId call.
     */
    public Integer chatId;


    @SuppressWarnings("unchecked")
    public final void loadContent() {
        MutableStateFlow<PagingState<BookmarkRow>> state;
        PagingState<BookmarkRow> value;
        // Compare-and-set loop: copies the current state with the second flag true and the last
        // field null, and retries if another writer changed the state in between, so items,
        // loadingMore and hasMore from a concurrent update are kept.
        do {
            state = this.mutableState;
        } while (!state.compareAndSet(value = state.getValue(), new PagingState<>(value.getItems(), true, value.getLoadingMore(), value.getHasMore(), null)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBookmarksContinuation(this));
    }

    public final void setChatId(int value) {
        Integer prevChatId = this.chatId;
        // The comparison unboxes chatId, so it is by value. Example: null to 5 loads without
        // clearing, 5 to 5 does nothing, and 5 to 7 clears the state and then loads.
        if (prevChatId == null || prevChatId != value) {
            if (this.chatId != null) {
                    // Drops rows of the previous chat so they are not shown while the new chat
                    // loads; skipped on the first call, when no previous chat exists.
                    this.mutableState.setValue((new PagingState<BookmarkRow>(ExtensionsKt.persistentListOf(), false, false, false, null)));

            }

            this.chatId = value;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBookmarksContinuation(this));
        }

    }

    @Inject
    public ProfileBookmarksTabViewModel(GetBookmarksForChatUseCase bookmarksUseCase, GetChatLocalUseCase chatLocalUseCase, BuildPostMessageUseCase buildPostMessageUseCase, ResolveMentionScopeUseCase resolveMentionScopeUseCase, ObservePresencesUseCase observePresencesUseCase, BookmarkPostUseCase bookmarkPostUseCase) {
        super();
        this.bookmarksUseCase = bookmarksUseCase;
        this.chatLocalUseCase = chatLocalUseCase;
        this.buildPostMessageUseCase = buildPostMessageUseCase;
        this.resolveMentionScopeUseCase = resolveMentionScopeUseCase;
        this.observePresencesUseCase = observePresencesUseCase;
        this.bookmarkPostUseCase = bookmarkPostUseCase;
        // Initial state: empty persistent list, all three flags false and the last field null, the
        // same value setChatId clears to.
        this.mutableState = StateFlowKt.MutableStateFlow(new PagingState<BookmarkRow>(ExtensionsKt.persistentListOf(), false, false, false, null));
        this.uiState = FlowKt.asStateFlow(this.mutableState);

    }
}
