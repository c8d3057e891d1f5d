package io.ralravio.feature.chat;

import androidx.compose.ui.text.input.TextFieldValue;
import unnamed.ErrorMessage;
import unnamed.FileDownloadProgress;
import unnamed.MessageMode;
import unnamed.PlainErrorMessage;
import unnamed.PresenceStatus;
import unnamed.TextFieldValues;
import unnamed.RecordingState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.collections.immutable.PersistentSet;

/**
 * Single immutable snapshot of the full chat-screen state.
 *
 * <p>Related fields are grouped into focused nested sub-states:
 *
 * <ul>
 *   <li>[ToolbarState] — chat metadata shown in the top bar.
 *   <li>[PinRowState] — the pinned-message strip.
 *   <li>[InputState] — current composer contents, edit/reply modes, and send-button state.
 *   <li>[MentionPopupState] — visibility and candidates for the @-mention autocomplete popup.
 *   <li>[PostsState] — the message list, loading flags, scroll targets, and reconnect signals.
 *   <li>[SelectionState] — multi-select mode.
 * </ul>
 */
public final class ChatUiState {
   /** The id of the current user; 0 by default. */
   public final int currentUserId;

   /** `true` when the current user can only read the chat. */
   public final boolean isReadOnly;

   /** `true` when the current user has to join the chat first. */
   public final boolean isJoinRequired;

   /** Post numbers of call posts that the user has expanded. */
   public final PersistentSet<Integer> expandedCallPostNos;

   /** `true` when there is an active call in this chat. */
   public final boolean activeCallInChat;

   // ── Sub-states ─────────────────────────────────────────────────────────────

   public final MessageMode messageMode;

   public final ToolbarState toolbarState;
   public final PinRowState pinRowState;
   public final InputState inputState;
   public final MentionPopupState mentionState;
   public final PostsState postsState;
   public final SelectionState selectionState;

   /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
   public ChatUiState(int currentUserId, boolean isReadOnly, boolean isJoinRequired, PersistentSet expandedCallPostNos, boolean activeCallInChat, MessageMode messageMode, ToolbarState toolbarState, PinRowState pinRowState, InputState inputState, MentionPopupState mentionState, PostsState postsState, SelectionState selectionState, int mask, DefaultConstructorMarker marker) {
      // Bit n, counting from 0, stands for the n-th parameter, from currentUserId at bit 0 to
      // selectionState at bit 11. Each nested default is built through that class's own
      // default-argument constructor with all of its bits set. For example, 32767 = 2^15 - 1
      // covers the fifteen ToolbarState parameters, and 1023 = 2^10 - 1 covers the ten PostsState
      // parameters.
      this((mask & 1) != 0 ? 0 : currentUserId,
              (mask & 2) != 0 ? false : isReadOnly,
              (mask & 4) != 0 ? false : isJoinRequired,
              (mask & 8) != 0 ? ExtensionsKt.persistentSetOf() : expandedCallPostNos,
              (mask & 0x10) != 0 ? false : activeCallInChat,
              (mask & 0x20) != 0 ? MessageMode.Background : messageMode,
              (mask & 0x40) != 0 ? new ToolbarState(null, null, false, false, false, false, null, null, 0, false, null, false, false, null, false, 32767, null) : toolbarState,
              (mask & 0x80) != 0 ? new PinRowState(false, null, 0, 7, null) : pinRowState,
              (mask & 0x100) != 0 ? new InputState(null, false, false, null, null, false, null, 127, null) : inputState,
              (mask & 0x200) != 0 ? new MentionPopupState(false, null, 3, null) : mentionState,
              (mask & 0x400) != 0 ? new PostsState(false, false, null, 0, null, false, 0, 0, null, null, 1023, null) : postsState,
              (mask & 0x800) != 0 ? new SelectionState(false, null, 3, null) : selectionState);
   }

   /** Copies {@code state}; every bit set in {@code mask} keeps the current value instead of the argument. */
   public static ChatUiState copy(ChatUiState state, int currentUserId, boolean isReadOnly, boolean isJoinRequired, PersistentSet expandedCallPostNos, boolean activeCallInChat, MessageMode messageMode, ToolbarState toolbarState, PinRowState pinRowState, InputState inputState, MentionPopupState mentionState, PostsState postsState, SelectionState selectionState, int mask) {
      // A set bit here means the reverse of what it means in the default-argument constructor: it
      // keeps the value from state. To replace only postsState, pass mask 4095 - 0x400 = 3071, and
      // the other eleven fields are copied unchanged.
      return new ChatUiState(
              (mask & 1) != 0 ? state.currentUserId : currentUserId,
              (mask & 2) != 0 ? state.isReadOnly : isReadOnly,
              (mask & 4) != 0 ? state.isJoinRequired : isJoinRequired,
              (mask & 8) != 0 ? state.expandedCallPostNos : expandedCallPostNos,
              (mask & 0x10) != 0 ? state.activeCallInChat : activeCallInChat,
              (mask & 0x20) != 0 ? state.messageMode : messageMode,
              (mask & 0x40) != 0 ? state.toolbarState : toolbarState,
              (mask & 0x80) != 0 ? state.pinRowState : pinRowState,
              (mask & 0x100) != 0 ? state.inputState : inputState,
              (mask & 0x200) != 0 ? state.mentionState : mentionState,
              (mask & 0x400) != 0 ? state.postsState : postsState,
              (mask & 0x800) != 0 ? state.selectionState : selectionState);
   }

