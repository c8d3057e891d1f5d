/*
 * Builds a new ChatViewModel for Toothpick on each createInstance call. It fetches 45 dependencies
 * by class from the target scope and hands them positionally to the constructor. getTargetScope
 * returns the scope it is given, so those lookups see that scope's bindings and those of its
 * ancestors. Each has…Annotation method returns false, so Toothpick neither keeps the result as a
 * singleton nor ties it to a scope, and it never marks it releasable.
 */
package io.ralravio.feature.chat;

import io.ralravio.core.domain.share.SendSharedFilesUseCase;
import io.ralravio.legacy.DeeplinkHolder;
import io.ralravio.core.domain.attach.ObserveDateTimeLabelsUseCase;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.ToggleCallUseCase;
import io.ralravio.core.domain.settings.ObserveBackgroundModeUseCase;
import io.ralravio.core.domain.chat.BookmarkPostUseCase;
import io.ralravio.core.domain.chat.CreateBranchUseCase;
import io.ralravio.core.domain.bookmark.GetBookmarksForChatUseCase;
import io.ralravio.core.domain.reactions.GetReactionCodesUseCase;
import io.ralravio.core.domain.reactions.SyncReactionsUseCase;
import io.ralravio.core.domain.chat.CountMentionConfirmationUseCase;
import io.ralravio.core.domain.chat.GetMentionCandidatesUseCase;
import io.ralravio.core.domain.chat.DeletePostUseCase;
import io.ralravio.core.domain.chat.DoBotActionUseCase;
import io.ralravio.core.domain.chat.EditPostUseCase;
import io.ralravio.core.domain.chat.EnterChatUseCase;
import io.ralravio.core.domain.chat.GetDraftUseCase;
import io.ralravio.core.domain.chat.MarkReadUseCase;
import io.ralravio.core.domain.chat.ObserveFileDownloadUseCase;
import io.ralravio.core.domain.chat.PinPostUseCase;
import io.ralravio.core.domain.chat.PrepareFileForShareUseCase;
import io.ralravio.core.domain.chat.ReactToPostUseCase;
import io.ralravio.core.domain.chat.ResendMessageUseCase;
import io.ralravio.core.domain.chat.RetryUploadUseCase;
import io.ralravio.core.domain.chat.SaveDraftUseCase;
import io.ralravio.core.domain.chat.SendMessageUseCase;
import io.ralravio.core.domain.chat.SendTypingUseCase;
import io.ralravio.core.domain.chat.SendVoiceMessageUseCase;
import io.ralravio.core.domain.chat.SubmitVoteUseCase;
import io.ralravio.core.domain.chats.GetRemoteChatByIdUseCase;
import io.ralravio.core.domain.chats.HideChatUseCase;
import io.ralravio.core.domain.chats.LeaveChatUseCase;
import io.ralravio.core.domain.chats.SetChatShowUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.domain.user.GetUsersByUniqueNamesUseCase;
import io.ralravio.ui.chat.ContextMenuDeleagate;
import toothpick.Factory;
import toothpick.Scope;
import unnamed.AudioPlayerController;
import unnamed.AudioRecorder;
import unnamed.ScreenContext;
import unnamed.StateHolder;

/**
 * Toothpick factory for ChatViewModel. Each dependency is looked up in the requesting scope, in the
 * constructor's own order; the chat fragment's scope binds the arguments, the state and the effects.
 */
