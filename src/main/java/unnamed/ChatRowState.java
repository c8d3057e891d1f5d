package unnamed;

public final class ChatRowState {
    public final int id;
    public final String avatarUrl;
    public final String title;
    public final String lastMessagePreview;
    public final String timeLabel;
    public final int unreadCount;
    public final int mentionsCount;
    public final EntityList<String> tags;
    public final boolean isMuted;
    public final boolean isBranch;
    public final UserPresence presence;
    public final boolean isLocked;
    public final boolean isSending;
    public final boolean isSendError;
    public final boolean hasDraft;
    public final String customStatus;
    public final BranchState branchState;
    public final CallState callState;

    public ChatRowState(int id, String avatarUrl, String title, String lastMessagePreview, String timeLabel, int unreadCount, int mentionsCount, EntityList tags, boolean isMuted, boolean isBranch, UserPresence presence, boolean isLocked, boolean isSending, boolean isSendError, boolean hasDraft, String customStatus, BranchState branchState, CallState callState, int mask, cu2 marker) {
        this(id,
                avatarUrl,
                title,
                lastMessagePreview,
                timeLabel,
                (mask & 32) != 0 ? 0 : unreadCount,
                (mask & 64) != 0 ? 0 : mentionsCount,
                (mask & 128) != 0 ? BitUtils.defaultSettings() : tags,
                (mask & 256) != 0 ? false : isMuted,
                (mask & 512) != 0 ? false : isBranch,
                (mask & 1024) != 0 ? null : presence,
                (mask & 2048) != 0 ? false : isLocked,
                (mask & 4096) != 0 ? false : isSending,
                (mask & 8192) != 0 ? false : isSendError,
                (mask & 16384) != 0 ? false : hasDraft,
                (32768 & mask) != 0 ? null : customStatus,
                (65536 & mask) != 0 ? BranchState.None : branchState,
                (mask & 131072) != 0 ? CallState.None : callState);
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
        return this.id != chatRowState.id ? false : da5.b(this.avatarUrl, chatRowState.avatarUrl) ? da5.b(this.title, chatRowState.title) ? da5.b(this.lastMessagePreview, chatRowState.lastMessagePreview) ? da5.b(this.timeLabel, chatRowState.timeLabel) ? this.unreadCount != chatRowState.unreadCount ? false : this.mentionsCount != chatRowState.mentionsCount ? false : da5.b(this.tags, chatRowState.tags) ? this.isMuted != chatRowState.isMuted ? false : this.isBranch != chatRowState.isBranch ? false : da5.b(this.presence, chatRowState.presence) ? this.isLocked != chatRowState.isLocked ? false : this.isSending != chatRowState.isSending ? false : this.isSendError != chatRowState.isSendError ? false : this.hasDraft != chatRowState.hasDraft ? false : da5.b(this.customStatus, chatRowState.customStatus) ? this.branchState != chatRowState.branchState ? false : this.callState == chatRowState.callState : false : false : false : false : false : false : false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        String avatarUrl = this.avatarUrl;
        int titleHash = HashUtils.hashString((idHash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31, 31, this.title);
        String lastMessagePreview = this.lastMessagePreview;
        int timeLabelHash = HashUtils.hashString((titleHash + (lastMessagePreview == null ? 0 : lastMessagePreview.hashCode())) * 31, 31, this.timeLabel);
        int countsHash = Unreachable.hashInt(this.mentionsCount, Unreachable.hashInt(this.unreadCount, timeLabelHash, 31), 31);
        EntityList<String> tags = this.tags;
        int flagsHash = HashUtils.hashBoolean(HashUtils.hashBoolean(HashCombiner2.hashObject(tags, countsHash, 31), 31, this.isMuted), 31, this.isBranch);
        UserPresence presence = this.presence;
        int presenceHash = (flagsHash + (presence == null ? 0 : presence.hashCode())) * 31;
        int statusFlagsHash = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(presenceHash, 31, this.isLocked), 31, this.isSending), 31, this.isSendError), 31, this.hasDraft);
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
        EntityList<String> tags = this.tags;
        boolean isMuted = this.isMuted;
        boolean isBranch = this.isBranch;
        UserPresence presence = this.presence;
        boolean isLocked = this.isLocked;
        boolean isSending = this.isSending;
        boolean isSendError = this.isSendError;
        boolean hasDraft = this.hasDraft;
        String customStatus = this.customStatus;
        BranchState branchState = this.branchState;
        CallState callState = this.callState;
        StringBuilder sb = HashCombiner2.startBuilder("ChatRowState(id=", id, ", avatarUrl=", avatarUrl, ", title=");
        Unreachable.appendStrings(sb, title, ", lastMessagePreview=", lastMessagePreview, ", timeLabel=");
        sb.append(timeLabel);
        sb.append(", unreadCount=");
        sb.append(unreadCount);
        sb.append(", mentionsCount=");
        sb.append(mentionsCount);
        sb.append(", tags=");
        sb.append(tags);
        sb.append("");
        ListAppendUtils.appendBooleans(sb, isMuted, ", isBranch=", isBranch, ", presence=");
        sb.append(presence);
        sb.append(", isLocked=");
        sb.append(isLocked);
        sb.append(", isSending=");
        ListAppendUtils.appendBooleans(sb, isSending, ", isSendError=", isSendError, ", hasDraft=");
        TextDiffer.appendLabeled(", customStatus=", customStatus, ", branchState=", sb, hasDraft);
        sb.append(branchState);
        sb.append(", callState=");
        sb.append(callState);
        sb.append(")");
        return sb.toString();
    }

    public ChatRowState(int id, String avatarUrl, String title, String lastMessagePreview, String timeLabel, int unreadCount, int mentionsCount, EntityList<String> tags, boolean isMuted, boolean isBranch, UserPresence presence, boolean isLocked, boolean isSending, boolean isSendError, boolean hasDraft, String customStatus, BranchState branchState, CallState callState) {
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
