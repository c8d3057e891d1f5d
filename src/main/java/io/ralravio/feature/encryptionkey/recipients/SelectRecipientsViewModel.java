/*
 * The view model drives the screen where a user picks which chat members receive a message. The
 * constructor seeds the state's text from the injected bundle and launches chat loading on the io
 * dispatcher. Screen events then update the state through reducers: search query, member toggle,
 * back navigation and send. Send takes a snapshot of the state, skips the action when the button
 * is disabled, marks the state as sending, and hands the post id and the snapshot to a coroutine.
 * The class implements the effect and state interfaces by forwarding to injected delegates, so
 * coroutines that receive this view model reach the same shared state and effect stream.
 */
package io.ralravio.feature.encryptionkey.recipients;

import io.ralravio.core.domain.encryptionkey.EditEncryptedMessageUseCase;
import io.ralravio.core.domain.encryptionkey.FilterUsersUseCase;
import io.ralravio.core.domain.encryptionkey.GetChatUseCase;
import io.ralravio.core.domain.encryptionkey.GetChatUsersUseCase;
import io.ralravio.core.domain.encryptionkey.SendEncryptedMessageUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.LoadChatRoutine;
import unnamed.SelectRecipientsBundle;
import unnamed.ScreenContext;
import unnamed.SelectRecipientsSideEffect;
import unnamed.SelectRecipientsState;
import unnamed.SelectRecipientsStateKt;
import unnamed.SendClickCoroutine;
import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class SelectRecipientsViewModel extends BaseViewModel
        implements ScreenContext<SelectRecipientsSideEffect>, StateHolder<SelectRecipientsState> {
    public final ScreenContext<SelectRecipientsSideEffect> effectHandler;
    public final StateHolder<SelectRecipientsState> stateHolder;
    /**
     * This supplies both the initial message text and the post id passed to the send coroutine.
     */
    public final SelectRecipientsBundle recipientsSource;
    public final GetChatUseCase getChatUseCase;
    public final GetChatUsersUseCase getChatUsersUseCase;
    public final FilterUsersUseCase filterUsersUseCase;
    public final SendEncryptedMessageUseCase sendEncryptedMessageUseCase;
    public final EditEncryptedMessageUseCase editEncryptedMessageUseCase;
    public final ResourceManager resourceManager;
    public final FlowRouter flowRouter;
    public final DispatcherProvider dispatchers;

    @Inject
    public SelectRecipientsViewModel(ScreenContext<SelectRecipientsSideEffect> effectHandler,
            StateHolder<SelectRecipientsState> stateHolder, SelectRecipientsBundle recipientsSource,
            GetChatUseCase getChatUseCase, GetChatUsersUseCase getChatUsersUseCase,
            FilterUsersUseCase filterUsersUseCase, SendEncryptedMessageUseCase sendEncryptedMessageUseCase,
            EditEncryptedMessageUseCase editEncryptedMessageUseCase, ResourceManager resourceManager,
            FlowRouter flowRouter, DispatcherProvider dispatchers) {
        super();
        this.effectHandler = effectHandler;
        this.stateHolder = stateHolder;
        this.recipientsSource = recipientsSource;
        this.getChatUseCase = getChatUseCase;
        this.getChatUsersUseCase = getChatUsersUseCase;
        this.filterUsersUseCase = filterUsersUseCase;
        this.sendEncryptedMessageUseCase = sendEncryptedMessageUseCase;
        this.editEncryptedMessageUseCase = editEncryptedMessageUseCase;
        this.resourceManager = resourceManager;
        this.flowRouter = flowRouter;
        this.dispatchers = dispatchers;
        // The text is applied before the load coroutine is launched, so the state already holds
        // the message when loading starts.
        stateHolder.updateState(state -> SelectRecipientsStateKt.withText(state, recipientsSource.getMessage()));
        // Loads the chat in the view model's scope on the background dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadChatRoutine(this));
    }

    public final void onBackPressed() {
        // Back leaves the whole flow through the router, with no state change and no confirmation.
        flowRouter.exit();
    }

    public final void onSearchQueryChange(String query) {
        // Each call replaces the query through a reducer, and filtering is left to the state
        // helper.
        stateHolder.updateState(state -> SelectRecipientsStateKt.withQuery(state, query));
    }

    public final void onUserToggle(int userId) {
        // The member is identified by its integer id, and toggling the same id twice returns it to
        // its earlier selection.
        stateHolder.updateState(state -> SelectRecipientsStateKt.toggle(state, userId));
    }

    /** Sends the message to the chosen members (or edits the post it was opened for). */
    public final void onSendClick() {
        // The snapshot is read before the sending reducer runs. The coroutine therefore receives
        // the state as it was when the user tapped, without the sending mark.
        SelectRecipientsState current = stateHolder.getState().getValue();
        // When the state reports the button as disabled, nothing is changed or launched.
        if (current.isButtonDisabled()) return;
        // The state is marked as sending before the coroutine is launched.
        stateHolder.updateState(SelectRecipientsStateKt::sending);
        // The post id is passed along with the snapshot, and the coroutine's class decides whether
        // the message is sent or edited.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SendClickCoroutine(recipientsSource.getPostId(), this, current));
    }

    @Override
    public final Flow<SelectRecipientsSideEffect> getSideEffects() {
        // The next four overrides forward to the injected delegates. Callers of these interfaces
        // on the view model therefore share one state flow and one effect stream with the view
        // model's own methods.
        return effectHandler.getSideEffects();
    }

    @Override
    public final StateFlow<SelectRecipientsState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final void offerEffect(SelectRecipientsSideEffect effect) {
        effectHandler.offerEffect(effect);
    }

    @Override
    public final void updateState(Function1 reducer) {
        // The reducer is a raw Function1, so the compiler does not check that it maps a
        // SelectRecipientsState to a new one.
        stateHolder.updateState(reducer);
    }
}
