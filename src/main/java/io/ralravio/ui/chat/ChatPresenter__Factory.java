/*
 * Builds a ChatPresenter from 49 dependencies, looked up one after another in the given scope and
 * passed to its constructor in a single call. A lookup that throws stops the build, so no
 * presenter exists until every type resolves. All annotation flags are false and getTargetScope
 * returns the caller's scope. Toothpick therefore caches no presenter, and each request yields a
 * new one wired to that scope's bindings.
 */
package io.ralravio.ui.chat;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.chatselection.ChatSelectionHolder;
import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.core.data.file.GlobalUploadNotifierV2;
import io.ralravio.core.data.file.upload.FileUploadManager;
import io.ralravio.core.data.group.GroupsInteractor;
import io.ralravio.core.data.post.PmReadStatusInteractor;
import io.ralravio.core.data.post.PostDelegate;
import io.ralravio.core.data.post.repository.BranchesRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.call.AnswerCallUseCase;
import io.ralravio.core.domain.call.GetCallStateOnceUseCase;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.ObserveHangUpUseCase;
import io.ralravio.core.domain.chat.BuildForwardedInfoUseCase;
import io.ralravio.core.domain.chat.PrefetchForwardedSourcesUseCase;
import io.ralravio.core.domain.chats.ChatUIDelegate;
import io.ralravio.core.domain.chats.visits.MarkChatVisitedUseCase;
import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase;
import io.ralravio.core.domain.link.BuildLinkPreviewUseCase;
import io.ralravio.core.domain.reactions.GetReactionsUseCase;
import io.ralravio.core.domain.reactions.UpdateReactionUsageUseCase;
import io.ralravio.core.domain.settings.ObserveLinkPreviewSettingsUseCase;
import io.ralravio.core.domain.settings.RefreshLinkPreviewSettingsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.ReconnectObserver;
import io.ralravio.core.system.resources.ResourceManager;
import io.ralravio.legacy.DeeplinkHolder;
import io.ralravio.ui.chat.interactors.PostsInteractor;
import io.ralravio.ui.chat.interactors.TypingInteractor;
import io.ralravio.ui.global.ErrorHandler;
import io.ralravio.utils.CompleteManager;
import unnamed.AudioPlayerController;
import unnamed.BookmarkApi;
import unnamed.ChatBundle;
import unnamed.ChatInteractor;
import unnamed.ChatsInteractor;
import unnamed.EventBus;
import unnamed.ImageUrlProvider;
import unnamed.NotificationController;
import unnamed.PostsScrollCallbacks;
import unnamed.PresenceSource;
import unnamed.SchedulersProvider;
import unnamed.SessionPreferences;
import unnamed.SystemMessageNotifier;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ChatPresenter: every dependency comes from the chat screen's scope (the
 * fragment binds the chat bundle and the interactors there).
 */
