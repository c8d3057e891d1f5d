/*
 * Handles two message kinds for a ClientSupervisor's service connections. Each is keyed by a
 * ConnectionConfig in message.obj and runs while holding the connections map's lock. Message 0
 * unbinds and removes a record once it has no clients. Message 1 reports a timeout for a record
 * still in state 3 by logging and calling onServiceDisconnected. Any other message returns false,
 * leaving it unhandled.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionMessageHandler implements Handler.Callback {
    public final ClientSupervisor connectionManager;

    public ConnectionMessageHandler(final ClientSupervisor connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        if (what == 0) {
            final ClientSupervisor connectionManager = this.connectionManager;
            synchronized (connectionManager.connections) {
                final ConnectionConfig config = (ConnectionConfig)message.obj;
                final ConnectionRecord record = (ConnectionRecord) connectionManager.connections.get(config);
                // A record that gained clients again before this message ran is kept.
                if (record != null && record.clients.isEmpty()) {
                    if (record.bound) {
                        final ConnectionConfig recordConfig = record.config;
                        final ClientSupervisor supervisor = record.supervisor;
                        // Removing any queued message 1 for this config stops a timeout from being
                        // reported for a connection just unbound.
                        supervisor.handler.removeMessages(1, (Object)recordConfig);
                        supervisor.connectionTracker.unbindService(supervisor.context, record);
                        record.bound = false;
                        record.state = 2;
                    }
                    // The record leaves the map whether or not it was bound.
                    connectionManager.connections.remove(config);
                }
            }
            return true;
        }
        if (what != 1) {
            return false;
        }
        final ClientSupervisor manager = this.connectionManager;
        synchronized (manager.connections) {
            final ConnectionConfig key = (ConnectionConfig) message.obj;
            final ConnectionRecord timedOutRecord = (ConnectionRecord)manager.connections.get(key);
            if (timedOutRecord != null) {
                if (timedOutRecord.state == 3) {
                    final String string = String.valueOf(key);
                    // The prefix "Timeout waiting for ServiceConnection callback " is 47
                    // characters, so the builder is sized to fit the whole text.
                    final int length = string.length() + 47;
                    final String text = new StringBuilder(length).append("Timeout waiting for ServiceConnection callback ").append(string).toString();
                    // The new Exception only supplies a stack trace for the log entry. Nothing is
                    // thrown.
                    Log.e("GmsClientSupervisor", text, (Throwable)new Exception());
                    ComponentName componentName;
                    // The name is chosen in order: the record's component name, then the config's,
                    // then a name built from the config's package with class "unknown".
                    // checkNotNull throws if that package is also null.
                    if ((componentName = timedOutRecord.componentName) == null) {
                        componentName = key.componentName;
                    }
                    ComponentName resolvedName = componentName;
                    if (componentName == null) {
                        Intrinsics.checkNotNull(key.packageName);
                        resolvedName = new ComponentName(key.packageName, "unknown");
                    }
                    timedOutRecord.onServiceDisconnected(resolvedName);
                }
            }
            return true;
        }
    }
}
