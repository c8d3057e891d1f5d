/*
 * Holds the paging state of one chat's pinned posts, typed with BookmarkRow rows, in a
 * MutableStateFlow the view reads as uiState. setChatId and loadContent each start a
 * ProfilePinsLoadContinuation coroutine in viewModelScope, passing this view model, whose public
 * fields hold the chat id and the use cases. setChatId clears the state only when switching from
 * one chat to another.
 */
package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.GetPinnedPostsUseCase;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.PinPostUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.BookmarkRow;
import unnamed.PagingState;
import kotlinx.collections.immutable.ExtensionsKt;
import unnamed.ProfilePinsLoadContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ProfilePinsTabViewModel extends BaseViewModel {
    public final GetChatLocalUseCase chatLocalUseCase;
    public final GetPinnedPostsUseCase pinnedPostsUseCase;
    public final BuildPostMessageUseCase buildPostMessageUseCase;
    public final ResolveMentionScopeUseCase resolveMentionScopeUseCase;
    public final ObservePresencesUseCase observePresencesUseCase;
    public final PinPostUseCase pinPostUseCase;
    public final MutableStateFlow<PagingState<BookmarkRow>> mutableState;
    public final StateFlow<PagingState<BookmarkRow>> uiState;
    /**
     * Null until setChatId is first called.
     */
    public Integer chatId;

    @SuppressWarnings("unchecked")
    public final void loadContent() {
        MutableStateFlow<PagingState<BookmarkRow>> state;
        PagingState<BookmarkRow> value;
        // Retries the compare-and-set until no other update lands between reading and writing; the
        // new state keeps items, loadingMore and hasMore, sets the second flag true and clears the
        // last field to null.
        do {
            state = this.mutableState;
        } while (!state.compareAndSet(value = state.getValue(), new PagingState<>(value.getItems(), true, value.getLoadingMore(), value.getHasMore(), null)));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfilePinsLoadContinuation(this));
    }

    public final void setChatId(int value) {
        Integer prevChatId = this.chatId;
        // Unboxes chatId for a value comparison. Example: null to 3 starts a load, 3 to 3 returns
        // with no effect, 3 to 4 clears and then loads.
        if (prevChatId == null || prevChatId != value) {
            if (this.chatId != null) {
                // Clears the previous chat's pinned rows before loading the new chat; not done on
                // the first call, when there is no previous chat.
                this.mutableState.setValue((new PagingState<BookmarkRow>(ExtensionsKt.persistentListOf(), false, false, false, null)));
            }

            this.chatId = value;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfilePinsLoadContinuation(this));
        }

    }

    @Inject
    public ProfilePinsTabViewModel(GetChatLocalUseCase chatLocalUseCase, GetPinnedPostsUseCase pinnedPostsUseCase, BuildPostMessageUseCase buildPostMessageUseCase, ResolveMentionScopeUseCase resolveMentionScopeUseCase, ObservePresencesUseCase observePresencesUseCase, PinPostUseCase pinPostUseCase) {
        super();
        this.chatLocalUseCase = chatLocalUseCase;
        this.pinnedPostsUseCase = pinnedPostsUseCase;
        this.buildPostMessageUseCase = buildPostMessageUseCase;
        this.resolveMentionScopeUseCase = resolveMentionScopeUseCase;
        this.observePresencesUseCase = observePresencesUseCase;
        this.pinPostUseCase = pinPostUseCase;
        // Starts empty with all flags false and the last field null, matching the state setChatId
        // clears to.
        this.mutableState = StateFlowKt.MutableStateFlow(new PagingState<BookmarkRow>(ExtensionsKt.persistentListOf(), false, false, false, null));
        this.uiState = FlowKt.asStateFlow(this.mutableState);

    }
}
