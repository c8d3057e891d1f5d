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
import unnamed.PagingState;
import unnamed.dxd;
import unnamed.eda;
import unnamed.fda;
import unnamed.nrd;
import unnamed.nw8;
import unnamed.psb;

public final class ProfileBookmarksTabViewModel extends BaseViewModel {
    public final GetBookmarksForChatUseCase bookmarksUseCase;
    public final GetChatLocalUseCase chatLocalUseCase;
    public final BuildPostMessageUseCase buildPostMessageUseCase;
    public final ResolveMentionScopeUseCase resolveMentionScopeUseCase;
    public final ObservePresencesUseCase observePresencesUseCase;
    public final BookmarkPostUseCase bookmarkPostUseCase;
    public final eda mutableState;
    public final nw8 uiState;
    /**
     * Stays null until the first setChatId call.
     */
    public Integer chatId;


    @SuppressWarnings("unchecked")
    public final void loadContent() {
        eda state;
        Object value;
        // Repeats until state.h returns true, each pass building the copy from the value read in
        // that same pass.
        do {
            state = this.mutableState;
        } while (!state.h(value = state.getValue(), PagingState.copy((PagingState) value, null, true, false, null, 13)));
        // Each call starts a new LoadBookmarksContinuation after the state update, and nothing
        // here skips the launch when a load is already running.
        nrd.w(psb.a(this), null, null, new LoadBookmarksContinuation(this, null), 3);
    }

    public final void setChatId(int value) {
        Integer prevChatId = this.chatId;
        // Setting the same id again does nothing. The null check comes first because prevChatId !=
        // value unboxes prevChatId.
        if (prevChatId == null || prevChatId != value) {
            // The state is reset only when switching away from an earlier chat; the first id keeps
            // the initial state from the constructor.
            if (this.chatId != null) {
                    this.mutableState.k(null, (new PagingState<>(null, false, false, false, null, 23, null)));

            }

            this.chatId = value;
            nrd.w(psb.a(this), null, null, new LoadBookmarksContinuation(this, null), 3);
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
        // setChatId resets to this same initial PagingState, and uiState is derived from
        // mutableState.
        this.mutableState = fda.a(new PagingState<>(null, false, false, false, null, 23, null));
        this.uiState = dxd.l(this.mutableState);

    }
}
