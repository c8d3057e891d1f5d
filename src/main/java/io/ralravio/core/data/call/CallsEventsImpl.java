package io.ralravio.core.data.call;

import io.ralravio.core.data.call.entity.mapper.MobileClientMapper;
import io.ralravio.core.data.call.entity.mapper.NetworkQualityMapper;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AudioVideoUpdate;
import unnamed.CallReaction;
import unnamed.CallsEvents;
import unnamed.Equality;
import unnamed.InitialUsersUpdate;
import unnamed.ListsKt;
import unnamed.Logger2;
import unnamed.LogCategory;
import unnamed.LogEvent;
import unnamed.PhoneSignal;
import unnamed.QualityTier;
import unnamed.ReconnectUpdate;
import unnamed.Unit;
import unnamed.UserOutUpdate;

/**
 * Applies call events to the shared CallsStateManager. Collection and flag changes happen under
 * stateLock and are followed by publishState, so observers see each update as a whole.
 */
public final class CallsEventsImpl implements CallsEvents {
    public final CallsStateManager stateManager;
    public final CallParticipantsResolver participantsResolver;
    public final CallStateRefresher stateRefresher;

    @Inject
    public CallsEventsImpl(
            CallsStateManager stateManager,
            CallParticipantsResolver participantsResolver,
            CallStateRefresher stateRefresher,
            NetworkQualityMapper networkQualityMapper,
            MobileClientMapper mobileClientMapper
    ) {
        this.stateManager = stateManager;
        this.participantsResolver = participantsResolver;
        this.stateRefresher = stateRefresher;
    }

    @Override
    public void onDisconnect() {
        // Disconnect and clearState both reset the entire state.
        this.stateManager.resetState();
    }

    @Override
    public void onUserIn(int userId) {
        // Add, log and publish happen under one lock, so the logged size matches the published
        // state.
        synchronized(this.stateManager.stateLock) {
            AbstractCollection userIds = this.stateManager.userIds;
            userIds.add(userId);
            Logger2.Instance logger = Logger2.INSTANCE;
            LogEvent.setCategory(logger, LogCategory.CALL);
            logger.debug("onUserIn users size " + userIds.size());
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
            unit = Unit.INSTANCE;
        }

        // Signal, participant lookup and refresh run after the lock is released, so none of them
        // holds stateLock.
        this.stateManager.mediaRepository.emitSignal(PhoneSignal.USER_IN);
        this.participantsResolver.resolve(ListsKt.listOf(userId));
        this.stateRefresher.requestRefresh();
    }

    @Override
    public void onUserOut(int userId) {
        // The change is applied through the update object; unlike onUserIn, no participant lookup
        // follows.
        this.stateManager.withState(new UserOutUpdate(this.stateManager, userId, 0));
        this.stateManager.mediaRepository.emitSignal(PhoneSignal.USER_OUT);
        this.stateRefresher.requestRefresh();
    }

    @Override
    public void onUserReaction(int userId, String reaction) {
        // Reactions go only to eventFlow; the published state is left untouched.
        this.stateManager.eventFlow.emit(new CallReaction(userId, reaction));
    }

