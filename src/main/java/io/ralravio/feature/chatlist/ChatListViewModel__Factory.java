/*
 * Builds a ChatListViewModel for the Toothpick injector by resolving each constructor dependency
 * from a scope and passing them all in one constructor call. createInstance first asks
 * getTargetScope which scope to resolve from, then fetches every dependency from that scope in the
 * order the constructor takes them. The boolean hooks all answer false, so the injector treats the
 * view model as carrying no singleton, releasable or scope annotation and does not tie the
 * instance it builds to a particular scope.
 */
package io.ralravio.feature.chatlist;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.call.AnswerCallUseCase;
import io.ralravio.core.domain.call.HangupCallUseCase;
import io.ralravio.core.domain.chat.ObserveConnectionStateUseCase;
import io.ralravio.core.domain.chat.ObserveConnectionUseCase;
import io.ralravio.core.domain.chats.AddToFavoritesUseCase;
import io.ralravio.core.domain.chats.GetBranchInfoUseCase;
import io.ralravio.core.domain.chats.GetChatListDataUseCase;
import io.ralravio.core.domain.chats.GetChatListUseCase;
import io.ralravio.core.domain.chats.HideBranchUseCase;
import io.ralravio.core.domain.chats.HideChatUseCase;
import io.ralravio.core.domain.chats.LeaveChatUseCase;
import io.ralravio.core.domain.chats.MarkReadAllUseCase;
import io.ralravio.core.domain.chats.ObserveSyncStateUseCase;
import io.ralravio.core.domain.chats.RemoveFromFavoritesUseCase;
import io.ralravio.core.domain.chats.SyncDataUseCase;
import io.ralravio.core.domain.featuretoggle.IsSectionsEditorEnabledUseCase;
import io.ralravio.core.domain.organizations.GetOrganizationItemsUseCase;
import io.ralravio.core.domain.push.SendPushTokenUseCase;
import io.ralravio.core.domain.search.ObserveAvailableTagsUseCase;
import io.ralravio.core.domain.sections.SetSectionExpandedUseCase;
import io.ralravio.core.domain.sections.UpdateSectionsUseCase;
import io.ralravio.core.domain.tags.ObserveDisplayTagsEnabledUseCase;
import io.ralravio.core.domain.user.GetCurrentUserFlowUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.domain.user.Update2StepUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.menu.ChatMenuDelegate;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.AudioPlayerController;
import unnamed.ScreenContext;
import unnamed.StateHolder;

/**
 * Toothpick Factory for ChatListViewModel: the injector calls createInstance whenever it needs to
 * build one, and reads the boolean hooks to decide how the result is cached and scoped.
 */
