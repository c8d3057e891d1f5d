/*
 * Immutable snapshot of the in-call screen, built either from all 21 values at once, from a mask
 * that swaps chosen arguments for defaults, or by copy, which takes chosen values from an existing
 * instance. Every field is public and final, so changing any part of the state means building a
 * new instance, usually through copy with only the changed bits cleared. equals compares all 21
 * fields in declaration order, and hashCode and toString also read every field, so adding a field
 * means updating the constructors, copy, equals, hashCode and toString together.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.PersistentMap;

/* Model containing all state needed to render the in-call screen. */
public final class CallViewState {

    /**
     * hashCode calls chatTitle.hashCode() directly, so this must be non-null whenever the state is
     * hashed; the defaulting constructor puts "" here.
     */
    public final String chatTitle;

    /**
     * Defaults to 0 when bit 1 of the constructor mask is set.
     */
    public final int membersCount;

    public final String durationLabel;

    public final boolean isPm;

    public final boolean connecting;

    public final String connectingAvatarUrl;

    public final boolean expanded;

    public final boolean microphoneMuted;

    public final boolean cameraEnabled;

    public final boolean handUp;

    /**
     * May be null: the defaulting constructor sets null, equals compares it null-safely and
     * hashCode adds 0 for it.
     */
    public final AudioDeviceState audioDevice;

    public final boolean audioMenuVisible;

    /**
     * Holds the very list object passed to the constructor, only typed with a fixed element type.
     */
    public final ImmutableList<CallItem> items;

    public final ImmutableList<CallUserViewModel> participants;

    /**
     * Nullable like localTile; both default to null and add 0 to the hash when null.
     */
    public final CallTile mainTile;

    public final CallTile localTile;

    public final boolean pictureInPicture;

    public final boolean reactionsSheetVisible;

    /**
     * Nullable; defaults to null and adds 0 to the hash when null.
     */
    public final ReactionCooldown reactionCooldown;

    public final ImmutableList<CallParticipant> floatingReactions;

    /**
     * Must be non-null for hashCode, which calls reactionBadges.hashCode() directly; copy takes
     * its replacement as a PersistentMap, and the default is an empty map.
     */
    public final ImmutableMap<Integer, String> reactionBadges;

    /**
     * Stores every argument as given, with no checks, so null handling is left to equals and
     * hashCode.
     */
    public CallViewState(String chatTitle, int membersCount, String durationLabel, boolean isPm, boolean connecting, String connectingAvatarUrl,
            boolean expanded, boolean microphoneMuted, boolean cameraEnabled, boolean handUp, AudioDeviceState audioDevice,
            boolean audioMenuVisible, ImmutableList<? extends CallItem> items,
            ImmutableList<CallUserViewModel> participants, CallTile mainTile, CallTile localTile,
            boolean pictureInPicture, boolean reactionsSheetVisible, ReactionCooldown reactionCooldown, ImmutableList<CallParticipant> floatingReactions,
            ImmutableMap<Integer, String> reactionBadges) {
		super();
		this.chatTitle = chatTitle;
		this.membersCount = membersCount;
		this.durationLabel = durationLabel;
		this.isPm = isPm;
		this.connecting = connecting;
		this.connectingAvatarUrl = connectingAvatarUrl;
		this.expanded = expanded;
		this.microphoneMuted = microphoneMuted;
		this.cameraEnabled = cameraEnabled;
		this.handUp = handUp;
		this.audioDevice = audioDevice;
		this.audioMenuVisible = audioMenuVisible;
		// A cast changes only the static element type; the same list object is kept, not a copy.
		this.items = (ImmutableList<CallItem>) items;
		this.participants = participants;
		this.mainTile = mainTile;
		this.localTile = localTile;
		this.pictureInPicture = pictureInPicture;
		this.reactionsSheetVisible = reactionsSheetVisible;
		this.reactionCooldown = reactionCooldown;
		this.floatingReactions = floatingReactions;
		this.reactionBadges = reactionBadges;
	}

