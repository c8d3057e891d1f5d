/*
 * Tracks the device's default network as a NetworkState value published through the AppValueSource
 * base class. startObserving registers a callback on the default network and stopObserving
 * unregisters it, while loadValue reads the state straight from ConnectivityManager. The callback
 * rebuilds the state on capability changes, resets it to all-false on loss, and on blocked-status
 * changes of the active network copies the current state with only the blocked flag replaced.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Objects;
import kotlin.Unit;

public final class NetworkStatusTracker extends AppValueSource {
    public final ConnectivityManager connectivityManager;
    /**
     * Latest blocked status, read without the lock in loadValue and onCapabilitiesChanged, and
     * written only under lock2 so a repeated status is ignored.
     */
    public volatile boolean isNetworkBlocked;
    public final Object lock2;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkStatusTracker(Context context, TaskExecutor taskExecutor) {
        super(Objects.requireNonNull(context), Objects.requireNonNull(taskExecutor));
        // The connectivity service is required; getClass fails fast with a NullPointerException if
        // the system returns none.
        Object systemService = appContext.getSystemService("connectivity");
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
        this.lock2 = new Object();
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override // android.net.ConnectivityManager.NetworkCallback
            public final void onBlockedStatusChanged(Network network, boolean blocked) {
                network.getClass();
                // Blocked changes for networks other than the active one are ignored.
                if (network.equals(connectivityManager.getActiveNetwork())) {
                    TrackerLogger.get().debug(NetworkStateUtils.TAG, "Network blocked status changed: " + blocked);
                    NetworkStatusTracker networkStatusTracker = NetworkStatusTracker.this;
                    Object value = networkStatusTracker.currentValue;
                    // Falls back to a fresh read when the base holds no current value yet.
                    if (value == null) {
                        value = networkStatusTracker.loadValue();
                    }
                    NetworkState networkState = (NetworkState) value;
                    NetworkStatusTracker networkStatusTracker2 = NetworkStatusTracker.this;
                    synchronized (networkStatusTracker2.lock2) {
                        // An unchanged status returns early, so no duplicate state is published;
                        // blocked true reported twice publishes once.
                        if (networkStatusTracker2.isNetworkBlocked == blocked) {
                            return;
                        }
                        networkStatusTracker2.isNetworkBlocked = blocked;
                        Unit unit = Unit.INSTANCE;
                    }
                    // Publishes outside the lock, copying the connected, validated, metered and
                    // not-roaming flags from the state read before the lock and replacing only
                    // blocked.
                    NetworkStatusTracker.this.updateValue(new NetworkState(networkState.isConnected, networkState.isValidated, networkState.isMetered, networkState.isNotRoaming, blocked));
                }
            }

            @Override // android.net.ConnectivityManager.NetworkCallback
            public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                network.getClass();
                networkCapabilities.getClass();
                TrackerLogger.get().debug(NetworkStateUtils.TAG, "Network capabilities changed: " + networkCapabilities);
                NetworkStatusTracker networkStatusTracker = NetworkStatusTracker.this;
                ConnectivityManager connectivityManager = networkStatusTracker.connectivityManager;
                boolean blocked = networkStatusTracker.isNetworkBlocked;
                // Rather than reading the supplied capabilities, re-reads state from the
                // connectivity manager with the last known blocked flag.
                networkStatusTracker.updateValue(NetworkStateUtils.readState(connectivityManager, blocked));
            }

            @Override // android.net.ConnectivityManager.NetworkCallback
            public final void onLost(Network network) {
                network.getClass();
                TrackerLogger.get().debug(NetworkStateUtils.TAG, "Network connection lost");
                // Loss publishes a state with every flag false, blocked included, while
                // isNetworkBlocked itself keeps its old value.
                NetworkState networkState = new NetworkState(false, false, false, false, false);
                NetworkStatusTracker.this.updateValue(networkState);
            }
        };
    }

    @Override // unnamed.AppValueSource
    public final Object loadValue() {
        return NetworkStateUtils.readState(this.connectivityManager, this.isNetworkBlocked);
    }

    @Override // unnamed.AppValueSource
    public final void startObserving() {
        try {
            TrackerLogger.get().debug(NetworkStateUtils.TAG, "Registering network callback");
            // Registration failures of these two exception types are logged rather than thrown,
            // leaving the tracker without updates.
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            TrackerLogger.get().error(NetworkStateUtils.TAG, "Received exception while registering network callback", e);
        } catch (SecurityException e2) {
            TrackerLogger.get().error(NetworkStateUtils.TAG, "Received exception while registering network callback", e2);
        }
    }

    @Override // unnamed.AppValueSource
    public final void stopObserving() {
        try {
            TrackerLogger.get().debug(NetworkStateUtils.TAG, "Unregistering network callback");
            // Unregistering a callback that was never registered, such as after a failed start,
            // lands in the same logged catch.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            TrackerLogger.get().error(NetworkStateUtils.TAG, "Received exception while unregistering network callback", e);
        } catch (SecurityException e2) {
            TrackerLogger.get().error(NetworkStateUtils.TAG, "Received exception while unregistering network callback", e2);
        }
    }
}
