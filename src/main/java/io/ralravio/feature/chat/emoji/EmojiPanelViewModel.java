/*
 * Holds the emoji panel's view state in a store and updates it as the panel opens, as emojis are
 * picked and as the visible set changes. The constructor wires the use cases. Only when the emoji
 * panel toggle matches does it swap the state once and start observing recent emoji.
 * onPanelVisibilityChange starts a guarded load in the view model scope, onEmojiPicked launches
 * its own coroutine, and filterEmojis narrows groupEmojis by visibleEmojis and writes the result
 * into the state. Each state write shown here rereads the current value and retries a
 * compare-and-set until no concurrent writer has changed it.
 */
package io.ralravio.feature.chat.emoji;

import io.ralravio.core.domain.emoji.AddRecentEmojiUseCase;
import io.ralravio.core.domain.emoji.GetEmojiGroupsUseCase;
import io.ralravio.core.domain.emoji.GetKaomojiUseCase;
import io.ralravio.core.domain.emoji.ObserveRecentEmojiUseCase;
import io.ralravio.core.domain.featuretoggle.IsEmojiPanelEnabledUseCase;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.DebugFeatures;
import unnamed.EmojiGroup;
import unnamed.EmojiPickedCoroutineKt;
import kotlinx.collections.immutable.ExtensionsKt;
import unnamed.ObserveRecentEmoji;
import unnamed.EmojiPanelViewState;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.collections.immutable.ImmutableList;

public final class EmojiPanelViewModel extends BaseViewModel implements StateHolder {
    /**
     * Single source of the view state; getState exposes it, and writes go through its mutable flow
     * or through updateState.
     */
    public final StoreProvider<EmojiPanelViewState> state;
    public final GetEmojiGroupsUseCase emojiGroupsUseCase;
    public final GetKaomojiUseCase kaomojiUseCase;
    public final AddRecentEmojiUseCase addRecentEmojiUseCase;
    public final DispatcherProvider resourceProvider;
    /**
     * Unfiltered list that filterEmojis narrows; it starts empty, so filtering before anything
     * sets it publishes an empty list.
     */
    public List<String> groupEmojis;
    /**
     * Filter set for filterEmojis; an empty set means no filtering, not that nothing is shown.
     */
    public Set<String> visibleEmojis;
    /**
     * Guard for onPanelVisibilityChange, set before a load is launched so repeated calls during
     * that load return early.
     */
    public boolean isLoading;
    public boolean hasRecentEmojis;
    public boolean isKaomojiVisible;

    @Inject
    public EmojiPanelViewModel(
            IsEmojiPanelEnabledUseCase isEmojiPanelEnabledUseCase,
            GetEmojiGroupsUseCase emojiGroupsUseCase,
            GetKaomojiUseCase kaomojiUseCase,
            ObserveRecentEmojiUseCase observeRecentEmojiUseCase,
            AddRecentEmojiUseCase addRecentEmojiUseCase,
            DispatcherProvider resourceProvider) {
        super();
        // These getClass calls fail fast with a NullPointerException on a null argument, before
        // any field is assigned.
        isEmojiPanelEnabledUseCase.getClass();
        emojiGroupsUseCase.getClass();
        kaomojiUseCase.getClass();
        observeRecentEmojiUseCase.getClass();
        addRecentEmojiUseCase.getClass();
        resourceProvider.getClass();

        // The store starts from a fresh default view state, so getState has a value before any
        // load or observation runs.
        this.state = new StoreProvider<>(new EmojiPanelViewState(false, null, null, null, 15, null));
        this.groupEmojis = EmptyList.INSTANCE;
        this.visibleEmojis = EmptySet.INSTANCE;
        this.emojiGroupsUseCase = emojiGroupsUseCase;
        this.kaomojiUseCase = kaomojiUseCase;
        this.addRecentEmojiUseCase = addRecentEmojiUseCase;
        this.resourceProvider = resourceProvider;

        // Only when the toggle matches does the view model change the state here and subscribe to
        // recent emoji; otherwise the state stays at its initial value and no recent-emoji updates
        // arrive.
        if (isEmojiPanelEnabledUseCase.featureToggles.matches(DebugFeatures.emojiPanelFlag)) {
            // Compare-and-set retry loop on the mutable state
            MutableStateFlow<EmojiPanelViewState> state2 = this.state.mutableState();
            Object current;
            EmojiPanelViewState emojiState;
            // Each pass rereads the current value, so a write that lands between the read and
            // compareAndSet makes the loop retry with the newer state instead of overwriting it.
            do {
                current = state2.getValue();
                emojiState = (EmojiPanelViewState)current;
                emojiState.getClass();
            } while (!state2.compareAndSet(emojiState, EmojiPanelViewState.copy(emojiState, null, null, null, 14)));

            // Started last, after every field is assigned, so the observer built with this view
            // model sees a fully set up instance when values arrive.
            new ObserveRecentEmoji(this).launchIn(observeRecentEmojiUseCase.emojiRepository.observeRecentEmoji());
        }
    }

