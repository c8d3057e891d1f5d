/*
 * Holds the state of the screen that lists who read a post, and passes state reads and updates to
 * an injected holder. The constructor wires a flow that joins the users list with the presence
 * stream and drops repeated inputs. It feeds the result into a rows flow and hands each emission
 * to a subscriber, all in the view model scope. It then sets the state to loading and launches the
 * first load, and loadWhoReadPost launches the same load again. RowsInput is the value compared
 * between emissions, so its equals decides which combinations reach the rows stage.
 */
package io.ralravio.feature.whoreadpost;

import io.ralravio.core.di.MainFlowRouter;
import io.ralravio.core.domain.chat.ObservePresencesUseCase;
import io.ralravio.core.domain.whoread.GetWhoReadPostUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.LoadWhoReadPostContinuation;
import unnamed.StateHolder;
import unnamed.SubscribeToRowsSuspendLambda;
import unnamed.UserPresence;
import unnamed.UsersReactedTabsSubscriptionKt;
import unnamed.WhoReadPostParams;
import unnamed.WhoReadPostRowsFlow;
import unnamed.WhoReadPostState;
import unnamed.WhoReadPostStateKt;
import unnamed.WhoReadUser;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class WhoReadPostViewModel extends BaseViewModel
        implements StateHolder<WhoReadPostState> {

    public final StateHolder<WhoReadPostState> stateHolder;
    public final FlowRouter router;
    public final WhoReadPostParams repository;
    public final GetWhoReadPostUseCase getWhoReadPost;
    // Users who read the post, starts empty
    public final MutableStateFlow users;

    @Inject
    public WhoReadPostViewModel(
            StateHolder<WhoReadPostState> stateHolder,
            @MainFlowRouter FlowRouter router,
            WhoReadPostParams repository,
            GetWhoReadPostUseCase getWhoReadPost,
            ObservePresencesUseCase observePresences
    ) {
        super();

        this.stateHolder = stateHolder;
        this.router = router;
        this.repository = repository;
        this.getWhoReadPost = getWhoReadPost;
        this.users = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

        {
            // The presence stream is converted from Rx to a coroutine Flow so it can be combined
            // with the users flow.
            Flow presences = RxConvertKt.asFlow(observePresences.presenceRepository.observePresences());
            Flow startedPresences = UsersReactedTabsSubscriptionKt.startingWithNoPresences(presences);
            // Builds the combined value from the latest users list and presence map; combine emits
            // only after both of its flows have produced a value.
            SubscribeToRowsCollector buildRowsInput = new SubscribeToRowsCollector(this);
            // Users and presences combined into one rows input
            Flow input = FlowKt.distinctUntilChanged(
                    FlowKt.combine(users, startedPresences, buildRowsInput));
            // Input reaches the rows flow only when it differs from the last one by
            // RowsInput.equals, so an unchanged pair of users and presences produces no new rows.
            WhoReadPostRowsFlow rows = new WhoReadPostRowsFlow(input, this);
            SubscribeToRowsSuspendLambda onRows = new SubscribeToRowsSuspendLambda(this);
            // Collection runs in viewModelScope, so it stops when the view model is cleared; each
            // rows emission is passed to onRows.
            FlowKt.launchIn(
                    FlowKt.onEach(rows, onRows),
                    ViewModelKt.getViewModelScope(this)
            );
        }

        // Loading is set before the first load is launched, so the load starts from the loading
        // state.
        stateHolder.updateState(WhoReadPostStateKt::loading);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadWhoReadPostContinuation(this));
    }

    /** Loads the readers again after a failed load. */
    public final void loadWhoReadPost() {
        // Each call starts a new coroutine, so a call made while a load is running starts a second
        // one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadWhoReadPostContinuation(this));
    }

    @Override
    public StateFlow<WhoReadPostState> getState() {
        return stateHolder.getState();
    }

    @Override
    public void updateState(Function1 block) {
        stateHolder.updateState(block);
    }

    /**
     * Pairs the users list with the presence map keyed by user id; equality and hash use both
     * fields, which is what the distinctUntilChanged step compares.
     */
    public static final class RowsInput {
        public final List<WhoReadUser> users;
        public final Map<Integer, UserPresence> presences;

        public RowsInput(List<WhoReadUser> users, Map<Integer, UserPresence> presences) {
            this.users = users;
            this.presences = presences;
        }

        @Override
        public boolean equals(Object o) {
            // The same reference is equal. Another RowsInput is equal when both its users and its
            // presences are equal. Anything else, including null or another type, is not equal.
            if (this != o) {
                if (o instanceof RowsInput) {
                    RowsInput other = (RowsInput) o;
                    if (users.equals(other.users) && presences.equals(other.presences)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, a users hash of 2 and a presences hash of 5 give 2 * 31 + 5 = 67.
            int result = users.hashCode() * 31;
            return presences.hashCode() + result;
        }

        @Override
        public String toString() {
            return "RowsInput(users=" + users + ", presences=" + presences + ")";
        }
    }
}
