package io.ralravio.core.presentation.profile.tabs;

import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.GetPinnedPostsUseCase;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.chat.PinPostUseCase;
import io.ralravio.core.domain.chat.ResolveMentionScopeUseCase;
import io.ralravio.core.domain.post.BuildPostMessageUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.PagingState;
import unnamed.ProfilePinsLoadContinuation;
import unnamed.dxd;
import unnamed.eda;
import unnamed.fda;
import unnamed.nrd;
import unnamed.nw8;
import unnamed.psb;

public final class ProfilePinsTabViewModel extends BaseViewModel {
    public final GetChatLocalUseCase chatLocalUseCase;
    public final GetPinnedPostsUseCase pinnedPostsUseCase;
    public final BuildPostMessageUseCase buildPostMessageUseCase;
    public final ResolveMentionScopeUseCase resolveMentionScopeUseCase;
    public final ObservePresencesUseCase observePresencesUseCase;
    public final PinPostUseCase pinPostUseCase;
    public final eda mutableState;
    public final nw8 uiState;
    /**
     * Null until setChatId first runs.
     */
    public Integer chatId;

    @SuppressWarnings("unchecked")
    public final void loadContent() {
        eda state;
        Object value;
        // Retries until state.h returns true for the value read and the copy made from it in the
        // same pass.
        do {
            state = this.mutableState;
        } while (!state.h(value = state.getValue(), PagingState.copy((PagingState) value, null, true, false, null, 13)));
        // Launches a new ProfilePinsLoadContinuation on every call, after the state update, even
        // when one is already running.
        nrd.w(psb.a(this), null, null, new ProfilePinsLoadContinuation(this, null), 3);
    }

    public final void setChatId(int value) {
        Integer prevChatId = this.chatId;
        // Repeating the current id does nothing, and the null check must come first because the
        // comparison unboxes prevChatId.
        if (prevChatId == null || prevChatId != value) {
            // Only a switch from an earlier chat resets the state; the first id keeps the
            // constructor's initial state.
            if (this.chatId != null) {
                this.mutableState.k(null, (new PagingState<>(null, false, false, false, null, 23, null)));
            }

            this.chatId = value;
            nrd.w(psb.a(this), null, null, new ProfilePinsLoadContinuation(this, null), 3);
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
        // Same initial PagingState that setChatId resets to; uiState is derived from mutableState.
        this.mutableState = fda.a(new PagingState<>(null, false, false, false, null, 23, null));
        this.uiState = dxd.l(this.mutableState);

    }
}