	/* Each set bit of mask replaces the matching argument with its default value. */
	public CallViewState(String chatTitle, int membersCount, String durationLabel, boolean isPm,
			 boolean connecting, String connectingAvatarUrl, boolean expanded, boolean microphoneMuted, boolean cameraEnabled, boolean handUp,
			 AudioDeviceState audioDevice, boolean audioMenuVisible, ImmutableList items,
			 ImmutableList participants, CallTile mainTile, CallTile localTile, boolean pictureInPicture, boolean reactionsSheetVisible,
			 ReactionCooldown reactionCooldown, ImmutableList floatingReactions, ImmutableMap reactionBadges, int mask,
			DefaultConstructorMarker marker) {
		// Bit n of mask resets argument n, from chatTitle as bit 0 to reactionBadges as bit 20.
		// Strings become "", membersCount becomes 0 and flags become false. audioDevice, both
		// tiles and reactionCooldown become null, the lists become ExtensionsKt.persistentListOf(), and
		// reactionBadges becomes an empty map. For example, mask 5 (1 | 4) resets only chatTitle
		// and durationLabel. The connectingAvatarUrl test is written with == 0 but has the same
		// meaning.
		this((mask & 1) != 0 ? "" : chatTitle, (mask & 2) != 0 ? 0 : membersCount, (mask & 4) != 0 ? "" : durationLabel,
				(mask & 8) != 0 ? false : isPm, (mask & 0x10) != 0 ? false : connecting,
				(mask & 0x20) == 0 ? connectingAvatarUrl : "", (mask & 0x40) != 0 ? false : expanded,
				(mask & 0x80) != 0 ? false : microphoneMuted, (mask & 0x100) != 0 ? false : cameraEnabled,
				(mask & 0x200) != 0 ? false : handUp, (mask & 0x400) != 0 ? null : audioDevice,
				(mask & 0x800) != 0 ? false : audioMenuVisible,
				(mask & 0x1000) != 0 ? ExtensionsKt.persistentListOf() : items,
				(mask & 0x2000) != 0 ? ExtensionsKt.persistentListOf() : participants,
				(mask & 0x4000) != 0 ? null : mainTile, (mask & 0x8000) != 0 ? null : localTile,
				(mask & 0x10000) != 0 ? false : pictureInPicture, (mask & 0x20000) != 0 ? false : reactionsSheetVisible,
				(mask & 0x40000) != 0 ? null : reactionCooldown,
				(mask & 0x80000) != 0 ? ExtensionsKt.persistentListOf() : floatingReactions,
				(mask & 0x100000) != 0 ? ExtensionsKt.persistentMapOf() : reactionBadges);
	}