   /**
    * This constructor applies no defaults and checks nothing for null. Callers must supply the
    * non-null values that hashCode later dereferences.
    */
   public ChatUiState(
           int currentUserId,
           boolean isReadOnly,
           boolean isJoinRequired,
           PersistentSet<Integer> expandedCallPostNos,
           boolean activeCallInChat,
           MessageMode messageMode,
           ToolbarState toolbarState,
           PinRowState pinRowState,
           InputState inputState,
           MentionPopupState mentionState,
           PostsState postsState,
           SelectionState selectionState
   ) {
      this.currentUserId = currentUserId;
      this.isReadOnly = isReadOnly;
      this.isJoinRequired = isJoinRequired;
      this.expandedCallPostNos = expandedCallPostNos;
      this.activeCallInChat = activeCallInChat;
      this.messageMode = messageMode;
      this.toolbarState = toolbarState;
      this.pinRowState = pinRowState;
      this.inputState = inputState;
      this.mentionState = mentionState;
      this.postsState = postsState;
      this.selectionState = selectionState;
   }

   public ChatUiState() {
      // Mask 4095 sets all twelve low bits, one per parameter, so every null, false and 0 here is
      // replaced by its default. The result is user id 0, not read-only, no join needed, an empty
      // expandedCallPostNos, no active call, MessageMode.Background, and each sub-state in its own
      // all-defaults form.
      this(0, false, false, null, false, null, null, null, null, null, null, null, 4095, null);
   }

   public final PostsState getPostsState() { return this.postsState; }