public final class ChatViewModel__Factory implements Factory<ChatViewModel> {
  /**
   * Several lookups go through raw classes (StateHolder, for one), and those raw values reach
   * constructor parameters that carry type arguments. That gives unchecked conversions, which this
   * annotation silences. The state type a bound holder actually carries is therefore not verified
   * here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ChatViewModel createInstance(Scope scope) {
    // Resolved once and reused for every lookup below, so all 45 instances come from the same
    // scope.
    Scope targetScope = getTargetScope(scope);
    // Toothpick looks bindings up by class; the scope provides the chat's arguments.
    ChatArgs chatArgs = targetScope.getInstance(ChatArgs.class);
    // Fetched by raw class, so whichever unnamed StateHolder binding the scope offers is taken,
    // whatever state type it holds.
    StateHolder stateStore = targetScope.getInstance(StateHolder.class);
    ScreenContext effectStore = targetScope.getInstance(ScreenContext.class);
    // The screen-level collaborators (navigation, the posts window, the toolbar and audio
    // playback) come first. The use cases follow.
    ChatNavigator navigator = targetScope.getInstance(ChatNavigator.class);
    PostsWindow postsWindow = targetScope.getInstance(PostsWindow.class);
    ToolbarController toolbar = targetScope.getInstance(ToolbarController.class);
    AudioPlayerController audioPlayer = targetScope.getInstance(AudioPlayerController.class);
    // None of these values is used before the constructor call, so their order here does not
    // matter. Only the argument order of that call does.
    GetCurrentUserIdUseCase currentUserIdUseCase = targetScope.getInstance(GetCurrentUserIdUseCase.class);
    GetRemoteChatByIdUseCase getRemoteChatByIdUseCase = targetScope.getInstance(GetRemoteChatByIdUseCase.class);
    EnterChatUseCase enterChatUseCase = targetScope.getInstance(EnterChatUseCase.class);
    LeaveChatUseCase leaveChatUseCase = targetScope.getInstance(LeaveChatUseCase.class);
    HideChatUseCase hideChatUseCase = targetScope.getInstance(HideChatUseCase.class);
    SetChatShowUseCase setChatShowUseCase = targetScope.getInstance(SetChatShowUseCase.class);
    MarkReadUseCase markReadUseCase = targetScope.getInstance(MarkReadUseCase.class);
    ReactToPostUseCase reactToPostUseCase = targetScope.getInstance(ReactToPostUseCase.class);
    DoBotActionUseCase doBotActionUseCase = targetScope.getInstance(DoBotActionUseCase.class);
    DeletePostUseCase deletePostUseCase = targetScope.getInstance(DeletePostUseCase.class);
    PinPostUseCase pinPostUseCase = targetScope.getInstance(PinPostUseCase.class);
    BookmarkPostUseCase bookmarkPostUseCase = targetScope.getInstance(BookmarkPostUseCase.class);
    GetBookmarksForChatUseCase getBookmarksForChatUseCase = targetScope.getInstance(GetBookmarksForChatUseCase.class);
    SyncReactionsUseCase syncReactionsUseCase = targetScope.getInstance(SyncReactionsUseCase.class);
    GetReactionCodesUseCase getReactionCodesUseCase = targetScope.getInstance(GetReactionCodesUseCase.class);
    CreateBranchUseCase createBranchUseCase = targetScope.getInstance(CreateBranchUseCase.class);
    EditPostUseCase editPostUseCase = targetScope.getInstance(EditPostUseCase.class);
    SendMessageUseCase sendMessageUseCase = targetScope.getInstance(SendMessageUseCase.class);
    SaveDraftUseCase saveDraftUseCase = targetScope.getInstance(SaveDraftUseCase.class);
    SubmitVoteUseCase submitVoteUseCase = targetScope.getInstance(SubmitVoteUseCase.class);
    ObserveFileDownloadUseCase observeFileDownloadUseCase = targetScope.getInstance(ObserveFileDownloadUseCase.class);
    CountMentionConfirmationUseCase countMentionConfirmationUseCase = targetScope.getInstance(CountMentionConfirmationUseCase.class);
    GetMentionCandidatesUseCase getMentionCandidatesUseCase = targetScope.getInstance(GetMentionCandidatesUseCase.class);
    GetDraftUseCase getDraftUseCase = targetScope.getInstance(GetDraftUseCase.class);
    ResendMessageUseCase resendMessageUseCase = targetScope.getInstance(ResendMessageUseCase.class);
    RetryUploadUseCase retryUploadUseCase = targetScope.getInstance(RetryUploadUseCase.class);
    // Passed to the constructor under the name voiceRecorder, next to the use case that sends
    // voice messages.
    AudioRecorder voiceRecorder = targetScope.getInstance(AudioRecorder.class);
    SendVoiceMessageUseCase sendVoiceMessageUseCase = targetScope.getInstance(SendVoiceMessageUseCase.class);
    ContextMenuDeleagate contextMenuDelegate = targetScope.getInstance(ContextMenuDeleagate.class);
    PrepareFileForShareUseCase prepareFileForShareUseCase = targetScope.getInstance(PrepareFileForShareUseCase.class);
    ToggleCallUseCase toggleCallUseCase = targetScope.getInstance(ToggleCallUseCase.class);
    GetCallStateUseCase getCallStateUseCase = targetScope.getInstance(GetCallStateUseCase.class);
    ObserveDateTimeLabelsUseCase observeDateTimeLabelsUseCase = targetScope.getInstance(ObserveDateTimeLabelsUseCase.class);
    ObserveBackgroundModeUseCase observeBackgroundModeUseCase = targetScope.getInstance(ObserveBackgroundModeUseCase.class);
    GetUsersByUniqueNamesUseCase getUsersByUniqueNamesUseCase = targetScope.getInstance(GetUsersByUniqueNamesUseCase.class);
    SendSharedFilesUseCase sendSharedFilesUseCase = targetScope.getInstance(SendSharedFilesUseCase.class);
    DeeplinkHolder deeplinkHolder = targetScope.getInstance(DeeplinkHolder.class);
    SendTypingUseCase sendTypingUseCase = targetScope.getInstance(SendTypingUseCase.class);
    // The arguments must follow the constructor's parameter order exactly. Each type appears only
    // once in the list, so a mismatched position fails to compile rather than silently swapping
    // two dependencies.
    return new ChatViewModel(chatArgs, stateStore, effectStore, navigator, postsWindow, toolbar, audioPlayer, currentUserIdUseCase, getRemoteChatByIdUseCase, enterChatUseCase, leaveChatUseCase, hideChatUseCase, setChatShowUseCase, markReadUseCase, reactToPostUseCase, doBotActionUseCase, deletePostUseCase, pinPostUseCase, bookmarkPostUseCase, getBookmarksForChatUseCase, syncReactionsUseCase, getReactionCodesUseCase, createBranchUseCase, editPostUseCase, sendMessageUseCase, saveDraftUseCase, submitVoteUseCase, observeFileDownloadUseCase, countMentionConfirmationUseCase, getMentionCandidatesUseCase, getDraftUseCase, resendMessageUseCase, retryUploadUseCase, voiceRecorder, sendVoiceMessageUseCase, contextMenuDelegate, prepareFileForShareUseCase, toggleCallUseCase, getCallStateUseCase, observeDateTimeLabelsUseCase, observeBackgroundModeUseCase, getUsersByUniqueNamesUseCase, sendSharedFilesUseCase, deeplinkHolder, sendTypingUseCase);
  }

  /**
   * Returning the scope unchanged means the view model lives in the scope that requested it, not
   * in a parent or root scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False: the instance is not releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False: no provider here is marked releasable.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * False: no provider here is marked as a singleton.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * With no scope annotation, the instance is not bound to a scope for reuse, so a later request
   * builds another one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False: a singleton would be shared across requests, and this view model is not.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