public final class ChatListViewModel__Factory implements Factory<ChatListViewModel> {
	@Override
	public ChatListViewModel createInstance(Scope scope) {
		// Resolution goes through getTargetScope so that the choice of scope sits in one place;
		// because that method returns its argument unchanged, dependencies come from whichever
		// scope requested the view model, including bindings that scope inherits from its parent
		// scopes.
		Scope targetScope = getTargetScope(scope);
		// Each getInstance call resolves one dependency by class from the target scope; if the
		// scope cannot supply one, the exception from getInstance propagates and no view model is
		// built, so the later lookups never run.
		ScreenContext screenContext = targetScope.getInstance(ScreenContext.class);
		StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
		FlowRouter router = targetScope.getInstance(FlowRouter.class);
		GetChatListDataUseCase getChatListDataUseCase = targetScope.getInstance(GetChatListDataUseCase.class);
		GetOrganizationItemsUseCase getOrganizationItemsUseCase = targetScope.getInstance(GetOrganizationItemsUseCase.class);
		ObserveAvailableTagsUseCase observeAvailableTagsUseCase = targetScope.getInstance(ObserveAvailableTagsUseCase.class);
		ObserveDisplayTagsEnabledUseCase observeDisplayTagsEnabledUseCase = targetScope.getInstance(ObserveDisplayTagsEnabledUseCase.class);
		GetChatListUseCase getChatListUseCase = targetScope.getInstance(GetChatListUseCase.class);
		SyncDataUseCase syncDataUseCase = targetScope.getInstance(SyncDataUseCase.class);
		DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class);
		GetImageUrlUseCase getImageUrlUseCase = targetScope.getInstance(GetImageUrlUseCase.class);
		SetSectionExpandedUseCase setSectionExpandedUseCase = targetScope.getInstance(SetSectionExpandedUseCase.class);
		UpdateSectionsUseCase updateSectionsUseCase = targetScope.getInstance(UpdateSectionsUseCase.class);
		DispatcherProvider dispatchers = targetScope.getInstance(DispatcherProvider.class);
		AnswerCallUseCase answerCallUseCase = targetScope.getInstance(AnswerCallUseCase.class);
		HangupCallUseCase hangupCallUseCase = targetScope.getInstance(HangupCallUseCase.class);
		ObserveSyncStateUseCase observeSyncStateUseCase = targetScope.getInstance(ObserveSyncStateUseCase.class);
		ChatMenuDelegate chatMenuDelegate = targetScope.getInstance(ChatMenuDelegate.class);
		GetCurrentUserIdUseCase getCurrentUserIdUseCase = targetScope.getInstance(GetCurrentUserIdUseCase.class);
		GetCurrentUserFlowUseCase getCurrentUserFlowUseCase = targetScope.getInstance(GetCurrentUserFlowUseCase.class);
		Update2StepUseCase update2StepUseCase = targetScope.getInstance(Update2StepUseCase.class);
		ObserveConnectionUseCase observeConnectionUseCase = targetScope.getInstance(ObserveConnectionUseCase.class);
		ObserveConnectionStateUseCase observeConnectionStateUseCase = targetScope.getInstance(ObserveConnectionStateUseCase.class);
		MarkReadAllUseCase markReadAllUseCase = targetScope.getInstance(MarkReadAllUseCase.class);
		HideBranchUseCase hideBranchUseCase = targetScope.getInstance(HideBranchUseCase.class);
		GetBranchInfoUseCase getBranchInfoUseCase = targetScope.getInstance(GetBranchInfoUseCase.class);
		LeaveChatUseCase leaveChatUseCase = targetScope.getInstance(LeaveChatUseCase.class);
		HideChatUseCase hideChatUseCase = targetScope.getInstance(HideChatUseCase.class);
		AddToFavoritesUseCase addToFavoritesUseCase = targetScope.getInstance(AddToFavoritesUseCase.class);
		RemoveFromFavoritesUseCase removeFromFavoritesUseCase = targetScope.getInstance(RemoveFromFavoritesUseCase.class);
		IsSectionsEditorEnabledUseCase isSectionsEditorEnabledUseCase = targetScope.getInstance(IsSectionsEditorEnabledUseCase.class);
		SendPushTokenUseCase sendPushTokenUseCase = targetScope.getInstance(SendPushTokenUseCase.class);
		AudioPlayerController audioPlayerController = targetScope.getInstance(AudioPlayerController.class);
		// Arguments are positional and must follow the ChatListViewModel constructor's parameter
		// order exactly; adding or removing a dependency means changing both a lookup above and
		// the argument at the same position here, or the call no longer compiles or passes values
		// to the wrong parameters.
		return new ChatListViewModel(screenContext, stateHolder, router, getChatListDataUseCase, getOrganizationItemsUseCase, observeAvailableTagsUseCase, observeDisplayTagsEnabledUseCase, getChatListUseCase, syncDataUseCase, actionDispatcher, getImageUrlUseCase, setSectionExpandedUseCase, updateSectionsUseCase, dispatchers, answerCallUseCase, hangupCallUseCase, observeSyncStateUseCase, chatMenuDelegate, getCurrentUserIdUseCase, getCurrentUserFlowUseCase, update2StepUseCase, observeConnectionUseCase, observeConnectionStateUseCase, markReadAllUseCase, hideBranchUseCase, getBranchInfoUseCase, leaveChatUseCase, hideChatUseCase, addToFavoritesUseCase, removeFromFavoritesUseCase, isSectionsEditorEnabledUseCase, sendPushTokenUseCase, audioPlayerController);
	}

	/**
	 * Returning the incoming scope as is means the factory never redirects resolution to a parent
	 * or named scope, so the view model resolves in the scope that asked for it.
	 */
	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	/**
	 * Reports no singleton-providing annotation, so the injector does not keep one instance built
	 * through this factory and hand it out again.
	 */
	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	/**
	 * With no scope annotation reported, the injector does not pin ChatListViewModel to a
	 * particular scope; together with the other false answers, each request for it leads to a
	 * fresh createInstance call.
	 */
	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	/**
	 * No releasable annotation is reported, so the injector attaches no release behaviour to
	 * instances built here.
	 */
	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}
}
