package io.ralravio.feature.chat;

import io.ralravio.core.domain.avatar.GetImageUrlUseCase;
import io.ralravio.core.domain.chat.GetChatLocalUseCase;
import io.ralravio.core.domain.chat.GetPinnedPostUseCase;
import io.ralravio.core.domain.chat.ObserveBranchesUseCase;
import io.ralravio.core.domain.chat.ObserveConnectionUseCase;
import io.ralravio.core.domain.chat.ObservePmReadByOtherUseCase;
import io.ralravio.core.domain.chat.ObservePresenceUseCase;
import io.ralravio.core.domain.typing.ChatTypingTracker;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import java.util.List;

import javax.inject.Inject;

import unnamed.Chat;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the chat toolbar state, the pin-row state and a counter. Each is a mutable cell exposed
 * read-only as a state flow. Every toolbar write goes through a compare-and-set loop, so a
 * concurrent update causes a retry instead of being lost.
 */
public final class ToolbarController {
  public final ChatArgs chatArgs;

  public final GetChatLocalUseCase chatLocal;

  public final GetPinnedPostUseCase pinnedPost;

  public final GetImageUrlUseCase imageUrl;

  public final GetCurrentUserIdUseCase currentUserId;

  public final ChatTypingTracker typingTracker;

  public final ObserveConnectionUseCase observeConnection;

  public final ObservePresenceUseCase observePresence;

  public final ObservePmReadByOtherUseCase observePmReadByOther;

  public final ObserveBranchesUseCase observeBranches;

  public final MutableStateFlow<ChatUiState.ToolbarState> mutableState;

  public final StateFlow<ChatUiState.ToolbarState> state;

  public final MutableStateFlow<ChatUiState.PinRowState> mutableMenuState;

  public final StateFlow<ChatUiState.PinRowState> menuState;

  public final MutableStateFlow<Integer> mutableCount;

  public final StateFlow<Integer> count;

  /**
   * Null until bindPost runs. While it is null, updateCounters does nothing and refreshUsersCount
   * falls back to memberCount.
   */
  public Chat currentPost;

  /**
   * Starts as the shared empty list so the counter loops can run before any threads arrive.
   */
  public List<Chat> threads;

  public boolean typing;

  /**
   * Creates the toolbar controller.
   *
   * @param chatArgs the chat args
   * @param chatLocal the chat local
   * @param pinnedPost the pinned post
   * @param imageUrl the image url
   * @param currentUserId the current user id
   * @param typingTracker the typing tracker
   * @param observeConnection the observe connection
   * @param observePresence the observe presence
   * @param observePmReadByOther the observe pm read by other
   * @param observeBranches the observe branches
   */
  @Inject
  public ToolbarController(final ChatArgs chatArgs,
      final GetChatLocalUseCase chatLocal,
      final GetPinnedPostUseCase pinnedPost,
      final GetImageUrlUseCase imageUrl,
      final GetCurrentUserIdUseCase currentUserId,
      final ChatTypingTracker typingTracker,
      final ObserveConnectionUseCase observeConnection,
      final ObservePresenceUseCase observePresence,
      final ObservePmReadByOtherUseCase observePmReadByOther,
      final ObserveBranchesUseCase observeBranches) {
    this.chatArgs = chatArgs;
    this.chatLocal = chatLocal;
    this.pinnedPost = pinnedPost;
    this.imageUrl = imageUrl;
    this.currentUserId = currentUserId;
    this.typingTracker = typingTracker;
    this.observeConnection = observeConnection;
    this.observePresence = observePresence;
    this.observePmReadByOther = observePmReadByOther;
    this.observeBranches = observeBranches;
    // loadPinned resets the pin row to the same initial value used here.
    mutableState = StateFlowKt.MutableStateFlow(new ChatUiState.ToolbarState(null, null, false, false, false, false, null, null,
        0, false, null, false, false, null, false, 32767, null));
    state = FlowKt.asStateFlow(mutableState);
    mutableMenuState = StateFlowKt.MutableStateFlow(new ChatUiState.PinRowState(false, null, 0, 7, null));
    menuState = FlowKt.asStateFlow(mutableMenuState);
    mutableCount = StateFlowKt.MutableStateFlow(0);
    count = FlowKt.asStateFlow(mutableCount);
    threads = CollectionsKt.emptyList();
  }

  /**
   * Rebuilds the subtitle with a user count. When the bound post has a thread-user list, its size
   * wins: five thread users give 5 even if memberCount is 40. Otherwise memberCount is used.
   */
  public static final void refreshUsersCount(final ToolbarController controller) {
    MutableStateFlow<ChatUiState.ToolbarState> mutableState = controller.mutableState;
    ChatUiState.ToolbarState value;
    ChatUiState.ToolbarState state;
    int count;
    // The count is worked out again on every retry because currentPost and the state can change
    // between attempts.
    do {
      value = mutableState.getValue();
      state = value;
      Chat currentPost = controller.currentPost;
      List<Integer> threadUsersAll;
      if (currentPost != null && (threadUsersAll = currentPost.getThreadUsersAll()) != null) {
        count = threadUsersAll.size();
      } else {
        count = state.memberCount;
      }
    } while (!mutableState.compareAndSet(value, ChatUiState.ToolbarState.copy(state, null,
        ToolbarSubtitle.buildSubtitle(state.showWaitingForNetwork,
        state.typingUserNames, state.isPm, state.presence, count), false,
        false,
        false, false, null, null, 0,
        false, null, false, false, null, false, 32765)));
  }