	/* Each set bit of mask keeps the matching value of source instead of the argument. */
	public static CallViewState copy(CallViewState source, String chatTitle, int membersCount, String durationLabel, boolean isPm, boolean connecting, String connectingAvatarUrl, boolean expanded, boolean microphoneMuted, boolean cameraEnabled, boolean handUp, AudioDeviceState audioDevice, boolean audioMenuVisible, ImmutableList items, ImmutableList participants, CallTile mainTile, CallTile localTile, boolean pictureInPicture, boolean reactionsSheetVisible, ReactionCooldown reactionCooldown, ImmutableList floatingReactions, PersistentMap reactionBadges, int mask) {
		// Bits use the same layout as the defaulting constructor. For example, mask 0x1FFFFE
		// (every bit but bit 0) keeps all 20 other values from source and takes only the new
		// chatTitle.
		if ((mask & 1) != 0) {
			chatTitle = source.chatTitle;
		}
		if ((mask & 2) != 0) {
			membersCount = source.membersCount;
		}
		if ((mask & 4) != 0) {
			durationLabel = source.durationLabel;
		}
		if ((mask & 8) != 0) {
			isPm = source.isPm;
		}
		if ((mask & 16) != 0) {
			connecting = source.connecting;
		}
		if ((mask & 32) != 0) {
			connectingAvatarUrl = source.connectingAvatarUrl;
		}
		if ((mask & 64) != 0) {
			expanded = source.expanded;
		}
		if ((mask & 128) != 0) {
			microphoneMuted = source.microphoneMuted;
		}
		if ((mask & 256) != 0) {
			cameraEnabled = source.cameraEnabled;
		}
		if ((mask & 512) != 0) {
			handUp = source.handUp;
		}
		if ((mask & 1024) != 0) {
			audioDevice = source.audioDevice;
		}
		if ((mask & 2048) != 0) {
			audioMenuVisible = source.audioMenuVisible;
		}
		if ((mask & 4096) != 0) {
			items = source.items;
		}
		if ((mask & 8192) != 0) {
			participants = source.participants;
		}
		if ((mask & 16384) != 0) {
			mainTile = source.mainTile;
		}
		if ((mask & 32768) != 0) {
			localTile = source.localTile;
		}
		if ((mask & 65536) != 0) {
			pictureInPicture = source.pictureInPicture;
		}
		if ((mask & 131072) != 0) {
			reactionsSheetVisible = source.reactionsSheetVisible;
		}
		if ((mask & 262144) != 0) {
			reactionCooldown = source.reactionCooldown;
		}
		if ((mask & 524288) != 0) {
			floatingReactions = source.floatingReactions;
		}
		// Holds either the source's ImmutableMap or the PersistentMap argument, so it needs
		// the wider type.
		ImmutableMap badges;
		// Bit 20 (1048576) is the last one, so mask 0x1FFFFF returns a state equal to source.
		if ((mask & 1048576) != 0) {
			badges = source.reactionBadges;
		} else {
			badges = reactionBadges;
		}
		// source is never modified; the result is always a new instance.
		return new CallViewState(chatTitle, membersCount, durationLabel, isPm, connecting, connectingAvatarUrl, expanded, microphoneMuted, cameraEnabled, handUp, audioDevice, audioMenuVisible, items, participants, mainTile, localTile, pictureInPicture, reactionsSheetVisible, reactionCooldown, floatingReactions, badges);
	}

/**
 * Returns false at the first field that differs, checking fields in declaration order; primitives
 * use != and references use Intrinsics.areEqual.
 */
public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CallViewState)) {
			return false;
		}
		CallViewState callViewState = (CallViewState) obj;
		// Intrinsics.areEqual counts two nulls as equal, so nullable fields such as audioDevice or
		// the tiles match when both are null.
		if (!Intrinsics.areEqual(chatTitle, callViewState.chatTitle)) {
			return false;
		}
		if (membersCount != callViewState.membersCount) {
			return false;
		}
		if (!Intrinsics.areEqual(durationLabel, callViewState.durationLabel)) {
			return false;
		}
		if (isPm != callViewState.isPm) {
			return false;
		}
		if (connecting != callViewState.connecting) {
			return false;
		}
		if (!Intrinsics.areEqual(connectingAvatarUrl, callViewState.connectingAvatarUrl)) {
			return false;
		}
		if (expanded != callViewState.expanded) {
			return false;
		}
		if (microphoneMuted != callViewState.microphoneMuted) {
			return false;
		}
		if (cameraEnabled != callViewState.cameraEnabled) {
			return false;
		}
		if (handUp != callViewState.handUp) {
			return false;
		}
		if (!Intrinsics.areEqual(audioDevice, callViewState.audioDevice)) {
			return false;
		}
		if (audioMenuVisible != callViewState.audioMenuVisible) {
			return false;
		}
		// The lists and the badge map are compared by their own equals, not by identity, so two
		// distinct lists with equal contents still match.
		if (!Intrinsics.areEqual(items, callViewState.items)) {
			return false;
		}
		if (!Intrinsics.areEqual(participants, callViewState.participants)) {
			return false;
		}
		if (!Intrinsics.areEqual(mainTile, callViewState.mainTile)) {
			return false;
		}
		if (!Intrinsics.areEqual(localTile, callViewState.localTile)) {
			return false;
		}
		if (pictureInPicture != callViewState.pictureInPicture) {
			return false;
		}
		if (reactionsSheetVisible != callViewState.reactionsSheetVisible) {
			return false;
		}
		if (!Intrinsics.areEqual(reactionCooldown, callViewState.reactionCooldown)) {
			return false;
		}
		if (!Intrinsics.areEqual(floatingReactions, callViewState.floatingReactions)) {
			return false;
		}
		if (!Intrinsics.areEqual(reactionBadges, callViewState.reactionBadges)) {
			return false;
		}
		return true;
	}

