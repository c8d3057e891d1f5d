/*
 * Immutable value holding what one chat-list row shows: text, counters, tags, flags, presence,
 * status, and the branch and call states. Value equality and hashing both cover all eighteen
 * fields, so two rows built from the same data compare equal and hash alike. A second constructor
 * takes a bit mask and replaces selected trailing arguments with defaults before delegating to the
 * full constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class ChatRowState {
    public final int id;
    /**
     * hashCode null-checks avatarUrl, lastMessagePreview, presence and customStatus itself. title,
     * timeLabel and tags go to HashUtils.hash instead.
     */
    public final String avatarUrl;
    public final String title;
    public final String lastMessagePreview;
    public final String timeLabel;
    /**
     * No range check is made, so a negative count is stored as given. The mask constructor can
     * reset this and mentionsCount to 0.
     */
    public final int unreadCount;
    public final int mentionsCount;
    public final ImmutableList<String> tags;
    public final boolean isMuted;
    public final boolean isBranch;
    public final UserPresence presence;
    public final boolean isLocked;
    public final boolean isSending;
    public final boolean isSendError;
    public final boolean hasDraft;
    public final String customStatus;
    /**
     * branchState and callState must not be null, because hashCode calls hashCode on both
     * directly. equals compares them with ==.
     */
    public final BranchState branchState;
    public final ChatRowCallState callState;

    /**
     * Each mask bit from 32 up to 131072 replaces one parameter, from unreadCount through
     * callState, with its default. The first five parameters have no bit and always pass through.
     * For example, mask 96 (32 + 64) sets unreadCount and mentionsCount to 0 and keeps every other
     * argument. Mask 65536 on its own resets only branchState to None.
     */
    public ChatRowState(int id, String avatarUrl, String title, String lastMessagePreview, String timeLabel, int unreadCount, int mentionsCount, ImmutableList tags, boolean isMuted, boolean isBranch, UserPresence presence, boolean isLocked, boolean isSending, boolean isSendError, boolean hasDraft, String customStatus, BranchState branchState, ChatRowCallState callState, int mask, DefaultConstructorMarker marker) {
        this(id,
                avatarUrl,
                title,
                lastMessagePreview,
                timeLabel,
                (mask & 32) != 0 ? 0 : unreadCount,
                (mask & 64) != 0 ? 0 : mentionsCount,
                (mask & 128) != 0 ? ExtensionsKt.persistentListOf() : tags,
                (mask & 256) != 0 ? false : isMuted,
                (mask & 512) != 0 ? false : isBranch,
                (mask & 1024) != 0 ? null : presence,
                (mask & 2048) != 0 ? false : isLocked,
                (mask & 4096) != 0 ? false : isSending,
                (mask & 8192) != 0 ? false : isSendError,
                (mask & 16384) != 0 ? false : hasDraft,
                (32768 & mask) != 0 ? null : customStatus,
                (65536 & mask) != 0 ? BranchState.None : branchState,
                (mask & 131072) != 0 ? ChatRowCallState.None : callState);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRowState)) {
            return false;
        }
        ChatRowState chatRowState = (ChatRowState) obj;
        // Compares fields in declaration order and stops at the first mismatch. Primitives and the
        // two state fields use ==. Strings, tags and presence use Intrinsics.areEqual, which
        // treats two nulls as equal.
        return this.id != chatRowState.id ? false : Intrinsics.areEqual(this.avatarUrl, chatRowState.avatarUrl) ? Intrinsics.areEqual(this.title, chatRowState.title) ? Intrinsics.areEqual(this.lastMessagePreview, chatRowState.lastMessagePreview) ? Intrinsics.areEqual(this.timeLabel, chatRowState.timeLabel) ? this.unreadCount != chatRowState.unreadCount ? false : this.mentionsCount != chatRowState.mentionsCount ? false : Intrinsics.areEqual(this.tags, chatRowState.tags) ? this.isMuted != chatRowState.isMuted ? false : this.isBranch != chatRowState.isBranch ? false : Intrinsics.areEqual(this.presence, chatRowState.presence) ? this.isLocked != chatRowState.isLocked ? false : this.isSending != chatRowState.isSending ? false : this.isSendError != chatRowState.isSendError ? false : this.hasDraft != chatRowState.hasDraft ? false : Intrinsics.areEqual(this.customStatus, chatRowState.customStatus) ? this.branchState != chatRowState.branchState ? false : this.callState == chatRowState.callState : false : false : false : false : false : false : false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between fields; a null avatarUrl, lastMessagePreview, presence or customStatus adds 0. A
        // field hashed here but left out of equals would let equal rows hash differently.
        int idHash = Integer.hashCode(this.id) * 31;
        String avatarUrl = this.avatarUrl;
        int titleHash = HashUtils.hash((idHash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31, 31, this.title);
        String lastMessagePreview = this.lastMessagePreview;
        int timeLabelHash = HashUtils.hash((titleHash + (lastMessagePreview == null ? 0 : lastMessagePreview.hashCode())) * 31, 31, this.timeLabel);
        int countsHash = HashUtils.hash(HashUtils.hash(timeLabelHash, 31, this.unreadCount), 31, this.mentionsCount);
        ImmutableList<String> tags = this.tags;
        int flagsHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(countsHash, 31, tags), 31, this.isMuted), 31, this.isBranch);
        UserPresence presence = this.presence;
        int presenceHash = (flagsHash + (presence == null ? 0 : presence.hashCode())) * 31;
        int statusFlagsHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(presenceHash, 31, this.isLocked), 31, this.isSending), 31, this.isSendError), 31, this.hasDraft);
        String customStatus = this.customStatus;
        int customStatusHash = (statusFlagsHash + (customStatus == null ? 0 : customStatus.hashCode())) * 31;
        return this.callState.hashCode() + ((this.branchState.hashCode() + customStatusHash) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        int id = this.id;
        String avatarUrl = this.avatarUrl;
        String title = this.title;
        String lastMessagePreview = this.lastMessagePreview;
        String timeLabel = this.timeLabel;
        int unreadCount = this.unreadCount;
        int mentionsCount = this.mentionsCount;
        ImmutableList<String> tags = this.tags;
        boolean isMuted = this.isMuted;
        boolean isBranch = this.isBranch;
        UserPresence presence = this.presence;
        boolean isLocked = this.isLocked;
        boolean isSending = this.isSending;
        boolean isSendError = this.isSendError;
        boolean hasDraft = this.hasDraft;
        String customStatus = this.customStatus;
        BranchState branchState = this.branchState;
        ChatRowCallState callState = this.callState;
        StringBuilder sb = new StringBuilder("ChatRowState(id=" + id + ", avatarUrl=" + avatarUrl + ", title=");
        sb.append(title).append(", lastMessagePreview=").append(lastMessagePreview).append(", timeLabel=");
        sb.append(timeLabel);
        sb.append(", unreadCount=");
        sb.append(unreadCount);
        sb.append(", mentionsCount=");
        sb.append(mentionsCount);
        sb.append(", tags=");
        sb.append(tags);
        sb.append("");
        sb.append(isMuted).append(", isBranch=").append(isBranch).append(", presence=");
        sb.append(presence);
        sb.append(", isLocked=");
        sb.append(isLocked);
        sb.append(", isSending=");
        sb.append(isSending).append(", isSendError=").append(isSendError).append(", hasDraft=");
        sb.append(hasDraft).append(", customStatus=").append(customStatus).append(", branchState=");
        sb.append(branchState);
        sb.append(", callState=");
        sb.append(callState);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument as given, without checks. The tags list is held by reference under the
     * ImmutableList type.
     */
    public ChatRowState(int id, String avatarUrl, String title, String lastMessagePreview, String timeLabel, int unreadCount, int mentionsCount, ImmutableList<String> tags, boolean isMuted, boolean isBranch, UserPresence presence, boolean isLocked, boolean isSending, boolean isSendError, boolean hasDraft, String customStatus, BranchState branchState, ChatRowCallState callState) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.title = title;
        this.lastMessagePreview = lastMessagePreview;
        this.timeLabel = timeLabel;
        this.unreadCount = unreadCount;
        this.mentionsCount = mentionsCount;
        this.tags = tags;
        this.isMuted = isMuted;
        this.isBranch = isBranch;
        this.presence = presence;
        this.isLocked = isLocked;
        this.isSending = isSending;
        this.isSendError = isSendError;
        this.hasDraft = hasDraft;
        this.customStatus = customStatus;
        this.branchState = branchState;
        this.callState = callState;
    }
}
