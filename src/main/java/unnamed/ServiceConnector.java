/*
 * Registers the handler on the given connection looper and on the main looper during construction,
 * then tracks a connected flag set through setConnected.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceConnector {
    public boolean connected;

    public static final class AppContextHolder {
        public AppContextHolder(Context application) {
        }
    }

    public ServiceConnector(Context context, Looper connectionLooper, Dispatcher connectionHandler) {
        new AppContextHolder(context.getApplicationContext());
        connectionHandler.register(connectionLooper, null);
        connectionHandler.register(Looper.getMainLooper(), null);
    }

    public final void setConnected(boolean connected) {
        // Setting the value already held returns early, so a repeated call writes nothing.
        if (this.connected == connected) {
            return;
        }
        this.connected = connected;
    }
}
