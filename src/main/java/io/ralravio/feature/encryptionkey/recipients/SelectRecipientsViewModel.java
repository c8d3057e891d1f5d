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

import unnamed.DispatchersProvider;
import unnamed.LoadChatRoutine;
import unnamed.RecipientSource;
import unnamed.ScreenContext;
import unnamed.SelectRecipientsReducers;
import unnamed.SelectRecipientsSideEffect;
import unnamed.SelectRecipientsUiState;
import unnamed.StateHolder;
import unnamed.dda;
import unnamed.hd4;
import unnamed.nrd;
import unnamed.psb;
import unnamed.t14;

/**
 * Side effects and state are passed straight to the injected effectHandler and stateHolder, so the
 * view model can act as both contexts for its screen.
 */
public final class SelectRecipientsViewModel extends BaseViewModel
        implements ScreenContext<SelectRecipientsSideEffect>, StateHolder<SelectRecipientsUiState> {
    public final ScreenContext<SelectRecipientsSideEffect> effectHandler;
    public final StateHolder<SelectRecipientsUiState> stateHolder;
    public final RecipientSource recipientsSource;
    public final GetChatUseCase getChatUseCase;
    public final GetChatUsersUseCase getChatUsersUseCase;
    public final FilterUsersUseCase filterUsersUseCase;
    public final SendEncryptedMessageUseCase sendEncryptedMessageUseCase;
    public final EditEncryptedMessageUseCase editEncryptedMessageUseCase;
    public final ResourceManager resourceManager;
    public final FlowRouter flowRouter;
    public final DispatchersProvider dispatchers;

    /**
     * Each construction starts a new chat load, so building two instances runs the load twice.
     */
    @Inject
    public SelectRecipientsViewModel(ScreenContext<SelectRecipientsSideEffect> effectHandler,
            StateHolder<SelectRecipientsUiState> stateHolder, RecipientSource recipientsSource,
            GetChatUseCase getChatUseCase, GetChatUsersUseCase getChatUsersUseCase,
            FilterUsersUseCase filterUsersUseCase, SendEncryptedMessageUseCase sendEncryptedMessageUseCase,
            EditEncryptedMessageUseCase editEncryptedMessageUseCase, ResourceManager resourceManager,
            FlowRouter flowRouter, DispatchersProvider dispatchers) {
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
        // The reducer is handed to stateHolder before the background load is launched, so it is
        // queued ahead of any update from that load.
        stateHolder.updateState(new SelectRecipientsReducers(this, 1));
        // Loads the chat in the view model's scope on the background dispatcher.
        nrd.w(psb.a(this), dispatchers.background(), null, new LoadChatRoutine(this, null), 2);
    }

    @Override
    public final t14<SelectRecipientsSideEffect> getSideEffects() {
        return effectHandler.getSideEffects();
    }

    /**
     * Callers get the holder's state object directly, not a copy made here.
     */
    @Override
    public final dda<SelectRecipientsUiState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final void offerEffect(SelectRecipientsSideEffect effect) {
        effectHandler.offerEffect(effect);
    }

    /**
     * Every reducer goes to the single stateHolder, so updates from the constructor and from the
     * load routine share one path.
     */
    @Override
    public final void updateState(hd4 reducer) {
        stateHolder.updateState(reducer);
    }
}
