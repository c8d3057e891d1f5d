/*
 * Applies call-engine events to the call state held by CallsStateManager. Most handlers change
 * that manager's sets, map or flags either in a block synchronized on stateManager.lock that ends
 * with publishState, or inside a lambda handed to withState. Work that reaches outside the state,
 * such as playing a signal, resolving participants or requesting a refresh, runs after the lock is
 * released. Only membership changes (a join, a leave, a new initial list) request a refresh.
 */
package io.ralravio.core.data.call;

import io.ralravio.core.data.call.entity.mapper.MobileClientMapper;
import io.ralravio.core.data.call.entity.mapper.NetworkQualityMapper;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.CallReaction;
import unnamed.CallsEvents;
import timber.log.Timber;
import unnamed.LogCategory;
import unnamed.PhoneSignal;
import unnamed.QualityTier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogCategoryKt;

public final class CallsEventsImpl implements CallsEvents {
    public final CallsStateManager stateManager;
    /**
     * Called only after a join or a new initial list, with just the ids that arrived.
     */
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
        this.stateManager.clearState();
    }

    /**
     * Adds the id and publishes under the lock, then plays the join signal, resolves only this
     * user and requests a refresh with the lock already released.
     */
    @Override
    public void onUserIn(int userId) {
        synchronized(this.stateManager.lock) {
            AbstractCollection userIds = this.stateManager.userIds;
            userIds.add(userId);
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.CALL);
            // The size is read after the add and inside the lock, so it matches the state being
            // published.
            logger.d("onUserIn users size " + userIds.size());
            this.stateManager.publishState();
        }

        this.stateManager.mediaRepository.playSignal(PhoneSignal.USER_IN);
        this.participantsResolver.resolve(CollectionsKt.listOf(userId));
        this.stateRefresher.requestRefresh();
    }

    /**
     * Drops the id from every per-user set and from the userReactions map, so a user who leaves
     * and joins again starts with no old entries. Unlike a join, no participant lookup follows.
     */
    @Override
    public void onUserOut(int userId) {
        CallsStateManager stateManager = this.stateManager;
        stateManager.withState(() -> {
            stateManager.userIds.remove(userId);
            stateManager.audioUserIds.remove(userId);
            stateManager.videoUserIds.remove(userId);
            stateManager.screenShareUserIds.remove(userId);
            stateManager.raisedHandUserIds.remove(userId);
            stateManager.speakingUserIds.remove(userId);
            stateManager.userReactions.remove(userId);
            stateManager.connectedUserIds.remove(userId);
            return Unit.INSTANCE;
        });
        this.stateManager.mediaRepository.playSignal(PhoneSignal.USER_OUT);
        this.stateRefresher.requestRefresh();
    }

    /**
     * Reactions are not stored in the call state: each one is sent as a CallReaction on events,
     * outside the lock, and the boolean tryEmit returns is not checked.
     */
    @Override
    public void onUserReaction(int userId, String reaction) {
        this.stateManager.events.tryEmit(new CallReaction(userId, reaction));
    }

    /**
     * Adds the user to raisedHandUserIds only when they are already in audioUserIds; publishState
     * runs either way, even when nothing changed.
     */
    @Override
    public void userSpeakStarted(int userId) {
        synchronized(this.stateManager.lock) {
            if (this.stateManager.audioUserIds.contains(userId)) {
                this.stateManager.raisedHandUserIds.add(userId);
            }
            this.stateManager.publishState();
        }
    }

    /**
     * Removes without a check, so a stop for a user never marked still publishes the same state
     * again.
     */
    @Override
    public void userSpeakStopped(int userId) {
        synchronized(this.stateManager.lock) {
            this.stateManager.raisedHandUserIds.remove(userId);
            this.stateManager.publishState();
        }
    }

    /**
     * Clears userIds before adding the list, so ids absent from the new list are dropped, while
     * the other sets are left as they are. An empty list leaves userIds empty but still triggers
     * resolve and refresh.
     */
    @Override
    public void initialUsers(List<Integer> userIds) {
        CallsStateManager stateManager = this.stateManager;
        stateManager.withState(() -> {
            stateManager.userIds.clear();
            stateManager.userIds.addAll(userIds);
            return Unit.INSTANCE;
        });
        this.participantsResolver.resolve(userIds);
        this.stateRefresher.requestRefresh();
    }

    @Override
    public void enableVideo() {
        synchronized(this.stateManager.lock) {
            this.stateManager.videoOff = false;
            this.stateManager.publishState();
        }
    }

    @Override
    public void disableVideo() {
        synchronized(this.stateManager.lock) {
            this.stateManager.videoOff = true;
            this.stateManager.publishState();
        }
    }

    /**
     * Raised hands are recorded in screenShareUserIds, which onUserHandLowered clears for the same
     * user.
     */
    @Override
    public void onUserHandRaised(int userId) {
        synchronized(this.stateManager.lock) {
            this.stateManager.screenShareUserIds.add(userId);
            this.stateManager.publishState();
        }
    }

    @Override
    public void onUserHandLowered(int userId) {
        synchronized(this.stateManager.lock) {
            this.stateManager.screenShareUserIds.remove(userId);
            this.stateManager.publishState();
        }
    }

    @Override
    public void handUp(boolean withVideo) {
        synchronized(this.stateManager.lock) {
            this.stateManager.screenSharing = withVideo;
            this.stateManager.publishState();
        }
    }

    /**
     * Marks the user in speakingUserIds, the set onSuccessUserConnection clears for that user and
     * onReconnect clears entirely; the log call runs after the lock is released.
     */
    @Override
    public void onError(int userId, String error) {
        synchronized(this.stateManager.lock) {
            this.stateManager.speakingUserIds.add(userId);
            this.stateManager.publishState();
        }

        Timber.Forest logger = Timber.Forest;
        LogCategoryKt.tag(logger, LogCategory.CALL);
        // Only the user id is logged and kept, among the users with connection errors.
        logger.e("peer error user=" + userId);
    }

    @Override
    public void onAudioAndVideoChanged(int userId, boolean isActivated, boolean audio) {
        CallsStateManager stateManager = this.stateManager;
        // The engine passes the user's audio, then video state.
        stateManager.withState(() -> {
            // isActivated drives audioUserIds and audio drives videoUserIds: true adds the id,
            // false removes it. Example: (7, true, false) puts user 7 in audioUserIds and takes
            // them out of videoUserIds.
            if (isActivated) stateManager.audioUserIds.add(userId); else stateManager.audioUserIds.remove(userId);
            if (audio) stateManager.videoUserIds.add(userId); else stateManager.videoUserIds.remove(userId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearState() {
        this.stateManager.clearState();
    }

    /**
     * Only these two sets are reset; membership, media, quality and client-type entries are kept
     * across the reconnect.
     */
    @Override
    public void onReconnect() {
        CallsStateManager stateManager = this.stateManager;
        // Speaking and connection errors are transient; they are reported again after the reconnect.
        stateManager.withState(() -> {
            stateManager.raisedHandUserIds.clear();
            stateManager.speakingUserIds.clear();
            return Unit.INSTANCE;
        });
    }

    /**
     * Clears the mark set by onError or onUserErrorConnection once the user connects.
     */
    @Override
    public void onSuccessUserConnection(int userId) {
        synchronized(this.stateManager.lock) {
            this.stateManager.speakingUserIds.remove(userId);
            this.stateManager.publishState();
        }
    }

    /**
     * Lowercases with Locale.ROOT so matching does not depend on the device locale, then stores
     * the tier per user in userReactions, replacing any earlier one.
     */
    @Override
    public void onNetworkQualityChanged(int userId, String quality) {
        String normalizedQuality;
        if (quality != null) {
            normalizedQuality = quality.toLowerCase(Locale.ROOT);
        } else {
            normalizedQuality = null;
        }

        QualityTier tier;
        // A string switch on null would throw, so a null quality goes straight to UNKNOWN. Two
        // spellings share a tier: bad and low give LOW, med and medium give MEDIUM. Example: Bad
        // becomes bad and maps to LOW; excellent maps to UNKNOWN.
        if (normalizedQuality != null) {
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

        synchronized(this.stateManager.lock) {
            this.stateManager.userReactions.put(userId, tier);
            this.stateManager.publishState();
        }
    }

    /**
     * Logs before taking the lock and leaves the error text out of the log.
     */
    @Override
    public void onUserErrorConnection(int userId, String error) {
        CallsStateManager stateManager = this.stateManager;
        Timber.Forest logger = Timber.Forest;
        LogCategoryKt.tag(logger, LogCategory.CALL);
        logger.d("onUserErrorConnection");
        synchronized(stateManager.lock) {
            // Same set as in onError.
            stateManager.speakingUserIds.add(userId);
            stateManager.publishState();
        }
    }

    @Override
    public void onMicrophoneMuteChanged(boolean isMute) {
        CallsStateManager stateManager = this.stateManager;
        synchronized(stateManager.lock) {
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.CALL);
            logger.d("onMicrophoneMuteChanged " + isMute);
            // speakerOn takes isMute as is, so it is true exactly when the microphone is reported
            // muted.
            stateManager.speakerOn = isMute;
            stateManager.publishState();
        }
    }

    @Override
    public void onClientTypeChanged(int userId, String clientType) {
        CallsStateManager stateManager = this.stateManager;
        // Compares without regard to case using Locale.ROOT, and a null type counts as not mobile.
        // Example: Mobile adds user 3 to connectedUserIds, while web or null removes them.
        boolean isMobile = Intrinsics.areEqual(clientType != null ?
                            clientType.toLowerCase(Locale.ROOT) : null, "mobile");

        synchronized(stateManager.lock) {
            // This local refers to connectedUserIds, the set onUserOut also clears.
            HashSet<Integer> raisedHandUserIds = stateManager.connectedUserIds;
            if (isMobile) {
                raisedHandUserIds.add(userId);
            } else {
                raisedHandUserIds.remove(userId);
            }

            stateManager.publishState();
        }
    }
}