    @Override
    public void userSpeakStarted(int userId) {
        synchronized(this.stateManager.stateLock) {
            if (this.stateManager.mutedUserIds.contains(userId)) {
                this.stateManager.speakingUserIds.add(userId);
            }
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void userSpeakStopped(int userId) {
        synchronized(this.stateManager.stateLock) {
            this.stateManager.speakingUserIds.remove(userId);
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void initialUsers(List<Integer> userIds) {
        // The whole list goes to the resolver in one call rather than one call per user.
        this.stateManager.withState(new InitialUsersUpdate(20, this.stateManager, userIds));
        this.participantsResolver.resolve(userIds);
        this.stateRefresher.requestRefresh();
    }

    @Override
    public void enableVideo() {
        synchronized(this.stateManager.stateLock) {
            this.stateManager.monitoring = false;
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void disableVideo() {
        synchronized(this.stateManager.stateLock) {
            this.stateManager.monitoring = true;
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void onUserHandRaised(int userId) {
        synchronized(this.stateManager.stateLock) {
            this.stateManager.videoUserIds.add(userId);
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void onUserHandLowered(int userId) {
        synchronized(this.stateManager.stateLock) {
            this.stateManager.videoUserIds.remove(userId);
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void handUp(boolean withVideo) {
        synchronized(this.stateManager.stateLock) {
            this.stateManager.video = withVideo;
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void onError(int userId, String error) {
        synchronized(this.stateManager.stateLock) {
            this.stateManager.callTimeouts.put(userId, error);
            Unit unit = Unit.INSTANCE;
        }

        Logger2.Instance logger = Logger2.INSTANCE;
        LogEvent.setCategory(logger, LogCategory.CALL);
        // Only the user id is logged; the error text is kept in callTimeouts.
        logger.error("peer error user=" + userId);
    }

    @Override
    public void onAudioAndVideoChanged(int userId, boolean isActivated, boolean audio) {
        this.stateManager.withState(new AudioVideoUpdate(userId, isActivated, audio, this.stateManager));
    }

    @Override
    public void clearState() {
        this.stateManager.resetState();
    }

    @Override
    public void onReconnect() {
        this.stateManager.withState(new ReconnectUpdate(this.stateManager, 17));
    }

    @Override
    public void onSuccessUserConnection(int userId) {
        synchronized(this.stateManager.stateLock) {
            // A successful connection clears any stored error for that user.
            this.stateManager.callTimeouts.remove(userId);
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void onNetworkQualityChanged(int userId, String quality) {
        String normalizedQuality;
        // Locale.ROOT keeps matching independent of the device locale, so "HIGH" and "High" both
        // map to HIGH.
        if (quality != null) {
            normalizedQuality = quality.toLowerCase(Locale.ROOT);
        } else {
            normalizedQuality = null;
        }

        QualityTier tier;
        if (normalizedQuality != null) {
            // "bad" and "low" both give LOW, and "med" and "medium" both give MEDIUM. Null or any
            // other text gives UNKNOWN.
            switch (normalizedQuality) {
                case "ultralow":
                    tier = QualityTier.ULTRALOW;
                    break;
                case "medium":
                    tier = QualityTier.MEDIUM;
                    break;
                case "bad":
                    tier = QualityTier.LOW;
                    break;
                case "low":
                    tier = QualityTier.LOW;
                    break;
                case "med":
                    tier = QualityTier.MEDIUM;
                    break;
                case "high":
                    tier = QualityTier.HIGH;
                    break;
                default:
                    tier = QualityTier.UNKNOWN;
                    break;
            }
        } else {
            tier = QualityTier.UNKNOWN;
        }

        synchronized(this.stateManager.stateLock) {
            // The new tier replaces any earlier entry for the same user.
            this.stateManager.userReactions.put(userId, tier);
            Unit unit = Unit.INSTANCE;
            this.stateManager.publishState();
        }
    }

    @Override
    public void onUserErrorConnection(int userId, String error) {
        CallsStateManager stateManager = this.stateManager;
        Logger2.Instance logger = Logger2.INSTANCE;
        LogEvent.setCategory(logger, LogCategory.CALL);
        // Logged before the lock is taken.
        logger.debug("onUserErrorConnection");
        synchronized(stateManager.stateLock) {
            // Same map as in onError, but here the change is published.
            stateManager.callTimeouts.put(userId, error);
            Unit unit = Unit.INSTANCE;
            stateManager.publishState();
        }
    }

    @Override
    public void onMicrophoneMuteChanged(boolean isMute) {
        CallsStateManager stateManager = this.stateManager;
        synchronized(stateManager.stateLock) {
            Logger2.Instance logger = Logger2.INSTANCE;
            LogEvent.setCategory(logger, LogCategory.CALL);
            logger.debug("onMicrophoneMuteChanged " + isMute);
            stateManager.started = isMute;
            Unit unit = Unit.INSTANCE;
            stateManager.publishState();
        }
    }

    @Override
    public void onClientTypeChanged(int userId, String clientType) {
        CallsStateManager stateManager = this.stateManager;
        // A null client type compares as not mobile; "MOBILE" counts as mobile after lower-casing.
        boolean isMobile = Equality.equals(clientType != null ?
                            clientType.toLowerCase(Locale.ROOT) : null, "mobile");

        synchronized(stateManager.stateLock) {
            HashSet<Integer> raisedHandUserIds = stateManager.raisedHandUserIds;
            // The set follows the latest client type. Repeated adds or removes have no effect
            // because it is a HashSet.
            if (isMobile) {
                raisedHandUserIds.add(userId);
            } else {
                raisedHandUserIds.remove(userId);
            }

            Unit unit = Unit.INSTANCE;
            stateManager.publishState();
        }
    }
}
