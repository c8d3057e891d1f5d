/*
 * Builds the call-screen state object from a call entity, its chat and several id sets. The state
 * shown to the user is only filled in when the status is ACTIVE_CALL. In that case the user infos
 * are indexed by id, walked in the order of orderUserList to make the tile list, and the chat
 * members outside the call are collected separately. Chat fields and call fields are copied into
 * CallState2 for every status. Thumbnail URLs come from imageUrlProvider, keyed by update time.
 * The class gets its provider through CallMapper__Factory.
 */
package io.ralravio.core.data.mappers;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import unnamed.CallState2;
import unnamed.CallStatus;
import unnamed.CallStateEntity;
import unnamed.CallUser;
import unnamed.CallUserViewModel;
import unnamed.Chat;
import unnamed.ImageUrlProvider;
import unnamed.RalravioUrl;
import unnamed.QualityTier;
import unnamed.TextUtils2;
import unnamed.UserInfo2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CallMapper {
    public final ImageUrlProvider imageUrlProvider;

    static {
        new Companion(null);
    }

    /**
     * The Set parameters and qualityList are all looked up by boxed Integer user id, so they must
     * hold Integer keys for the flags and quality to match.
     */
    public final CallState2 map(CallStatus callState, CallStateEntity call, Chat thread, LinkedHashSet orderUserList,
                                List userInfos, List threadUserInfos, boolean isRecording, boolean isPrivate, boolean isVideo,
                                Set callAdminList, Set activeVoiceList, Set callStartedBy,
                                Set activeVideoList, Set callScreenShare, Map qualityList, Set callPinned) {
        List twoGridUsers = new ArrayList();
        List threeUsers = new ArrayList();
        // For any other status, twoGridUsers and threeUsers stay empty in the result.
        if (callState == CallStatus.ACTIVE_CALL) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(userInfos, 10));
            // The map is sized for at least 16 entries. If userInfos repeats an id, the later
            // entry replaces the earlier one.
            Map usersById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object element : userInfos) {
                UserInfo2 user = (UserInfo2) element;
                usersById.put(Integer.valueOf(user.getId()), element);
            }
            // Keep the requested order, skipping ids without a known user
            List userList = new ArrayList();
            for (Object element : orderUserList) {
                int userId = ((Number) element).intValue();
                // Ordered ids with no matching user info are dropped, so callUsers can be shorter
                // than orderUserList. For example, order [5, 9, 2] with infos for 5 and 2 gives
                // two tiles.
                UserInfo2 user = (UserInfo2) usersById.get(userId);
                Pair idItemPair = user != null ? new Pair<>(Integer.valueOf(userId), user) : null;
                if (idItemPair != null) {
                    userList.add(idItemPair);
                }
            }
            int nextIndex = 0;
            List callUsers = new ArrayList(CollectionsKt.collectionSizeOrDefault(userList, 10));
            for (Object item : userList) {
                int index = nextIndex++;
                // The index only goes negative after Integer.MAX_VALUE items. The throw after the
                // helper call just ends the branch.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) item;
                int id = ((Number) pair.getFirst()).intValue();
                UserInfo2 info = (UserInfo2) pair.getSecond();
                OffsetDateTime timeUpdate = info.getTimeUpdated();
                // The epoch-second update time becomes part of the thumbnail key, so a changed
                // profile gives a new URL. If the time is missing, the shared invalidate key is
                // used instead.
                String thumbImage = this.imageUrlProvider.getImageUrl(info, timeUpdate != null ? timeUpdate.toEpochSecond() : RalravioUrl.Companion.getInvalidateKey()).getThumbUrl();
                String fullName = info.getName();
                // The same "Unknown" default covers both a missing name and a missing unique name.
                String str = "Unknown";
                if (fullName == null) {
                    fullName = str;
                }
                String shortName = info.getUniqueName();
                if (shortName != null) {
                    str = shortName;
                }
                // Users with no entry in qualityList get QualityTier.UNKNOWN.
                QualityTier quality = (QualityTier) qualityList.get(Integer.valueOf(id));
                if (quality == null) {
                    quality = QualityTier.UNKNOWN;
                }
                callUsers.add(new CallUserViewModel(thumbImage, id, fullName, str, activeVoiceList.contains(Integer.valueOf(id)), callAdminList.contains(Integer.valueOf(id)), callStartedBy.contains(Integer.valueOf(id)), activeVideoList.contains(Integer.valueOf(id)), callScreenShare.contains(Integer.valueOf(id)), quality, callPinned.contains(Integer.valueOf(id)),
                        (index == 0), (index == userList.size() - 1)));
            }
            twoGridUsers.addAll(callUsers);
            LinkedHashSet currUserList = new LinkedHashSet();
            for (CallUser user : (Iterable<CallUser>) call.getUsers()) {
                currUserList.add(user.getId());
            }
            // The excluded set joins the ids now in the call with the ordered ids. Only chat
            // members outside both sets count as others.
            Set excludedUsers = SetsKt.plus(currUserList, orderUserList);
            // Thread members who are neither in the call nor in the ordered list
            List otherUserIds = new ArrayList();
            for (Object element : (Iterable<Integer>) thread.getThreadUsersAll()) {
                if (!excludedUsers.contains(((Number) element).intValue())) {
                    otherUserIds.add(element);
                }
            }
            Set otherUsers = CollectionsKt.toSet(otherUserIds);
            List otherUserInfos = new ArrayList();
            for (Object element : threadUserInfos) {
                // Infos whose id is not among those other members are dropped, so threeUsers
                // follows the order of threadUserInfos.
                if (otherUsers.contains(((UserInfo2) element).getId())) {
                    otherUserInfos.add(element);
                }
            }
            threeUsers.addAll(otherUserInfos);
        }
        boolean pm = thread.getPm();
        int chatId = thread.getId();
        // A null unescaped title becomes an empty string.
        String chatTitle = TextUtils2.unescapeHtml(thread.getTitle());
        if (chatTitle == null) {
            chatTitle = "";
        }
        int count = call.getUsers().size();
        boolean silent = call.getSilent();
        OffsetDateTime timeStart = call.getTimeStarted();
        Instant instant;
        long timeStarted;
        // A missing start time gives 0.
        if (timeStart != null && (instant = timeStart.toInstant()) != null) {
            timeStarted = instant.toEpochMilli();
        } else {
            timeStarted = 0L;
        }
        // This holds the ids of everyone in call.getUsers(), in that order, for every status. The
        // count passed to CallState2 is the size of that same list.
        List threeUserList = new ArrayList(CollectionsKt.collectionSizeOrDefault(call.getUsers(), 10));
        for (CallUser user : (Iterable<CallUser>) call.getUsers()) {
            threeUserList.add(Integer.valueOf(user.getId()));
        }
        int starterId = call.getStarterId();
        String sessionId = call.getSessionId();
        OffsetDateTime timeUpdate2 = thread.getTimeUpdated();
        return new CallState2(pm, chatId, chatTitle, callState, count, threeUsers, silent, timeStarted, threeUserList, twoGridUsers, starterId, sessionId, isRecording, isVideo,
                this.imageUrlProvider.getImageUrl(thread, timeUpdate2 != null ? timeUpdate2.toEpochSecond() : RalravioUrl.Companion.getInvalidateKey()).getThumbUrl(), isPrivate);
    }

    @Inject
    public CallMapper(ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
