/*
 * Handles several WebSocket client events as one-argument functions, with the kind set at
 * construction choosing the branch. Typing, payload, group and default socket events trigger a
 * session check through the auth repository and return its result. The heartbeat tick sends a
 * heartbeat and publishes presence, thread update and status events go to the chats repository on
 * the I/O dispatcher, and a set of missed-event actions schedules the matching syncs. Every other
 * branch returns Unit.
 */
package unnamed;

import io.ralravio.core.data.call.CallsStateManager;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.socket.WebsocketClientV2Impl;
import io.ralravio.core.data.sync.SyncTarget;

import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class EventHandler implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 6 have dedicated cases and all others take the
     * default session-check branch.
     */
    public final int kind;
    public final WebsocketClientV2Impl client;

    public EventHandler(WebsocketClientV2Impl websocketClient, int i) {
        this.kind = i;
        this.client = websocketClient;
    }

    @Override // unnamed.Lambda1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WebsocketClientV2Impl client = this.client;
        switch (kind) {
            case 0: {
                TypingEventDto typingEventDto = (TypingEventDto) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                // Null-check only; the event's contents are not read, the branch just asks the
                // auth repository to check the session.
                typingEventDto.getClass();
                return client.authRepository.checkSession();
            }
            case 1: {
                Long tick = (Long) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                tick.getClass();
                // Each tick first sends a heartbeat over the socket, serialized to JSON with Gson.
                client.socketClient.send(client.gson.toJson(new HeartBeatEventDto(0)));
                CallsStateManager callsStateManager = client.callsStateManager;
                int activeCallId;
                synchronized (callsStateManager.stateLock) {
                    activeCallId = callsStateManager.activeCallId;
                }
                // Any positive active call id marks the user as calling, while 0 or a negative id
                // reports online; for example id 42 gives CALLING.
                PresenceStatus presenceStatus = activeCallId > 0 ? PresenceStatus.CALLING : PresenceStatus.ONLINE;
                SingleTask presence = client.eventBus.setPresence(new PresenceState(presenceStatus.getValue()));
                Logger4 successHandler = new Logger4(15);
                presence.getClass();
                // The presence update is subscribed with two handlers, a Logger4 and a
                // DispatchingCallback, and the branch returns Unit without using its result.
                presence.subscribe(new ConsumerObserver<>(successHandler, new DispatchingCallback(new TypeMapper(21), 19)));
                return Unit.INSTANCE;
            }
            case 2: {
                SocketEvent socketEvent = (SocketEvent) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                socketEvent.getClass();
                final ChatUpdateEntity threadUpdateData = socketEvent.getThreadUpdateData();
                // A thread_update event without update data is only logged as an error and
                // otherwise dropped.
                if (threadUpdateData == null) {
                    Timber.Forest.e("No threadUpdateData found for thread_update event!");
                } else {
                    final ChatsRepository chatsRepository = client.chatsRepository;
                    // The repository call runs inside a callable subscribed on the I/O dispatcher,
                    // so the socket callback itself does not perform it.
                    SingleTask task = new CallableSingleTask<>(new DispatchCallable(2, chatsRepository, threadUpdateData)).subscribeOn(client.dispatchers.io());
                    // Outcome handlers: one wraps the client and the original event, the other a
                    // TypeMapper; both go through DispatchingCallback with distinct kinds.
                    ConsumerObserver consumerObserver = new ConsumerObserver<>(new DispatchingCallback(new ValueHandler(client, socketEvent, 1), 11), new DispatchingCallback(new TypeMapper(17), 12));
                    task.subscribe(consumerObserver);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SocketPayload socketPayload = (SocketPayload) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                socketPayload.getClass();
                return client.authRepository.checkSession();
            }
            case 4: {
                SocketEvent socketEvent = (SocketEvent) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                socketEvent.getClass();
                final ChatUpdateStatusEntity threadStatusUpdateData = socketEvent.getThreadStatusUpdateData();
                // Same flow as thread updates, but for status data, using repository operation
                // kind 3 and its own handler kinds.
                if (threadStatusUpdateData == null) {
                    Timber.Forest.e("No threadStatusUpdateData found for thread_status event!");
                } else {
                    final ChatsRepository chatsRepository = client.chatsRepository;
                    SingleTask task = new CallableSingleTask<>(new DispatchCallable(3, chatsRepository, threadStatusUpdateData)).subscribeOn(client.dispatchers.io());
                    ConsumerObserver consumerObserver = new ConsumerObserver<>(new DispatchingCallback(new ValueHandler(client, socketEvent, 2), 16), new DispatchingCallback(new TypeMapper(20), 17));
                    task.subscribe(consumerObserver);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Set set = (Set) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                set.getClass();
                // Copies the set to a list and handles each distinct action once, in the set's
                // iteration order.
                List actions = CollectionsKt.toList((Iterable) set);
                SyncScheduler syncScheduler = client.analytics;
                for (MissedEventAction action : (List<MissedEventAction>) actions) {
                    switch (action) {
                        // These actions need no work here and are skipped.
                        case NoAction:
                        case SyncPosts:
                        case SyncUsers:
                        case SyncSettings:
                            continue;
                        case ReloadChats:
                            // Each remaining action maps to one sync target, all scheduled with
                            // the SocketConnected reason; for example SyncCalls schedules the
                            // Calls target.
                            syncScheduler.schedule(SyncTarget.Chats.INSTANCE, SyncReason.SocketConnected);
                            continue;
                        case SyncCalls:
                            syncScheduler.schedule(SyncTarget.Calls.INSTANCE, SyncReason.SocketConnected);
                            continue;
                        case GetSummaryReminds:
                            syncScheduler.schedule(SyncTarget.RemindersSummary.INSTANCE, SyncReason.SocketConnected);
                            continue;
                        case SyncOrganizations:
                            syncScheduler.schedule(SyncTarget.Organizations.INSTANCE, SyncReason.SocketConnected);
                            continue;
                        case RequestSummaryMentions:
                            syncScheduler.schedule(SyncTarget.MentionsSummary.INSTANCE, SyncReason.SocketConnected);
                            continue;
                        case SyncGroups:
                            syncScheduler.schedule(SyncTarget.Groups.INSTANCE, SyncReason.SocketConnected);
                            continue;
                        case SyncRoster:
                            syncScheduler.schedule(SyncTarget.Roster.INSTANCE, SyncReason.SocketConnected);
                            continue;
                        default:
                            // An action outside the listed cases raises
                            // NoWhenBranchMatchedException, ending the loop before the log line.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                Timber.Forest logger = Timber.Forest;
                LogCategoryKt.tag(logger, LogCategory.SYNC);
                // Logs the count of all actions received, skipped ones included; a set of
                // ReloadChats and NoAction logs 2.
                logger.i(("missed events actions=" + set.size()));
                return Unit.INSTANCE;
            }
            case 6: {
                SocketGroupEvent socketGroupEvent = (SocketGroupEvent) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                socketGroupEvent.getClass();
                return client.authRepository.checkSession();
            }
            // Any kind beyond 6 treats the argument as a SocketEvent and checks the session.
            default: {
                SocketEvent socketEvent = (SocketEvent) obj;
                int defaultId = WebsocketClientV2Impl.DEFAULT_ID;
                socketEvent.getClass();
                return client.authRepository.checkSession();
            }
        }
    }
}