  /**
   * Binds a post to the toolbar. currentPost is set first so that the updateCounters call at the
   * end works on this post.
   */
  public final void bindPost(final kotlinx.coroutines.CoroutineScope scope, final Chat post) {
    currentPost = post;
    Object value;
    // Any failure while fetching the thumbnail is caught, including errors. The toolbar then gets
    // an empty thumbnail string instead of null.
    try {
      kotlin.Result.Companion marker = kotlin.Result.Companion;
      value = this.imageUrl.getImageUrl(0L, post).getThumbUrl();
    } catch (Throwable e) {
      kotlin.Result.Companion marker = kotlin.Result.Companion;
      value = new Result.Failure(e);
    }
    String thumb = (String) (value instanceof Result.Failure ? null : value);
    boolean branch = post.isBranch();
    MutableStateFlow<ChatUiState.ToolbarState> mutableState;
    ChatUiState.ToolbarState current;
    ChatUiState.ToolbarState state;
    // Retried until the compare-and-set wins. The subtitle uses the post's thread-user count and
    // pm flag together with the latest network, typing and presence values.
    do {
      mutableState = this.mutableState;
      current = mutableState.getValue();
      state = current;
    } while (!mutableState.compareAndSet(current, ChatUiState.ToolbarState.copy(state,
        post.getXTitle(),
        ToolbarSubtitle.buildSubtitle(state.showWaitingForNetwork, state.typingUserNames,
            post.getPm(), state.presence, post.getThreadUsersAll().size()), false,
        false, false, false, null == thumb ? "" : thumb,
        null, post.getThreadUsersAll().size(), post.getPm(),
        null, !branch, branch, null,
        (branch
            && Intrinsics.areEqual(post.getShowThread(), Boolean.FALSE)), 9404)));
    // For a branch, the parent chat title is loaded in the background only when there is a parent
    // id and no title yet. This way rebinding does not start a second load.
    if (branch) {
      Integer parentId = post.getParentId();
      if (null != parentId
          && mutableState.getValue().parentChatTitle.length() <= 0) {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> LoadParentChatTitleKt.loadParentChatTitle(this, parentId, continuation));
      }
    }
    updateCounters();
  }

  /**
   * Pins are shown only for a non-branch post with at least one pinned entry. Otherwise the pin
   * row returns to its initial empty value, so a previous post's pins do not stay visible.
   */
  public final void loadPinned(final kotlinx.coroutines.CoroutineScope scope, final Chat post) {
    if (!post.isBranch() && !post.getPinned().isEmpty()) {
      BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, continuation) -> RefreshPinRowKt.refreshPinRow(this, post, continuation));
    } else {
      mutableMenuState.setValue(new ChatUiState.PinRowState(false, null, 0, 7, null));
    }
  }

  /**
   * Changes whether the branch is hidden (untracked). The loop retries against fresh state so that a concurrent update is
   * not overwritten.
   */
  public final void setBranchHidden(final boolean hidden) {
    MutableStateFlow<ChatUiState.ToolbarState> mutableState;
    ChatUiState.ToolbarState value;
    do {
      mutableState = this.mutableState;
      value = mutableState.getValue();
    } while (!mutableState.compareAndSet(value,
        ChatUiState.ToolbarState.copy(value, null, null,
            false, false, false, false, null, null,
            0, false, null, false, false, null, hidden,
            16383)));
  }

  /**
   * Sets the activity, unread and mention flags from the typing flag and the thread list. Nothing
   * changes when no post is bound or the bound post is a branch.
   */
  public final void updateCounters() {
    Chat post = currentPost;
    if (post != null) {
      if (!post.isBranch()) {
        MutableStateFlow<ChatUiState.ToolbarState> mutableState;
        ChatUiState.ToolbarState value;
        ChatUiState.ToolbarState state;
        boolean hasActivity;
        boolean hasUnread;
        boolean hasMentions;
        do {
          mutableState = this.mutableState;
          value = mutableState.getValue();
          state = value;
          // Any known thread counts as activity, read or not.
          hasActivity = typing || !this.threads.isEmpty();
          // A thread is unread when it has more posts than the last one read.
          hasUnread = false;
          for (Chat thread : this.threads) {
            // Missing counts are taken as 0. For example, 12 posts with 10 read counts as unread,
            // while no count with 3 read does not.
            Integer postsCount = thread.getPostsCount();
            int posts = postsCount != null ? postsCount.intValue() : 0;
            Integer lastReadPostNo = thread.getLastReadPostNo();
            if (posts > (lastReadPostNo != null ? lastReadPostNo.intValue() : 0)) {
              hasUnread = true;
              break;
            }
          }
          hasMentions = false;
          for (Chat thread : this.threads) {
            // One thread with a mention is enough, so the loop stops at the first one.
            if (thread.getMentionsCount() > 0) {
              hasMentions = true;
              break;
            }
          }
        } while (!mutableState.compareAndSet(value,
            ChatUiState.ToolbarState.copy(state, null, null,
            hasActivity, false, hasUnread, hasMentions,
            null, null, 0, false, null,
            false, false, null, false, 32715)));
      }
    }
  }
}