public final int hashCode() {
		// Seeds the running hash; for the default title "" this gives 0 * 31 = 0.
		int titleHash = chatTitle.hashCode() * 31;
		// Folds in the next nine fields one after another through HashUtils.hash with multiplier
		// 31, in declaration order from membersCount to handUp.
		int flagsHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(titleHash, 31, membersCount), 31, durationLabel), 31, isPm), 31, connecting), 31, connectingAvatarUrl), 31, expanded), 31, microphoneMuted), 31, cameraEnabled), 31, handUp);
		// A null audioDevice adds 0 before the multiply by 31, so a null device and a device whose
		// hash is 0 give the same result.
		int menuHash = HashUtils.hash((flagsHash + (audioDevice == null ? 0 : audioDevice.hashCode())) * 31, 31, audioMenuVisible);
		int itemsHash = HashUtils.hash(menuHash, 31, items);
		int participantsHash = HashUtils.hash(itemsHash, 31, participants);
		// mainTile, localTile and reactionCooldown are added inline with a null check rather than
		// through HashUtils.hash, because each may be null.
		int mainTileHash = (participantsHash + (mainTile == null ? 0 : mainTile.hashCode())) * 31;
		int tilesHash = HashUtils.hash(HashUtils.hash((mainTileHash + (localTile == null ? 0 : localTile.hashCode())) * 31, 31, pictureInPicture), 31, reactionsSheetVisible);
		int cooldownHash = (tilesHash + (reactionCooldown != null ? reactionCooldown.hashCode() : 0)) * 31;
		int reactionsHash = HashUtils.hash(cooldownHash, 31, floatingReactions);
		// reactionBadges is added last without a further multiply by 31.
		return reactionBadges.hashCode() + reactionsHash;
	}

/**
 * Prints every field in declaration order as name=value, and null fields print as "null". For
 * example, the no-argument state begins "CallViewState(chatTitle=, membersCount=0, durationLabel=,
 * isPm=false".
 */
public final String toString() {
		StringBuilder builder = new StringBuilder("CallViewState(chatTitle=");
		builder.append(chatTitle);
		builder.append(", membersCount=");
		builder.append(membersCount);
		builder.append(", durationLabel=");
		builder.append(durationLabel).append(", isPm=").append(isPm).append(", connecting=");
		builder.append(connecting).append(", connectingAvatarUrl=").append(connectingAvatarUrl).append(", expanded=");
		builder.append(expanded).append(", microphoneMuted=").append(microphoneMuted).append(", cameraEnabled=");
		builder.append(cameraEnabled).append(", handUp=").append(handUp).append(", audioDevice=");
		builder.append(audioDevice);
		builder.append(", audioMenuVisible=");
		builder.append(audioMenuVisible);
		builder.append(", items=");
		builder.append(items);
		builder.append(", participants=");
		builder.append(participants);
		builder.append(", mainTile=");
		builder.append(mainTile);
		builder.append(", localTile=");
		builder.append(localTile);
		builder.append(", pictureInPicture=");
		builder.append(pictureInPicture).append(", reactionsSheetVisible=").append(reactionsSheetVisible).append(", reactionCooldown=");
		return builder.append(reactionCooldown).append(", floatingReactions=").append(floatingReactions).append(", reactionBadges=").append(reactionBadges)
				.append(")").toString();
	}

public CallViewState() {
		// 2097151 is 0x1FFFFF, with bits 0 to 20 all set, so every argument is replaced by its
		// default and the nulls and zeros passed here are ignored.
		this(null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, null, null, 2097151, null);
	}
}