   /**
    * Compares all twelve fields, matching the twelve that hashCode mixes, so equal snapshots hash
    * alike.
    */
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatUiState)) return false;
      ChatUiState o = (ChatUiState)other;
      if (this.currentUserId != o.currentUserId) return false;
      if (this.isReadOnly != o.isReadOnly) return false;
      if (this.isJoinRequired != o.isJoinRequired) return false;
      if (!Intrinsics.areEqual(this.expandedCallPostNos, o.expandedCallPostNos)) return false;
      if (this.activeCallInChat != o.activeCallInChat) return false;
      // messageMode is compared by reference, so two states are equal only when they hold the same
      // MessageMode instance.
      if (this.messageMode != o.messageMode) return false;
      if (!Intrinsics.areEqual(this.toolbarState, o.toolbarState)) return false;
      if (!Intrinsics.areEqual(this.pinRowState, o.pinRowState)) return false;
      if (!Intrinsics.areEqual(this.inputState, o.inputState)) return false;
      if (!Intrinsics.areEqual(this.mentionState, o.mentionState)) return false;
      if (!Intrinsics.areEqual(this.postsState, o.postsState)) return false;
      if (!Intrinsics.areEqual(this.selectionState, o.selectionState)) return false;
      return true;
   }

   public final String toString() {
      return "ChatUiState(currentUserId=" + this.currentUserId + ", isReadOnly=" + this.isReadOnly + ", isJoinRequired=" + this.isJoinRequired + ", expandedCallPostNos=" + this.expandedCallPostNos + ", activeCallInChat=" + this.activeCallInChat + ", messageMode=" + this.messageMode + ", toolbarState=" + this.toolbarState + ", pinRowState=" + this.pinRowState + ", inputState=" + this.inputState + ", mentionState=" + this.mentionState + ", postsState=" + this.postsState + ", selectionState=" + this.selectionState + ")";
   }

   /**
    * expandedCallPostNos, messageMode and all six sub-states are dereferenced without a null
    * check. They must be non-null, which the default-argument path guarantees.
    */
   public final int hashCode() {
      int r = Integer.hashCode(this.currentUserId);
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false. These inline
      // terms therefore agree with the Boolean.hashCode calls in PostsState and SelectionState.
      r = r * 31 + (this.isReadOnly ? 1231 : 1237);
      r = r * 31 + (this.isJoinRequired ? 1231 : 1237);
      r = r * 31 + this.expandedCallPostNos.hashCode();
      r = r * 31 + (this.activeCallInChat ? 1231 : 1237);
      r = r * 31 + this.messageMode.hashCode();
      r = r * 31 + this.toolbarState.hashCode();
      r = r * 31 + this.pinRowState.hashCode();
      r = r * 31 + this.inputState.hashCode();
      r = r * 31 + this.mentionState.hashCode();
      r = r * 31 + this.postsState.hashCode();
      r = r * 31 + this.selectionState.hashCode();
      return r;
   }

   /**
    * Chat metadata rendered in the top bar.
    *
    * @property title chat title shown as the main heading.
    * @property subtitle optional secondary title text; null when absent.
    * @property showBranchesIcon `true` when the branches icon should be shown.
    * @property showWaitingForNetwork `true` while the app is waiting for the network.
    * @property branchHasUnreads `true` when any branch has unread messages.
    * @property branchHasMentions `true` when any branch has unread mentions.
    * @property isBranch `true` when this chat is itself a branch of a parent chat.
    * @property isBranchUntracked `true` when the user has untracked this branch.
    * @property parentChatTitle title of the parent chat when [isBranch] is `true`; empty by default.
    */
   public static final class ToolbarState {
      public final String title;
      public final unnamed.ErrorMessage subtitle;
      public final boolean showBranchesIcon;
      public final boolean showWaitingForNetwork;
      public final boolean branchHasUnreads;
      public final boolean branchHasMentions;
      public final String avatarUrl;
      public final unnamed.PresenceStatus presence;
      public final int memberCount;
      public final boolean isPm;
      public final ImmutableList<String> typingUserNames;
      public final boolean showCallButton;
      public final boolean isBranch;
      public final String parentChatTitle;
      public final boolean isBranchUntracked;

      /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
      public ToolbarState(String title, ErrorMessage subtitle, boolean showBranchesIcon, boolean showWaitingForNetwork, boolean branchHasUnreads, boolean branchHasMentions, String avatarUrl, PresenceStatus presence, int memberCount, boolean isPm, ImmutableList typingUserNames, boolean showCallButton, boolean isBranch, String parentChatTitle, boolean isBranchUntracked, int mask, DefaultConstructorMarker marker) {
         // Bits 0x80 and 0x2000 are tested with == 0 and the operands swapped. The rule is the
         // same as on the other lines: a set bit selects the default, which is null presence and
         // an empty parentChatTitle.
         this((mask & 1) != 0 ? "" : title,
                 (mask & 2) != 0 ? null : subtitle,
                 (mask & 4) != 0 ? false : showBranchesIcon,
                 (mask & 8) != 0 ? false : showWaitingForNetwork,
                 (mask & 0x10) != 0 ? false : branchHasUnreads,
                 (mask & 0x20) != 0 ? false : branchHasMentions,
                 (mask & 0x40) != 0 ? "" : avatarUrl,
                 (mask & 0x80) == 0 ? presence : null,
                 (mask & 0x100) != 0 ? 0 : memberCount,
                 (mask & 0x200) != 0 ? false : isPm,
                 (mask & 0x400) != 0 ? ExtensionsKt.persistentListOf() : typingUserNames,
                 (mask & 0x800) != 0 ? false : showCallButton,
                 (mask & 0x1000) != 0 ? false : isBranch,
                 (mask & 0x2000) == 0 ? parentChatTitle : "",
                 (mask & 0x4000) != 0 ? false : isBranchUntracked);
      }

      /** Copies {@code state}; every bit set in {@code mask} keeps the current value instead of the argument. */
      public static ToolbarState copy(ToolbarState state, String title, ErrorMessage subtitle, boolean showBranchesIcon, boolean showWaitingForNetwork, boolean branchHasUnreads, boolean branchHasMentions, String avatarUrl, PresenceStatus presence, int memberCount, boolean isPm, ImmutableList typingUserNames, boolean showCallButton, boolean isBranch, String parentChatTitle, boolean isBranchUntracked, int mask) {
         // Same keep-on-set-bit rule as ChatUiState.copy. With mask 0x7FFF all fifteen fields are
         // kept, and the result equals state.
         return new ToolbarState(
                 (mask & 1) != 0 ? state.title : title,
                 (mask & 2) != 0 ? state.subtitle : subtitle,
                 (mask & 4) != 0 ? state.showBranchesIcon : showBranchesIcon,
                 (mask & 8) != 0 ? state.showWaitingForNetwork : showWaitingForNetwork,
                 (mask & 0x10) != 0 ? state.branchHasUnreads : branchHasUnreads,
                 (mask & 0x20) != 0 ? state.branchHasMentions : branchHasMentions,
                 (mask & 0x40) != 0 ? state.avatarUrl : avatarUrl,
                 (mask & 0x80) != 0 ? state.presence : presence,
                 (mask & 0x100) != 0 ? state.memberCount : memberCount,
                 (mask & 0x200) != 0 ? state.isPm : isPm,
                 (mask & 0x400) != 0 ? state.typingUserNames : typingUserNames,
                 (mask & 0x800) != 0 ? state.showCallButton : showCallButton,
                 (mask & 0x1000) != 0 ? state.isBranch : isBranch,
                 (mask & 0x2000) != 0 ? state.parentChatTitle : parentChatTitle,
                 (mask & 0x4000) != 0 ? state.isBranchUntracked : isBranchUntracked);
      }

      /**
       * No defaults are applied here. title, avatarUrl, typingUserNames and parentChatTitle must
       * be passed non-null for hashCode to work.
       */
      public ToolbarState(String title, unnamed.ErrorMessage subtitle, boolean showBranchesIcon, boolean showWaitingForNetwork, boolean branchHasUnreads, boolean branchHasMentions, String avatarUrl, unnamed.PresenceStatus presence, int memberCount, boolean isPm, ImmutableList<String> typingUserNames, boolean showCallButton, boolean isBranch, String parentChatTitle, boolean isBranchUntracked) {
         this.title = title;
         this.subtitle = subtitle;
         this.showBranchesIcon = showBranchesIcon;
         this.showWaitingForNetwork = showWaitingForNetwork;
         this.branchHasUnreads = branchHasUnreads;
         this.branchHasMentions = branchHasMentions;
         this.avatarUrl = avatarUrl;
         this.presence = presence;
         this.memberCount = memberCount;
         this.isPm = isPm;
         this.typingUserNames = typingUserNames;
         this.showCallButton = showCallButton;
         this.isBranch = isBranch;
         this.parentChatTitle = parentChatTitle;
         this.isBranchUntracked = isBranchUntracked;
      }

      public ToolbarState() {
         // With mask 32767, title, avatarUrl and parentChatTitle become empty strings and
         // typingUserNames becomes an empty list. subtitle and presence stay null.
         this(null, null, false, false, false, false, null, null, 0, false, null, false, false, null, false, 32767, null);
      }
      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof ToolbarState)) return false;
         ToolbarState o = (ToolbarState)other;
         if (!Intrinsics.areEqual(this.title, o.title)) return false;
         if (!Intrinsics.areEqual(this.subtitle, o.subtitle)) return false;
         if (this.showBranchesIcon != o.showBranchesIcon) return false;
         if (this.showWaitingForNetwork != o.showWaitingForNetwork) return false;
         if (this.branchHasUnreads != o.branchHasUnreads) return false;
         if (this.branchHasMentions != o.branchHasMentions) return false;
         if (!Intrinsics.areEqual(this.avatarUrl, o.avatarUrl)) return false;
         // presence is compared by reference, so two toolbars are equal only when they hold the
         // same PresenceStatus instance.
         if (this.presence != o.presence) return false;
         if (this.memberCount != o.memberCount) return false;
         if (this.isPm != o.isPm) return false;
         if (!Intrinsics.areEqual(this.typingUserNames, o.typingUserNames)) return false;
         if (this.showCallButton != o.showCallButton) return false;
         if (this.isBranch != o.isBranch) return false;
         if (!Intrinsics.areEqual(this.parentChatTitle, o.parentChatTitle)) return false;
         if (this.isBranchUntracked != o.isBranchUntracked) return false;
         return true;
      }

      public String toString() {
         return "ToolbarState(title=" + this.title + ", subtitle=" + this.subtitle + ", showBranchesIcon=" + this.showBranchesIcon + ", showWaitingForNetwork=" + this.showWaitingForNetwork + ", branchHasUnreads=" + this.branchHasUnreads + ", branchHasMentions=" + this.branchHasMentions + ", avatarUrl=" + this.avatarUrl + ", presence=" + this.presence + ", memberCount=" + this.memberCount + ", isPm=" + this.isPm + ", typingUserNames=" + this.typingUserNames + ", showCallButton=" + this.showCallButton + ", isBranch=" + this.isBranch + ", parentChatTitle=" + this.parentChatTitle + ", isBranchUntracked=" + this.isBranchUntracked + ")";
      }

      /**
       * title, avatarUrl, typingUserNames and parentChatTitle are dereferenced without a null
       * check. subtitle and presence are the only fields here that may be null.
       */
      public int hashCode() {
         int r = this.title.hashCode();
         r = r * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
         r = r * 31 + (this.showBranchesIcon ? 1231 : 1237);
         r = r * 31 + (this.showWaitingForNetwork ? 1231 : 1237);
         r = r * 31 + (this.branchHasUnreads ? 1231 : 1237);
         r = r * 31 + (this.branchHasMentions ? 1231 : 1237);
         r = r * 31 + this.avatarUrl.hashCode();
         r = r * 31 + (this.presence != null ? this.presence.hashCode() : 0);
         r = r * 31 + Integer.hashCode(this.memberCount);
         r = r * 31 + (this.isPm ? 1231 : 1237);
         r = r * 31 + this.typingUserNames.hashCode();
         r = r * 31 + (this.showCallButton ? 1231 : 1237);
         r = r * 31 + (this.isBranch ? 1231 : 1237);
         r = r * 31 + this.parentChatTitle.hashCode();
         r = r * 31 + (this.isBranchUntracked ? 1231 : 1237);
         return r;
      }
   }

   /**
    * State of the pinned-message strip.
    *
    * @property isVisible `true` when the strip should be shown in the layout.
    * @property text formatted pin descriptor.
    * @property count total number of pins.
    */
   public static final class PinRowState {
      public final boolean isVisible;
      public final unnamed.ErrorMessage text;
      public final int count;

      /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
      public PinRowState(boolean isVisible, ErrorMessage text, int count, int mask, DefaultConstructorMarker marker) {
         // The default text is a non-null PlainErrorMessage. hashCode dereferences text, so a null
         // text would throw there.
         this((mask & 1) != 0 ? false : isVisible,
                 (mask & 2) != 0 ? new PlainErrorMessage("") : text,
                 (mask & 4) != 0 ? 0 : count);
      }

      public PinRowState(boolean isVisible, unnamed.ErrorMessage text, int count) {
         this.isVisible = isVisible;
         this.text = text;
         this.count = count;
      }

      public PinRowState() {
         // Mask 7 covers all three parameters, giving isVisible false, an empty-text
         // PlainErrorMessage and count 0.
         this(false, null, 0, 7, null);
      }
      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof PinRowState)) return false;
         PinRowState o = (PinRowState)other;
         if (this.isVisible != o.isVisible) return false;
         if (!Intrinsics.areEqual(this.text, o.text)) return false;
         if (this.count != o.count) return false;
         return true;
      }

      /**
       * text must be non-null; only the default-argument path ensures that.
       */
      public int hashCode() {
         int r = this.isVisible ? 1231 : 1237;
         r = r * 31 + this.text.hashCode();
         r = r * 31 + Integer.hashCode(this.count);
         return r;
      }

      public String toString() {
         return "PinRowState(isVisible=" + this.isVisible + ", text=" + this.text + ", count=" + this.count + ")";
      }
   }

   /**
    * State of the message-composer input area at the bottom of the screen.
    *
    * @property textFieldValue the current text-field value including text and cursor position.
    * @property isEditMode `true` when the user is editing an existing post.
    * @property editingPostNo post number of the post being edited; null in new-post mode.
    * @property replyPost data for the quoted original post shown in the reply-preview strip;
    * null when no reply is in progress.
    * @property isSendEnabled `true` when the send button is enabled.
    * @property voiceRecorderState current phase of the inline voice-recorder UI.
    */
   public static final class InputState {
      public final TextFieldValue textFieldValue;
      public final boolean isEditMode;
      public final boolean isEditingAudio;
      public final Integer editingPostNo;
      public final ReplyPreviewData replyPost;
      public final boolean isSendEnabled;
      public final RecordingState voiceRecorderState;

      /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
      public InputState(TextFieldValue textFieldValue, boolean isEditMode, boolean isEditingAudio, Integer editingPostNo, ReplyPreviewData replyPost, boolean isSendEnabled, RecordingState voiceRecorderState, int mask, DefaultConstructorMarker marker) {
         // The default textFieldValue and the Idle recorder state keep non-null the two fields
         // that hashCode dereferences; getText also reads through textFieldValue.
         this((mask & 1) != 0 ? TextFieldValues.emptyTextFieldValue() : textFieldValue,
                 (mask & 2) != 0 ? false : isEditMode,
                 (mask & 4) != 0 ? false : isEditingAudio,
                 (mask & 8) != 0 ? null : editingPostNo,
                 (mask & 0x10) != 0 ? null : replyPost,
                 (mask & 0x20) != 0 ? false : isSendEnabled,
                 (mask & 0x40) != 0 ? RecordingState.Idle.INSTANCE : voiceRecorderState);
      }

      /**
       * Copies {@code state}; every bit set in {@code mask} keeps the current value instead of the argument.
       */
      public static InputState copy(InputState state, TextFieldValue textFieldValue, boolean isEditMode, boolean isEditingAudio, Integer editingPostNo, ReplyPreviewData replyPost, boolean isSendEnabled, RecordingState voiceRecorderState, int mask) {
         return new InputState(
                 (mask & 1) != 0 ? state.textFieldValue : textFieldValue,
                 (mask & 2) != 0 ? state.isEditMode : isEditMode,
                 (mask & 4) != 0 ? state.isEditingAudio : isEditingAudio,
                 (mask & 8) != 0 ? state.editingPostNo : editingPostNo,
                 (mask & 0x10) != 0 ? state.replyPost : replyPost,
                 (mask & 0x20) != 0 ? state.isSendEnabled : isSendEnabled,
                 (mask & 0x40) != 0 ? state.voiceRecorderState : voiceRecorderState);
      }

      /**
       * No defaults are applied here. textFieldValue and voiceRecorderState must be passed
       * non-null.
       */
      public InputState(TextFieldValue textFieldValue, boolean isEditMode, boolean isEditingAudio, Integer editingPostNo, ReplyPreviewData replyPost, boolean isSendEnabled, RecordingState voiceRecorderState) {
         this.textFieldValue = textFieldValue;
         this.isEditMode = isEditMode;
         this.isEditingAudio = isEditingAudio;
         this.editingPostNo = editingPostNo;
         this.replyPost = replyPost;
         this.isSendEnabled = isSendEnabled;
         this.voiceRecorderState = voiceRecorderState;
      }

      public InputState() {
         // Mask 127 sets all seven bits. The result has a default text field, both edit flags and
         // isSendEnabled false, no editing post, no reply, and the Idle recorder state.
         this(null, false, false, null, null, false, null, 127, null);
      }
      /**
       * Reads through textFieldValue and its content, so this throws when textFieldValue is null.
       */
      public final String getText() { return this.textFieldValue.getText(); }

      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof InputState)) return false;
         InputState o = (InputState)other;
         if (!Intrinsics.areEqual(this.textFieldValue, o.textFieldValue)) return false;
         if (this.isEditMode != o.isEditMode) return false;
         if (this.isEditingAudio != o.isEditingAudio) return false;
         if (!Intrinsics.areEqual(this.editingPostNo, o.editingPostNo)) return false;
         if (!Intrinsics.areEqual(this.replyPost, o.replyPost)) return false;
         if (this.isSendEnabled != o.isSendEnabled) return false;
         if (!Intrinsics.areEqual(this.voiceRecorderState, o.voiceRecorderState)) return false;
         return true;
      }

      public String toString() {
         return "InputState(textFieldValue=" + this.textFieldValue + ", isEditMode=" + this.isEditMode + ", isEditingAudio=" + this.isEditingAudio + ", editingPostNo=" + this.editingPostNo + ", replyPost=" + this.replyPost + ", isSendEnabled=" + this.isSendEnabled + ", voiceRecorderState=" + this.voiceRecorderState + ")";
      }

      /**
       * editingPostNo and replyPost may be null and hash as 0. textFieldValue and
       * voiceRecorderState must not be null.
       */
      public int hashCode() {
         int r = this.textFieldValue.hashCode();
         r = r * 31 + (this.isEditMode ? 1231 : 1237);
         r = r * 31 + (this.isEditingAudio ? 1231 : 1237);
         r = r * 31 + (this.editingPostNo != null ? this.editingPostNo.hashCode() : 0);
         r = r * 31 + (this.replyPost != null ? this.replyPost.hashCode() : 0);
         r = r * 31 + (this.isSendEnabled ? 1231 : 1237);
         r = r * 31 + this.voiceRecorderState.hashCode();
         return r;
      }
   }

   /**
    * State of the @-mention autocomplete popup.
    *
    * @property isVisible `true` while the popup is rendered.
    * @property candidates the mention candidates.
    */
   public static final class MentionPopupState {
      public final boolean isVisible;
      public final ImmutableList<unnamed.RecipientTarget> candidates;

      /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
      public MentionPopupState(boolean isVisible, ImmutableList candidates, int mask, DefaultConstructorMarker marker) {
         // Both bits set gives a hidden popup with an empty candidate list. hashCode dereferences
         // candidates, so it must be non-null.
         this((mask & 1) != 0 ? false : isVisible,
                 (mask & 2) != 0 ? ExtensionsKt.persistentListOf() : candidates);
      }

      /**
       * The wildcard lets callers pass a list of any RecipientTarget subtype. The cast is
       * unchecked, and because of erasure it performs no runtime check on the elements.
       */
      public MentionPopupState(boolean isVisible, ImmutableList<? extends unnamed.RecipientTarget> candidates) {
         this.isVisible = isVisible;
         this.candidates = (ImmutableList<unnamed.RecipientTarget>) candidates;
      }

      public MentionPopupState() {
         this(false, null, 3, null);
      }
      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof MentionPopupState)) return false;
         MentionPopupState o = (MentionPopupState)other;
         if (this.isVisible != o.isVisible) return false;
         if (!Intrinsics.areEqual(this.candidates, o.candidates)) return false;
         return true;
      }

      public int hashCode() {
         int r = this.isVisible ? 1231 : 1237;
         r = r * 31 + this.candidates.hashCode();
         return r;
      }

      public String toString() {
         return "MentionPopupState(isVisible=" + this.isVisible + ", candidates=" + this.candidates + ")";
      }
   }

   /**
    * State of the message list, its loading flags, and scroll-target signals.
    *
    * @property isLoading `true` while the initial page is being fetched; `true` by default.
    * @property isLoadingOlder `true` while an older page is being fetched.
    * @property posts the currently loaded messages.
    * @property readByOtherPostNo the highest post number that another participant has read;
    * 0 by default.
    * @property scrollTargetPostNo post number to scroll to, or null.
    * @property holdNewPostsUpTo when non-null, limits which new incoming posts are added to [posts].
    * @property fileDownloads progress of file downloads, keyed by a string id.
    */
   public static final class PostsState {
      // ── Paging / loading state ─────────────────────────────────────────────
      public final boolean isLoading;
      public final boolean isLoadingOlder;

      // ── Message list ───────────────────────────────────────────────────────
      public final ImmutableList<unnamed.ChatMessage> posts;

      // ── Read-receipt watermark ─────────────────────────────────────────────
      public final int readByOtherPostNo;

      // ── Scroll-target sent to the list ────────────────────────────────────
      public final Integer scrollTargetPostNo;
      /** When `true` the row at [scrollTargetPostNo] is highlighted after scrolling. */
      public final boolean highlightScrollTarget;

      // ── Scroll-to-bottom trigger ───────────────────────────────────────────
      public final int scrollToBottomTick;

      // ── Reconnect reload trigger ───────────────────────────────────────────
      public final int reconnectTick;

      // ── Accumulation-hold gate ─────────────────────────────────────────────
      public final Integer holdNewPostsUpTo;

      // ── File-download progress ────────────────────────────────────────────
      public final ImmutableMap<String, FileDownloadProgress> fileDownloads;

      /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
      public PostsState(boolean isLoading, boolean isLoadingOlder, ImmutableList posts, int readByOtherPostNo, Integer scrollTargetPostNo, boolean highlightScrollTarget, int scrollToBottomTick, int reconnectTick, Integer holdNewPostsUpTo, ImmutableMap fileDownloads, int mask, DefaultConstructorMarker marker) {
         // Bit 1 defaults isLoading to true, unlike every other flag in these states. A freshly
         // defaulted list therefore reads as loading until a later copy sets it to false.
         this((mask & 1) != 0 ? true : isLoading,
                 (mask & 2) != 0 ? false : isLoadingOlder,
                 (mask & 4) != 0 ? ExtensionsKt.persistentListOf() : posts,
                 (mask & 8) != 0 ? 0 : readByOtherPostNo,
                 (mask & 0x10) != 0 ? null : scrollTargetPostNo,
                 (mask & 0x20) != 0 ? false : highlightScrollTarget,
                 (mask & 0x40) != 0 ? 0 : scrollToBottomTick,
                 (mask & 0x80) != 0 ? 0 : reconnectTick,
                 (mask & 0x100) != 0 ? null : holdNewPostsUpTo,
                 (mask & 0x200) != 0 ? ExtensionsKt.persistentMapOf() : fileDownloads);
      }

      /** Copies {@code state}; every bit set in {@code mask} keeps the current value instead of the argument. */
      public static PostsState copy(PostsState state, boolean isLoading, boolean isLoadingOlder, ImmutableList posts, int readByOtherPostNo, Integer scrollTargetPostNo, boolean highlightScrollTarget, int scrollToBottomTick, int reconnectTick, Integer holdNewPostsUpTo, PersistentMap fileDownloads, int mask) {
         // Same keep-on-set-bit rule. For example, mask 1023 - 0x40 = 959 replaces only
         // scrollToBottomTick and keeps the other nine fields.
         return new PostsState(
                 (mask & 1) != 0 ? state.isLoading : isLoading,
                 (mask & 2) != 0 ? state.isLoadingOlder : isLoadingOlder,
                 (mask & 4) != 0 ? state.posts : posts,
                 (mask & 8) != 0 ? state.readByOtherPostNo : readByOtherPostNo,
                 (mask & 0x10) != 0 ? state.scrollTargetPostNo : scrollTargetPostNo,
                 (mask & 0x20) != 0 ? state.highlightScrollTarget : highlightScrollTarget,
                 (mask & 0x40) != 0 ? state.scrollToBottomTick : scrollToBottomTick,
                 (mask & 0x80) != 0 ? state.reconnectTick : reconnectTick,
                 (mask & 0x100) != 0 ? state.holdNewPostsUpTo : holdNewPostsUpTo,
                 (mask & 0x200) != 0 ? state.fileDownloads : fileDownloads);
      }

      /**
       * No defaults are applied here, and the cast on posts is unchecked in the same way as in
       * MentionPopupState. posts and fileDownloads must be non-null for hashCode.
       */
      public PostsState(boolean isLoading, boolean isLoadingOlder, ImmutableList<? extends unnamed.ChatMessage> posts, int readByOtherPostNo, Integer scrollTargetPostNo, boolean highlightScrollTarget, int scrollToBottomTick, int reconnectTick, Integer holdNewPostsUpTo, ImmutableMap<String, FileDownloadProgress> fileDownloads) {
         this.isLoading = isLoading;
         this.isLoadingOlder = isLoadingOlder;
         this.posts = (ImmutableList<unnamed.ChatMessage>) posts;
         this.readByOtherPostNo = readByOtherPostNo;
         this.scrollTargetPostNo = scrollTargetPostNo;
         this.highlightScrollTarget = highlightScrollTarget;
         this.scrollToBottomTick = scrollToBottomTick;
         this.reconnectTick = reconnectTick;
         this.holdNewPostsUpTo = holdNewPostsUpTo;
         this.fileDownloads = fileDownloads;
      }

      public PostsState() {
         // The false passed for isLoading is discarded. Mask 1023 sets all ten bits, including bit
         // 1, so a default PostsState starts with isLoading true.
         this(false, false, null, 0, null, false, 0, 0, null, null, 1023, null);
      }

      public final ImmutableList<unnamed.ChatMessage> getPosts() { return this.posts; }

      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof PostsState)) return false;
         PostsState o = (PostsState)other;
         if (this.isLoading != o.isLoading) return false;
         if (this.isLoadingOlder != o.isLoadingOlder) return false;
         if (!Intrinsics.areEqual(this.posts, o.posts)) return false;
         if (this.readByOtherPostNo != o.readByOtherPostNo) return false;
         if (!Intrinsics.areEqual(this.scrollTargetPostNo, o.scrollTargetPostNo)) return false;
         if (this.highlightScrollTarget != o.highlightScrollTarget) return false;
         // Both ticks take part in equals. A state that differs from the previous one only by a
         // changed tick is therefore still an unequal snapshot.
         if (this.scrollToBottomTick != o.scrollToBottomTick) return false;
         if (this.reconnectTick != o.reconnectTick) return false;
         // holdNewPostsUpTo and scrollTargetPostNo are compared with areEqual, so two nulls count
         // as equal.
         if (!Intrinsics.areEqual(this.holdNewPostsUpTo, o.holdNewPostsUpTo)) return false;
         if (!Intrinsics.areEqual(this.fileDownloads, o.fileDownloads)) return false;
         return true;
      }

      public String toString() {
         return "PostsState(isLoading=" + this.isLoading + ", isLoadingOlder=" + this.isLoadingOlder + ", posts=" + this.posts + ", readByOtherPostNo=" + this.readByOtherPostNo + ", scrollTargetPostNo=" + this.scrollTargetPostNo + ", highlightScrollTarget=" + this.highlightScrollTarget + ", scrollToBottomTick=" + this.scrollToBottomTick + ", reconnectTick=" + this.reconnectTick + ", holdNewPostsUpTo=" + this.holdNewPostsUpTo + ", fileDownloads=" + this.fileDownloads + ")";
      }

      /**
       * Only scrollTargetPostNo and holdNewPostsUpTo may be null here. posts and fileDownloads are
       * dereferenced.
       */
      public int hashCode() {
         int r = Boolean.hashCode(this.isLoading);
         r = r * 31 + (this.isLoadingOlder ? 1231 : 1237);
         r = r * 31 + this.posts.hashCode();
         r = r * 31 + Integer.hashCode(this.readByOtherPostNo);
         r = r * 31 + (this.scrollTargetPostNo != null ? this.scrollTargetPostNo.hashCode() : 0);
         r = r * 31 + (this.highlightScrollTarget ? 1231 : 1237);
         r = r * 31 + Integer.hashCode(this.scrollToBottomTick);
         r = r * 31 + Integer.hashCode(this.reconnectTick);
         r = r * 31 + (this.holdNewPostsUpTo != null ? this.holdNewPostsUpTo.hashCode() : 0);
         r = r * 31 + this.fileDownloads.hashCode();
         return r;
      }
   }

   /**
    * Snapshot of the data rendered inside the reply-preview strip.
    *
    * @property postNo post number of the message being replied to.
    * @property userName display name of the original message sender.
    * @property text text excerpt displayed in the preview strip.
    * @property isVoice `true` when the original post is a voice message.
    * @property isParagraph `true` when the original post is a paragraph.
    * @property isUndecryptable `true` when the original post could not be decrypted.
    */
   public static final class ReplyPreviewData {
      public final int postNo;
      public final String userName;
      public final String text;
      public final boolean isVoice;
      public final boolean isParagraph;
      public final boolean isUndecryptable;

      public ReplyPreviewData(int postNo, String userName, String text, boolean isVoice, boolean isParagraph, boolean isUndecryptable) {
         this.postNo = postNo;
         this.userName = userName;
         this.text = text;
         this.isVoice = isVoice;
         this.isParagraph = isParagraph;
         this.isUndecryptable = isUndecryptable;
      }

      /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
      public ReplyPreviewData(int postNo, String userName, String text, boolean isVoice, boolean isParagraph, boolean isUndecryptable, int mask, DefaultConstructorMarker marker) {
         // postNo, userName and text have no defaults, so bits 1, 2 and 4 are ignored. Only bits
         // 8, 0x10 and 0x20 reset isVoice, isParagraph and isUndecryptable; mask 0x38 sets all
         // three to false.
         this(postNo, userName, text,
                 (mask & 8) != 0 ? false : isVoice,
                 (mask & 0x10) != 0 ? false : isParagraph,
                 (mask & 0x20) != 0 ? false : isUndecryptable);
      }

      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof ReplyPreviewData)) return false;
         ReplyPreviewData o = (ReplyPreviewData)other;
         if (this.postNo != o.postNo) return false;
         if (!Intrinsics.areEqual(this.userName, o.userName)) return false;
         if (!Intrinsics.areEqual(this.text, o.text)) return false;
         if (this.isVoice != o.isVoice) return false;
         if (this.isParagraph != o.isParagraph) return false;
         if (this.isUndecryptable != o.isUndecryptable) return false;
         return true;
      }

      public String toString() {
         return "ReplyPreviewData(postNo=" + this.postNo + ", userName=" + this.userName + ", text=" + this.text + ", isVoice=" + this.isVoice + ", isParagraph=" + this.isParagraph + ", isUndecryptable=" + this.isUndecryptable + ")";
      }

      /**
       * userName and text are dereferenced here, so both must be non-null.
       */
      public int hashCode() {
         int r = Integer.hashCode(this.postNo);
         r = r * 31 + this.userName.hashCode();
         r = r * 31 + this.text.hashCode();
         r = r * 31 + (this.isVoice ? 1231 : 1237);
         r = r * 31 + (this.isParagraph ? 1231 : 1237);
         r = r * 31 + (this.isUndecryptable ? 1231 : 1237);
         return r;
      }
   }

   /**
    * Multi-select mode state.
    *
    * @property selectionMode `true` while the list is in multi-select mode.
    * @property selectedPostNos the set of post numbers currently selected by the user.
    */
   public static final class SelectionState {
      public final boolean selectionMode;
      public final ImmutableSet<Integer> selectedPostNos;

      /** Default-argument constructor: every bit set in {@code mask} replaces the matching argument by its default. */
      public SelectionState(boolean selectionMode, ImmutableSet selectedPostNos, int mask, DefaultConstructorMarker marker) {
         // Both bits set gives selectionMode false and an empty set. hashCode dereferences
         // selectedPostNos, so it must be non-null.
         this((mask & 1) != 0 ? false : selectionMode,
                 (mask & 2) != 0 ? ExtensionsKt.persistentSetOf() : selectedPostNos);
      }

      public SelectionState(boolean selectionMode, ImmutableSet<Integer> selectedPostNos) {
         this.selectionMode = selectionMode;
         this.selectedPostNos = selectedPostNos;
      }

      public SelectionState() {
         // Mask 3 covers both parameters, so the nulls passed here never reach the fields.
         this(false, null, 3, null);
      }
      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof SelectionState)) return false;
         SelectionState o = (SelectionState)other;
         if (this.selectionMode != o.selectionMode) return false;
         if (!Intrinsics.areEqual(this.selectedPostNos, o.selectedPostNos)) return false;
         return true;
      }

      public int hashCode() {
         int r = Boolean.hashCode(this.selectionMode);
         r = r * 31 + this.selectedPostNos.hashCode();
         return r;
      }

      public String toString() {
         return "SelectionState(selectionMode=" + this.selectionMode + ", selectedPostNos=" + this.selectedPostNos + ")";
      }
   }
}
