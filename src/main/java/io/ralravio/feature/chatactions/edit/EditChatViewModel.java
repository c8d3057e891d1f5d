package io.ralravio.feature.chatactions.edit;

import io.ralravio.core.domain.chats.EditChatUseCase;
import io.ralravio.core.domain.chats.GetAdditionalChatSettingsUseCase;
import io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase;
import io.ralravio.core.domain.chats.SubmitAdditionalChatSettingsUseCase;
import io.ralravio.core.domain.organizations.GetOrganizationUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.AdditionalChatSettingsUiState;
import unnamed.Chat;
import unnamed.ChatSettingsUiState;
import unnamed.Coroutines;
import unnamed.EditChatLoadChatCoroutine;
import unnamed.EditChatUiState;
import unnamed.StateHolder;
import unnamed.StateReducer;
import unnamed.StateStream;
import unnamed.ViewModelScopeKt;

/**
 * View model of the edit chat screen. State reads and updates pass straight through to the
 * injected stateHolder.
 */
public final class EditChatViewModel extends BaseViewModel implements StateHolder {
    /**
     * These three fields start as null. Nothing in this class assigns them.
     */
    public Chat chat;
    public ChatSettingsUiState chatSettings;
    public AdditionalChatSettingsUiState additionalSettingsState;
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
        // Every field is set before the load coroutine starts, because it receives this instance.
        this.submitSettings = submitSettings;
        // Load the chat as soon as the view model is created
        Coroutines.launch(ViewModelScopeKt.scopeOf(this), null, null,
                new EditChatLoadChatCoroutine(this, false, null), 3);
    }

    @Override
    public final StateStream<EditChatUiState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final void updateState(StateReducer f) {
        stateHolder.updateState(f);
    }
}
