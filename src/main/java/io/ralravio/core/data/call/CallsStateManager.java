/*
 * Holds the app-wide in-memory picture of calls and turns it into CallState values: calls per
 * chat, their statuses, per-user media, hand, speaking and reaction sets, profiles and the active
 * call. withState, setActiveCall and clearState change this state under one lock, and each of them
 * calls publishState. publishState assigns statuses, builds the state, starts or stops the call
 * monitor, and writes the result to the state flow. clear, reached through the session cleaner
 * registry the constructor registers with, resets everything.
 */
package io.ralravio.core.data.call;

import io.ralravio.core.data.mappers.CallMapper;
import io.ralravio.core.data.media.MediaRepository;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.CallNotificationsHandler;
import unnamed.CallReaction;
import unnamed.CallState;
import unnamed.CallState2;
import unnamed.CallStatus;
import unnamed.CallStateEntity;
import unnamed.Chat;
import unnamed.DefaultError;
import arrow.core.Either;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import unnamed.SessionPreferences;
import unnamed.UserInfo2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.LogCategoryKt;

@Singleton
public final class CallsStateManager implements SessionCleaner {
   /**
    * This is the state at start and after clear: no calls, with available false. The constructor,
    * however, sets the available field to true, so the first publish reports true.
    */
   public static final CallState INITIAL_STATE;
   public final SessionPreferences sessionPreferences;
   public final CallMapper callMapper;
   public final CallNotificationsHandler callMonitor;
   public final MediaRepository mediaRepository;
   public final MutableStateFlow<CallState> state;
   /**
    * The flow keeps no replay and has sixteen buffered slots that drop the oldest. Emitting
    * therefore never suspends, and a slow collector loses the earliest reactions first.
    */
   public final MutableSharedFlow<CallReaction> events;
   /**
    * The lock guards the fields below. publishState, buildState, setCalls and putUsers take no
    * lock themselves and rely on their callers holding it.
    */
   public final Object lock;
   public Map<Chat, CallStateEntity> callsByChat;
   /**
    * Maps chat id to CallStatus. publishState refills it for each chat in callsByChat, and only
    * clearState and clear empty it.
    */
   public final LinkedHashMap callStatuses;
   public final HashSet<Integer> videoUserIds;
   public final HashSet<Integer> audioUserIds;
   public final HashSet<Integer> raisedHandUserIds;
   public final HashSet<Integer> screenShareUserIds;
   public final HashSet<Integer> speakingUserIds;
   public final LinkedHashMap userReactions;
   public final HashSet<Integer> connectedUserIds;
   public final LinkedHashMap usersById;
   public List<UserInfo2> participants;
   public final LinkedHashSet<Integer> userIds;
   public final LinkedHashMap callCache;
   /**
    * The value -1 means no active call. buildState treats activeChat as active only when its id
    * equals this value.
    */
   public int activeChatId;
   public Chat activeChat;
   public boolean speakerOn;
   public boolean videoOff;
   public boolean screenSharing;
   public boolean available;

   static {
      new Companion(null);
      INITIAL_STATE = new CallState(EmptyList.INSTANCE, false);
   }

   @Inject
   public CallsStateManager(SessionPreferences sessionPreferences, CallMapper callMapper, CallNotificationsHandler callMonitor, MediaRepository mediaRepository, SessionCleanerRegistry sessionCleanerRegistry) {
      this.sessionPreferences = sessionPreferences;
      this.callMapper = callMapper;
      this.callMonitor = callMonitor;
      this.mediaRepository = mediaRepository;
      this.state = StateFlowKt.MutableStateFlow(INITIAL_STATE);
      this.events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
      this.lock = new Object();
      this.callsByChat = new LinkedHashMap<>();
      this.callStatuses = new LinkedHashMap<>();
      this.videoUserIds = new HashSet<>();
      this.audioUserIds = new HashSet<>();
      this.raisedHandUserIds = new HashSet<>();
      this.screenShareUserIds = new HashSet<>();
      this.speakingUserIds = new HashSet<>();
      this.userReactions = new LinkedHashMap<>();
      this.connectedUserIds = new HashSet<>();
      this.usersById = new LinkedHashMap<>();
      this.participants = EmptyList.INSTANCE;
      this.userIds = new LinkedHashSet<>();
      this.callCache = new LinkedHashMap<>();
      this.activeChatId = -1;
      this.videoOff = true;
      this.available = true;
      sessionCleanerRegistry.register(this);
   }

