/*
 * Backs the chat editing screen. It hands its state to an injected StateHolder and runs each piece
 * of work as a coroutine in viewModelScope, which is cancelled when the view model is cleared.
 * Creation starts the load coroutine with a false flag, refresh starts it again with true, and
 * doneButtonPressed hands the form's UI states to submitChanges. Each coroutine receives this view
 * model itself, so it can reach the router, the use cases and the public mutable fields.
 */
package io.ralravio.feature.chatactions.edit;

import io.ralravio.core.domain.chats.EditChatUseCase;
import io.ralravio.core.domain.chats.GetAdditionalChatSettingsUseCase;
import io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase;
import io.ralravio.core.domain.chats.SubmitAdditionalChatSettingsUseCase;
import io.ralravio.core.domain.organizations.GetOrganizationUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.AdditionalChatSettingsUIState;
import unnamed.Chat;
import unnamed.ChatSettingsUIState;
import unnamed.EditChatLoadChatCoroutine;
import unnamed.EditChatUiState;
import unnamed.StateHolder;
import unnamed.EditChatSubmitKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class EditChatViewModel extends BaseViewModel implements StateHolder<EditChatUiState> {
    /**
     * These fields are public and mutable, and they stay null until something outside this class
     * sets them, such as the helpers that receive this view model.
     */
    public Chat chat;
    public ChatSettingsUIState chatSettings;
    public AdditionalChatSettingsUIState additionalSettingsState;
    public final StateHolder<EditChatUiState> stateHolder;
    public final EditChatArgs args;
    public final FlowRouter router;
    public final GetRemoteChatByIdUseCase remoteChat;
    public final GetAdditionalChatSettingsUseCase additionalChatSettings;
    public final GetOrganizationUseCase organization;
    public final EditChatUseCase editChat;
    public final SubmitAdditionalChatSettingsUseCase submitSettings;

    @Inject
    public EditChatViewModel(StateHolder<EditChatUiState> stateHolder, EditChatArgs args,
            FlowRouter router, GetRemoteChatByIdUseCase remoteChat,
            GetAdditionalChatSettingsUseCase additionalChatSettings, GetOrganizationUseCase organization,
            EditChatUseCase editChat, SubmitAdditionalChatSettingsUseCase submitSettings) {
        super();
        this.stateHolder = stateHolder;
        this.args = args;
        this.router = router;
        this.remoteChat = remoteChat;
        this.additionalChatSettings = additionalChatSettings;
        this.organization = organization;
        this.editChat = editChat;
        // All fields are assigned before the launch below. The coroutine receives this, and under
        // viewModelScope's immediate main dispatcher it may start running before the constructor
        // returns.
        this.submitSettings = submitSettings;
        // Load the chat as soon as the view model is created
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EditChatLoadChatCoroutine(this, false).invoke(continuation));
    }

    @Override
    public final StateFlow<EditChatUiState> getState() {
        // State reads and updates go straight to the injected holder, so the view model keeps no
        // copy of the state.
        return stateHolder.getState();
    }

    @Override
    public final void updateState(Function1 f) {
        stateHolder.updateState(f);
    }

    /** Loads the chat again, showing the refresh indicator. */
    public final void refresh() {
        // Each call launches a new load with the flag set to true. Earlier loads are not
        // cancelled, so two quick calls can run at the same time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EditChatLoadChatCoroutine(this, true).invoke(continuation));
    }

    /** Saves what the form changed (the chat's settings, its additional settings), then closes the screen. */
    public final void doneButtonPressed(ChatSettingsUIState chatSettingsUi, AdditionalChatSettingsUIState additionalSettingsUi) {
        // submitChanges gets the UI states passed in here, not the chatSettings or
        // additionalSettingsState fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> EditChatSubmitKt.submitChanges(this, chatSettingsUi, additionalSettingsUi, continuation));
    }
}
