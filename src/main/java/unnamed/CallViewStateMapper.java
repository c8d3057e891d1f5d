/*
 * Builds the next call screen state from the previous one by reading the captured call info, view
 * model flags and remote participant, then returning a copy of the incoming state with the new
 * values. User-derived lists and tiles are emptied or nulled whenever suppressUsers is true. The
 * remote tile appears only for an outgoing private call or when video is shown. The self tile
 * appears only when the camera is on.
 */
package unnamed;

import io.ralravio.core.domain.call.BuildCallItemsUseCase;
import io.ralravio.feature.calls.redesign.CallViewModel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Each instance holds the inputs for a single mapping, and invoke reads them without changing
 * them, so the same mapper gives the same result for the same incoming state.
 */
public final class CallViewStateMapper implements Function1 {

	public final CallState2 callInfo;
	public final CallViewModel viewModel;
	public final boolean suppressUsers;
	public final boolean hasVideo;
	public final CallUserViewModel participant;
	/**
	 * Passed to myUserInfo to pick the local user's entry from the call info when the self tile is
	 * built.
	 */
	public final int userIndex;

	public CallViewStateMapper(CallState2 callInfo, CallViewModel viewModel, boolean suppressUsers, boolean hasVideo,
			CallUserViewModel participant, int myUserIndex) {
		this.callInfo = callInfo;
		this.viewModel = viewModel;
		this.suppressUsers = suppressUsers;
		this.hasVideo = hasVideo;
		this.participant = participant;
		this.userIndex = myUserIndex;
	}

	@Override
	public final Object invoke(Object o) {
		CallViewState state = (CallViewState) o;
		int none = CallViewModel.NONE;

		CallState2 callInfo = this.callInfo;
		boolean pm = callInfo.getPm();
		// A private call reports a count of 0 whatever the users list holds.
		int userCount = this.callInfo.getPm() ? 0 : this.callInfo.getUsers().size();
		String backgroundUrl = this.callInfo.getBackgroundUrl();
		boolean outgoingCallPm = this.viewModel.outgoingCallPm;
		boolean microphoneMuted = this.callInfo.getMicrophoneMuted();
		boolean cameraEnabled = this.callInfo.getCameraEnabled();
		boolean myHandUp = this.callInfo.isMyHandUp();
		ImmutableList callItems;
		// An empty persistent list rather than null, so the state always carries a list.
		if (this.suppressUsers) {
			callItems = ExtensionsKt.persistentListOf();
		} else {
			BuildCallItemsUseCase buildCallItems = this.viewModel.buildCallItems;
			int chatId = this.callInfo.getChatId();
			// getClass throws NullPointerException if buildCallItems is null, before the static
			// build call runs.
			buildCallItems.getClass();
			callItems = ExtensionsKt.toImmutableList(BuildCallItemsUseCase.buildCallItems(chatId, this.callInfo.getUsers(),
					this.viewModel.nameToIndex, this.callInfo.getNotInCallUsers(), this.viewModel.isFirstRender,
					this.viewModel.isInitialState));
		}

		ImmutableList participants;
		if (this.suppressUsers) {
			participants = ExtensionsKt.persistentListOf();
		} else {
			participants = ExtensionsKt.toImmutableList((Iterable) this.callInfo.getUsers());
		}

		// Video counts as shown if the remote side has video or the local camera is on.
		boolean videoShown = this.hasVideo || this.callInfo.getCameraEnabled();
		String fallbackAvatar = this.callInfo.getBackgroundUrl();
		CallTile participantItem;
		// The remote tile is built only when users are not suppressed and the call is an outgoing
		// private call or video is shown. For example, outgoingCallPm false, hasVideo false and
		// camera on still give a tile.
		if (this.suppressUsers || !this.viewModel.outgoingCallPm && !videoShown) {
			participantItem = null;
		} else {
			CallUserViewModel participant = this.participant;
			String avatar;
			if (participant != null) {
				avatar = participant.getAvatar();
			} else {
				avatar = null;
			}

			// With no participant or no participant avatar, the call background URL stands in as
			// the avatar.
			if (avatar == null) {
				avatar = fallbackAvatar;
			}

			List emptyChars = TextUtils2.EMPTY_CHARS;
			String name;
			if (participant != null) {
				name = participant.getName();
			} else {
				name = null;
			}

			String unescapedName = TextUtils2.unescapeHtml(name);
			String displayName;
			// The name is HTML-unescaped first, and a null result becomes an empty display name.
			if (unescapedName == null) {
				displayName = "";
			} else {
				displayName = unescapedName;
			}

			boolean speaking;
			if (participant != null && participant.isSpeaking()) {
				speaking = true;
			} else {
				speaking = false;
			}

			QualityTier quality;
			if (participant != null) {
				quality = participant.getNetworkQuality();
			} else {
				quality = null;
			}

			QualityTier networkQuality;
			if (quality == null) {
				networkQuality = QualityTier.UNKNOWN;
			} else {
				networkQuality = quality;
			}

			boolean mobileClient;
			if (participant != null && participant.isMobileClient()) {
				mobileClient = true;
			} else {
				mobileClient = false;
			}

			// Stays null with no participant, so the tile can tell an unknown microphone state
			// from a muted one.
			Boolean micEnabled;
			if (participant != null) {
				micEnabled = Boolean.valueOf(participant.isMicEnabled());
			} else {
				micEnabled = null;
			}

			Integer id;
			if (participant != null) {
				id = Integer.valueOf(participant.getId());
			} else {
				id = null;
			}

			// The hasVideo field, not videoShown, is passed here. A tile built only because the
			// local camera is on is marked without video.
			participantItem = new CallTile(avatar, displayName, this.hasVideo, speaking, networkQuality, mobileClient,
					micEnabled, id);
		}

		CallTile selfItem;
		if (this.callInfo.getCameraEnabled() && !this.suppressUsers) {
			CallUserViewModel myInfo = this.callInfo.myUserInfo(this.userIndex);
			String myAvatar;
			if (myInfo != null) {
				myAvatar = myInfo.getAvatar();
			} else {
				myAvatar = null;
			}

			if (myAvatar == null) {
				myAvatar = "";
			}

			QualityTier myQuality;
			if (myInfo != null) {
				myQuality = myInfo.getNetworkQuality();
			} else {
				myQuality = null;
			}

			if (myQuality == null) {
				myQuality = QualityTier.UNKNOWN;
			}

			boolean myMobileClient;
			if (myInfo != null && myInfo.isMobileClient()) {
				myMobileClient = true;
			} else {
				myMobileClient = false;
			}

			// The self tile is always marked with video and not speaking, with an empty name and
			// no mic state or id.
			selfItem = new CallTile(myAvatar, "", true, false, myQuality, myMobileClient, null, null);
		} else {
			selfItem = null;
		}
		return CallViewState.copy(
				state, null, userCount, null, pm, this.suppressUsers, backgroundUrl, outgoingCallPm, microphoneMuted,
				cameraEnabled, myHandUp, null, false, callItems, participants, participantItem, selfItem, false, false,
				null, null, null, 2034693);
	}
}