   /**
    * Builds one CallState2 for each chat that has both a status and an entity, and adds a
    * synthetic active call when one is needed. Each entry gets fresh set and map copies of the
    * per-user collections, so later changes to the tracked sets do not show through an already
    * published state.
    */
   public final CallState buildState() {
      ArrayList<CallState2> list = new ArrayList<>();
      for (Chat chat : callsByChat.keySet()) {
         Integer chatId = chat.getId();
         CallStatus status = (CallStatus) callStatuses.get(chatId);
         // Chats without a status are skipped. publishState fills statuses before building, so
         // this only drops chats whose status is missing when buildState runs.
         if (status != null) {
            CallStateEntity entity = callsByChat.get(chat);
            // Chats whose thread is explicitly hidden are left out
            if (entity != null && !Intrinsics.areEqual(chat.getShowThread(), Boolean.FALSE)) {
               List users = CollectionsKt.toList(usersById.values());
               Set audio = CollectionsKt.toSet(audioUserIds);
               Set video = CollectionsKt.toSet(videoUserIds);
               Set screenShare = CollectionsKt.toSet(screenShareUserIds);
               Set raisedHands = CollectionsKt.toSet(raisedHandUserIds);
               Set speaking = CollectionsKt.toSet(speakingUserIds);
               Map reactions = MapsKt.toMap(userReactions);
               Set connected = CollectionsKt.toSet(connectedUserIds);
               list.add(callMapper.map(status, entity, chat, userIds, users, participants, speakerOn, !videoOff, screenSharing, audio, video, screenShare, raisedHands, speaking, reactions, connected));
            }
         }
      }

      Chat activeChat = this.activeChat;
      CallState2 activeCall = null;
      // Example: with activeChatId 9, an activeChat whose id is 9 and no listed call for chat 9, a
      // call is built. If activeChat's id were 4 instead, no active call would be added.
      if (activeChat != null && activeChatId != -1 && activeChat.getId() == activeChatId) {
         boolean listed = false;
         for (CallState2 call : list) {
            if (call.getChatId() == activeChatId) {
               listed = true;
               break;
            }
         }
         // The active call is shown even before it is reported for its chat
         if (!listed) {
            int userId = sessionPreferences.getUserId();
            OffsetDateTime time = OffsetDateTime.now();
            // The synthetic entity carries the current user id, the current time and empty lists.
            // Its remaining fields are null, empty or false.
            CallStateEntity entity = new CallStateEntity(null, "", false, userId, time, EmptyList.INSTANCE);
            List users = CollectionsKt.toList(usersById.values());
            Set audio = CollectionsKt.toSet(audioUserIds);
            Set video = CollectionsKt.toSet(videoUserIds);
            Set screenShare = CollectionsKt.toSet(screenShareUserIds);
            Set raisedHands = CollectionsKt.toSet(raisedHandUserIds);
            Set speaking = CollectionsKt.toSet(speakingUserIds);
            Map reactions = MapsKt.toMap(userReactions);
            Set connected = CollectionsKt.toSet(connectedUserIds);
            activeCall = callMapper.map(CallStatus.ACTIVE_CALL, entity, activeChat, userIds, users, participants, speakerOn, !videoOff, screenSharing, audio, video, screenShare, raisedHands, speaking, reactions, connected);
         }
      }

      if (activeCall != null) {
         list.add(activeCall);
      }

      return new CallState(list, available);
   }

   /**
    * Ends the active call locally. It clears the active chat, the call maps and most per-user
    * sets, stops the monitor, and publishes. Unlike clear, it keeps usersById, participants and
    * speakingUserIds.
    */
   public final void clearState() {
      synchronized (lock) {
         activeChatId = -1;
         activeChat = null;
         audioUserIds.clear();
         videoUserIds.clear();
         screenShareUserIds.clear();
         raisedHandUserIds.clear();
         userReactions.clear();
         connectedUserIds.clear();
         userIds.clear();
         callsByChat.clear();
         callStatuses.clear();
         callMonitor.stopCalls();
         callCache.clear();
         Timber.Forest logger = Timber.Forest;
         LogCategoryKt.tag(logger, LogCategory.CALL);
         logger.i("clearState users size " + userIds.size());
         publishState();
         // These flags are reset after publishing. The state just emitted therefore still carries
         // their earlier values until the next publish.
         speakerOn = false;
         videoOff = true;
         screenSharing = false;
      }
   }