    /**
     * Example: groupEmojis [a, b, c] with visibleEmojis {c, a} gives [a, c], keeping the order of
     * groupEmojis; with an empty visibleEmojis all three pass through unchanged.
     */
    public final void filterEmojis() {
        Iterable filteredEmojis;
        if (this.visibleEmojis.isEmpty()) {
            filteredEmojis = (Iterable)this.groupEmojis;
        } else {
            Iterable emojiItems = (Iterable)this.groupEmojis;
            ArrayList filtered = new ArrayList();
            for (Object element : emojiItems) {
                String emoji = (String)element;
                if (this.visibleEmojis.contains(emoji)) {
                    filtered.add(element);
                }
            }
            filteredEmojis = (Iterable)filtered;
        }

        StoreProvider<EmojiPanelViewState> store = this.state;
        store.getClass();
        MutableStateFlow<EmojiPanelViewState> mutableState = store.mutableState();

        // Compare-and-set retry loop on the mutable state
        EmojiPanelViewState current, result;
        do {
            current = mutableState.getValue();
            // The filtered result is computed once before the loop; only the immutable copy and
            // the state copy are rebuilt on each retry.
            ImmutableList emojisList = ExtensionsKt.toImmutableList(filteredEmojis);
            result = EmojiPanelViewState.copy(current, null, emojisList, null, 11);
        } while (!mutableState.compareAndSet(current, result));
    }

    /**
     * Value holder pairing emoji groups with a set of strings, compared by content so two
     * instances with equal parts are equal.
     */
    public static final class EmojiContent {
        public final ImmutableList<EmojiGroup> items;
        public final Set<String> renderable;

        public EmojiContent(ImmutableList<EmojiGroup> items, Set<String> renderable) {
            items.getClass();
            renderable.getClass();
            this.items = items;
            this.renderable = renderable;
        }

        @Override
        public final String toString() {
            return "EmojiContent(items=" + this.items + ", renderable=" + this.renderable + ")";
        }

        @Override
        public final int hashCode() {
            // Example: an items hash of 2 and a renderable hash of 5 give 2 * 31 + 5 = 67, so
            // equal contents always give equal hashes, as equals requires.
            int result = this.items.hashCode() * 31;
            return this.renderable.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            // The same reference is equal at once; otherwise the other object must be an
            // EmojiContent with equal items and equal renderable.
            if (this != other) {
                if (other instanceof EmojiPanelViewModel.EmojiContent) {
                    EmojiPanelViewModel.EmojiContent content = (EmojiPanelViewModel.EmojiContent)other;
                    if (this.items.equals(content.items) && this.renderable.equals(content.renderable)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }
    }

    /** The emoji picked in the panel goes first among the recent ones. */
    public final void onEmojiPicked(String emoji) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
        // call itself returns at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> EmojiPickedCoroutineKt.EmojiPickedCoroutine(this, emoji, continuation));
    }

    /** The panel's emoji groups load the first time it opens. */
    public final void onPanelVisibilityChange(boolean isVisible) {
        // Returns early when the panel is hidden, a load is already running or groups are already
        // present, so a load starts only for a visible panel with no groups and none in flight.
        if (!isVisible || this.isLoading || !this.state.getState().getValue().groups.isEmpty()) return;
        // Set before launch so a second call that arrives before the coroutine finishes hits the
        // guard above.
        this.isLoading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadEmojiCoroutineKt.loadEmoji(this, continuation));
    }

    @Override
    public final StateFlow<EmojiPanelViewState> getState() {
        return state.getState();
    }

    @Override
    public final void updateState(Function1 block) {
        // Rejects a null block before it reaches the store.
        block.getClass();
        state.updateState(block);
    }

}
