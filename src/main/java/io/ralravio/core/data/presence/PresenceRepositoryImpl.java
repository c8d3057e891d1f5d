/*
 * Keeps the current presence of users in memory, fed by websocket events, and reports this client
 * as online to the server. The constructor starts three subscriptions. The first turns each socket
 * event that carries initial presence data into a snapshot update on the updates relay. The second
 * folds each update into a fresh map, copies that map into the concurrent map and then publishes
 * it on presenceState. The third sends an online status each time the socket reports OPENED.
 * presenceState is both the published output and the base that the next non-snapshot update merges
 * into.
 */
package io.ralravio.core.data.presence;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import unnamed.PresenceApiRx;
import unnamed.PresenceEntry;
import unnamed.PresenceSource;
import unnamed.PresenceState;
import unnamed.PresenceStatus;
import unnamed.SchedulersProvider;
import unnamed.SocketEvent;
import unnamed.SocketStatus;
import unnamed.UserPresence;
import unnamed.WebsocketClient;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import io.reactivex.internal.disposables.EmptyDisposable;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;

public final class PresenceRepositoryImpl implements PresenceSource {
    public final SchedulersProvider schedulers;
    public final WebsocketClient socketClient;
    public final PresenceApiRx presenceApi;

    /**
     * Starts as the empty disposable and is replaced by the socket-event subscription in the
     * constructor.
     */
    public Disposable snapshotSubscription = EmptyDisposable.INSTANCE;
    /**
     * A PublishRelay keeps no history, so an update is processed only if updateSubscription is
     * already subscribed when it is accepted.
     */
    public final PublishRelay<PresenceUpdate> updates = PublishRelay.create();
    /**
     * Has no value until the first update, so getValue returns null and the first merge starts
     * from an empty map.
     */
    public final BehaviorRelay<Map<Integer, UserPresence>> presenceState = BehaviorRelay.create();
    public final Disposable updateSubscription;
    public final Disposable statusSubscription;

    /**
     * Starts as an empty map and is exposed through getPresenceStore.
     */
    public final MutableStateFlow scope = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    @Override
    public MutableStateFlow getPresenceStore() {
        return scope;
    }

    /**
     * Mirrors the latest published map. It is changed in place rather than replaced, so a
     * reference obtained from getPresences stays current.
     */
    public final ConcurrentHashMap<Integer, UserPresence> presences = new ConcurrentHashMap<>();

    @Inject
    public PresenceRepositoryImpl(
            SchedulersProvider schedulers,
            WebsocketClient socketClient,
            PresenceApiRx presenceApiRx
    ) {
        this.schedulers = schedulers;
        this.socketClient = socketClient;
        this.presenceApi = presenceApiRx;

        // The filter has to come before the map step because RxJava 2 rejects a null emitted by
        // map.
        snapshotSubscription = socketClient.socketEvents()
                .filter(event -> event.getInitialPresenceData() != null)
                .map(SocketEvent::getInitialPresenceData)
                .subscribeOn(schedulers.io())
                .subscribe(
                        PresenceRepositoryImpl.this::onSnapshot,
                        c -> {
                            // An error ends this subscription under the Rx contract, so no later
                            // socket events are turned into snapshots.
                            c.printStackTrace();
                        }
                );

        updateSubscription = updates
                .map(u -> {
                    // A snapshot replaces the current state, other updates are merged into it
                    Map<Integer, UserPresence> current = u.isSnapshot ? null : presenceState.getValue();
                    // Copying keeps the map already published through presenceState from being
                    // mutated under its observers.
                    HashMap<Integer, UserPresence> presences = current == null ? new HashMap<>() : new HashMap<>(current);

                    for (Map.Entry<Integer, PresenceEntry> entry : u.data.entrySet()) {
                        // Each entry replaces any earlier presence for the same key. The status
                        // string goes through PresenceStatus.fromString, and dt and extra are
                        // copied as they are.
                        UserPresence userPresence = new UserPresence(PresenceStatus.Companion.fromString(entry.getValue().getStatus()), entry.getValue().getDt(), entry.getValue().getExtra());
                        presences.put(entry.getKey(), userPresence);
                    }
                    return presences;
                })
                .subscribeOn(schedulers.io())
                .subscribeOn(schedulers.io())
                .subscribe(data -> {
                    // Example: with the map holding users {1, 2} and data {2, 3}, retainAll leaves
                    // {2}, and putAll then gives {2, 3}, with user 2 taking its new value.
                    presences.keySet().retainAll(data.keySet());
                    presences.putAll(data);
                    // Runs after the concurrent map is updated, so an observer reading
                    // getPresences while it is notified already sees the new contents.
                    presenceState.accept(data);
                }, c -> {
                    c.printStackTrace();
                });

        statusSubscription = socketClient
                .connectionState()
                .subscribeOn(schedulers.io())
                .subscribe(s -> {
                    // Fires on every OPENED status, so each reconnect sends the online status
                    // again.
                    if (s.getStatus() == SocketStatus.Status.OPENED) {
                        // The BiConsumer ignores both the result and the error, so a failed
                        // request does not reach this subscription's error handler.
                        presenceApi.setPresence(new PresenceState(PresenceStatus.ONLINE.getValue())).subscribe((r, e) -> { });
                    }
                }, c -> {
                    c.printStackTrace();
                });
    }

    private void onSnapshot(Map<Integer, PresenceEntry> data) {
        updates.accept(new PresenceUpdate(data, true));
    }

    @Override
    @NotNull
    public Observable<Map<Integer, UserPresence>> observePresences() {
        // hide() stops callers from casting back to the relay and pushing values. A new subscriber
        // receives the latest map straight away, if one exists.
        return presenceState.hide();
    }

    @Override
    public Single<Object> getPresenceFor(PresenceStatus presenceStatus) {
        // Sends the given status to the server and returns the API's Single. Nothing is read from
        // or stored in local state.
        PresenceState presenceState = new PresenceState(presenceStatus.getValue());
        return presenceApi.setPresence(presenceState);
    }

    @Override
    public ConcurrentHashMap<Integer, UserPresence> getPresences() {
        // Returns the live map, not a copy.
        return presences;
    }

    /**
     * Carries one batch of entries. isSnapshot tells the merge step to replace the whole state
     * rather than merge into it.
     */
    public static final class PresenceUpdate {
        public final Map<Integer, PresenceEntry> data;
        public final boolean isSnapshot;

        public PresenceUpdate(Map<Integer, PresenceEntry> data, boolean isSnapshot) {
            this.data = data;
            this.isSnapshot = isSnapshot;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PresenceUpdate)) {
                return false;
            }
            PresenceUpdate other = (PresenceUpdate) o;
            return data.equals(other.data) && isSnapshot == other.isSnapshot;
        }

        @Override
        public int hashCode() {
            // Example: with a data hash of h and isSnapshot true, the result is h * 31 + 1231,
            // since Boolean.hashCode gives 1231 for true and 1237 for false.
            return data.hashCode() * 31 + Boolean.hashCode(isSnapshot);
        }

        @Override
        public String toString() {
            return "PresenceUpdate(data=" + data + ", isSnapshot=" + isSnapshot + ")";
        }
    }
}