   /**
    * Takes a fetched call state: the calls by chat, the profiles of the users in them (kept only when
    * they could be fetched) and the chats' members outside the calls. Like putUsers, call it inside
    * withState.
    */
   public final void setCalls(Map<Chat, CallStateEntity> calls, Either<DefaultError, List<UserInfo2>> users, List<UserInfo2> threadUsers) {
      callsByChat = new LinkedHashMap<>(calls);
      // A Left result leaves the previous profiles in usersById. Profiles are only added or
      // overwritten here, never removed.
      List<UserInfo2> fetched = users.getOrNull();
      if (fetched != null) {
         putUsers(fetched);
      }
      participants = threadUsers;
   }

   /**
    * Adds or replaces each profile by id; if one list holds duplicate ids, the later entry wins.
    * It takes no lock, so it belongs inside withState.
    */
   public final void putUsers(List<UserInfo2> users) {
      for (UserInfo2 user : users) {
         Integer id = user.getId();
         usersById.put(id, user);
      }
   }

   /**
    * Session cleanup: stops playback and the call monitor and returns every field to its
    * constructor value. It writes INITIAL_STATE directly instead of calling publishState, so the
    * monitor receives no new state.
    */
   @Override
   public final void clear() {
      synchronized (lock) {
         mediaRepository.stopPlayer();
         callMonitor.stopCalls();
         callsByChat = new LinkedHashMap<>();
         callStatuses.clear();
         videoUserIds.clear();
         audioUserIds.clear();
         raisedHandUserIds.clear();
         screenShareUserIds.clear();
         speakingUserIds.clear();
         userReactions.clear();
         connectedUserIds.clear();
         usersById.clear();
         participants = EmptyList.INSTANCE;
         userIds.clear();
         callCache.clear();
         activeChatId = -1;
         activeChat = null;
         speakerOn = false;
         videoOff = true;
         screenSharing = false;
         available = true;
         state.setValue(INITIAL_STATE);
      }
   }

   /**
    * Every caller holds lock. Each chat in callsByChat is marked ACTIVE_CALL if its id equals
    * activeChatId and INCOMING_CALL otherwise, overwriting earlier statuses. For example, with
    * chats 3 and 5 and activeChatId 5, chat 3 becomes incoming and chat 5 active.
    */
   public final void publishState() {
      for (Chat chat : callsByChat.keySet()) {
         Integer chatId = chat.getId();
         CallStatus status = activeChatId == chat.getId() ? CallStatus.ACTIVE_CALL : CallStatus.INCOMING_CALL;
         callStatuses.put(chatId, status);
      }
      CallState callState = buildState();
      Timber.Forest logger = Timber.Forest;
      LogCategory category = LogCategory.CALL;
      LogCategoryKt.tag(logger, category);
      int size = callState.getCalls().size();
      boolean hasIncomingCall = callState.hasIncomingCall(sessionPreferences.getUserId());
      boolean hasActiveCall = callState.hasActiveCall();
      boolean hasOutgoingCall = callState.hasOutgoingCall();
      int activeChatId = this.activeChatId;
      StringBuilder builder = new StringBuilder("7. state calls=");
      builder.append(size);
      builder.append(" incoming=");
      builder.append(hasIncomingCall);
      builder.append(" active=");
      builder.append(hasActiveCall).append(" outgoing=").append(hasOutgoingCall).append(" activeCall=");
      logger.i(builder.append(activeChatId).toString());
      // The monitor receives the state only while there is an active call or an incoming one for
      // the current user. Otherwise it is stopped on every publish.
      if (!callState.hasActiveCall() && !callState.hasIncomingCall(sessionPreferences.getUserId())) {
         callMonitor.stopCalls();
      } else {
         LogCategoryKt.tag(logger, category);
         logger.i("7. -> monitor start");
         callMonitor.onCallState(callState);
      }
      // The flow is updated last, after the monitor has already seen the state.
      state.setValue(callState);
   }

   /**
    * If chat's id differs from chatId, buildState adds no synthetic active call, but publishState
    * still marks statuses against chatId.
    */
   public final void setActiveCall(int chatId, Chat chat) {
      synchronized (lock) {
         this.activeChatId = chatId;
         this.activeChat = chat;
         publishState();
      }
   }

   /**
    * Runs action and publishState in a single hold of the lock, so no other locked change can come
    * between the mutation and its publication. If action throws, nothing is published.
    */
   public final void withState(Function0<Unit> action) {
      synchronized (lock) {
         action.invoke();
         publishState();
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {}
   }
}