public final class ChatPresenter__Factory implements Factory<ChatPresenter> {
  @Override
  public ChatPresenter createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so this reassignment keeps every lookup below in
    // whatever scope that method returns.
    scope = getTargetScope(scope);
    // ChatInteractor is requested by interface, so the presenter gets whichever implementation
    // this scope or a parent binds to it.
    ChatInteractor chatInteractor = scope.getInstance(ChatInteractor.class);
    // Toothpick matches this unnamed lookup only to an unnamed FlowRouter binding; a router bound
    // solely under a qualifier is not found here.
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
    PostsInteractor postsInteractor = scope.getInstance(PostsInteractor.class);
    ChatBundle chatBundle = scope.getInstance(ChatBundle.class);
    SystemMessageNotifier systemMessageNotifier = scope.getInstance(SystemMessageNotifier.class);
    CompleteManager completeManager = scope.getInstance(CompleteManager.class);
    // Local names follow the presenter's parameter names, not the types: SessionPreferences is
    // passed as currentUserHolder and BookmarkApi as bookmarksRepository.
    SessionPreferences currentUserHolder = scope.getInstance(SessionPreferences.class);
    PostsRepository postsRepository = scope.getInstance(PostsRepository.class);
    BookmarkApi bookmarksRepository = scope.getInstance(BookmarkApi.class);
    ChatsRepository chatsRepository = scope.getInstance(ChatsRepository.class);
    NotificationController notificationController = scope.getInstance(NotificationController.class);
    SchedulersProvider schedulers = scope.getInstance(SchedulersProvider.class);
    // Likewise, PresenceSource is passed as presenceRepository and, below, ImageUrlProvider as
    // urlRepository.
    PresenceSource presenceRepository = scope.getInstance(PresenceSource.class);
    GroupsInteractor groupsInteractor = scope.getInstance(GroupsInteractor.class);
    DeeplinkHolder deeplinkHolder = scope.getInstance(DeeplinkHolder.class);
    EventBus eventBus = scope.getInstance(EventBus.class);
    UsersRepository usersRepository = scope.getInstance(UsersRepository.class);
    ImageUrlProvider urlRepository = scope.getInstance(ImageUrlProvider.class);
    TypingInteractor typingInteractor = scope.getInstance(TypingInteractor.class);
    // CopyToClipboardUseCase is passed as postClipboardManager, and PostsScrollCallbacks, further
    // down, as scrollManager.
    CopyToClipboardUseCase postClipboardManager = scope.getInstance(CopyToClipboardUseCase.class);
    ResourceManager resourceManager = scope.getInstance(ResourceManager.class);
    PmReadStatusInteractor pmReadStatusInteractor = scope.getInstance(PmReadStatusInteractor.class);
    ChatSelectionHolder chatSelectionHolder = scope.getInstance(ChatSelectionHolder.class);
    GlobalUploadNotifierV2 globalUploadNotifier = scope.getInstance(GlobalUploadNotifierV2.class);
    FileUploadManager fileUploadManager = scope.getInstance(FileUploadManager.class);
    ContactsRepository contactsRepository = scope.getInstance(ContactsRepository.class);
    DownloadsRepository downloadsRepository = scope.getInstance(DownloadsRepository.class);
    ChatUIDelegate chatUIDelegate = scope.getInstance(ChatUIDelegate.class);
    // Unless the scope binds it otherwise, ContextMenuDeleagate comes from its own factory, which
    // takes no dependencies and caches nothing, so each presenter gets a separate instance.
    ContextMenuDeleagate contextMenuDeleagate = scope.getInstance(ContextMenuDeleagate.class);
    ChatsInteractor chatsInteractor = scope.getInstance(ChatsInteractor.class);
    PostsScrollCallbacks scrollManager = scope.getInstance(PostsScrollCallbacks.class);
    PostDelegate postDelegate = scope.getInstance(PostDelegate.class);
    ConnectionStatus connectionStatus = scope.getInstance(ConnectionStatus.class);
    ReconnectObserver reconnectObserver = scope.getInstance(ReconnectObserver.class);
    BranchesRepository branchesRepository = scope.getInstance(BranchesRepository.class);
    GetReactionsUseCase getReactionsUseCase = scope.getInstance(GetReactionsUseCase.class);
    UpdateReactionUsageUseCase updateReactionUsageUseCase = scope.getInstance(UpdateReactionUsageUseCase.class);
    // The four call use cases are distinct types, each bound and resolved on its own;
    // GetCallStateUseCase and GetCallStateOnceUseCase must both resolve.
    GetCallStateUseCase getCallStateUseCase = scope.getInstance(GetCallStateUseCase.class);
    GetCallStateOnceUseCase getCallStateOnceUseCase = scope.getInstance(GetCallStateOnceUseCase.class);
    ObserveHangUpUseCase observeHangUpUseCase = scope.getInstance(ObserveHangUpUseCase.class);
    AnswerCallUseCase answerCallUseCase = scope.getInstance(AnswerCallUseCase.class);
    BuildForwardedInfoUseCase buildForwardedInfoUseCase = scope.getInstance(BuildForwardedInfoUseCase.class);
    PrefetchForwardedSourcesUseCase prefetchForwardedSourcesUseCase = scope.getInstance(PrefetchForwardedSourcesUseCase.class);
    BuildLinkPreviewUseCase buildLinkPreviewUseCase = scope.getInstance(BuildLinkPreviewUseCase.class);
    // Link previews need both ObserveLinkPreviewSettingsUseCase and
    // RefreshLinkPreviewSettingsUseCase bound, besides BuildLinkPreviewUseCase above.
    ObserveLinkPreviewSettingsUseCase observeLinkPreviewSettingsUseCase = scope.getInstance(ObserveLinkPreviewSettingsUseCase.class);
    RefreshLinkPreviewSettingsUseCase refreshLinkPreviewSettingsUseCase = scope.getInstance(RefreshLinkPreviewSettingsUseCase.class);
    MarkChatVisitedUseCase markChatVisitedUseCase = scope.getInstance(MarkChatVisitedUseCase.class);
    AudioPlayerController audioPlayerController = scope.getInstance(AudioPlayerController.class);
    // Arguments follow the constructor's order. All 49 types differ, so a swapped pair fails to
    // compile rather than injecting the wrong object. A new constructor parameter needs a matching
    // lookup above.
    return new ChatPresenter(chatInteractor, flowRouter, errorHandler, postsInteractor, chatBundle, systemMessageNotifier, completeManager, currentUserHolder, postsRepository, bookmarksRepository, chatsRepository, notificationController, schedulers, presenceRepository, groupsInteractor, deeplinkHolder, eventBus, usersRepository, urlRepository, typingInteractor, postClipboardManager, resourceManager, pmReadStatusInteractor, chatSelectionHolder, globalUploadNotifier, fileUploadManager, contactsRepository, downloadsRepository, chatUIDelegate, contextMenuDeleagate, chatsInteractor, scrollManager, postDelegate, connectionStatus, reconnectObserver, branchesRepository, getReactionsUseCase, updateReactionUsageUseCase, getCallStateUseCase, getCallStateOnceUseCase, observeHangUpUseCase, answerCallUseCase, buildForwardedInfoUseCase, prefetchForwardedSourcesUseCase, buildLinkPreviewUseCase, observeLinkPreviewSettingsUseCase, refreshLinkPreviewSettingsUseCase, markChatVisitedUseCase, audioPlayerController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike IncomingCallNotifier__Factory, which moves to the root scope, this keeps the caller's
    // scope, so the presenter sees that scope's bindings and its parents'.
    return scope;
  }

  /**
   * Not releasable: releasing the scope finds nothing cached here to drop.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * No scope annotation, so the presenter is tied to no named scope and is built in the scope
   * returned above.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With the singleton flag also false, Toothpick calls createInstance again on every lookup of
   * ChatPresenter, so two lookups in one scope give two presenters.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
