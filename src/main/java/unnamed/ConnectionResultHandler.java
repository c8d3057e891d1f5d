/*
 * Turns the stored error code into a ConnectionResult for the subclass. A zero code reports a
 * result with code 8 only when the subclass says it cannot resolve, and otherwise reports nothing.
 * A nonzero code is always reported, together with any pending intent found in the extras.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Handler for connection status.
 */
public abstract class ConnectionResultHandler extends PendingResultHandler {
    public final ApiClient apiClient;
    public final int errorCode;
    public final Bundle resolutionExtras;

    public ConnectionResultHandler(ApiClient apiClient, int errorCode, Bundle resolutionExtras) {
        super(apiClient, true);
        this.apiClient = apiClient;
        this.errorCode = errorCode;
        this.resolutionExtras = resolutionExtras;
    }

    @Override
    public final void deliver(Object data) {
        // The cast throws ClassCastException if data is not a Boolean.
        Boolean isSuccess = (Boolean) data;
        ApiClient client = this.apiClient;
        int errorcode = this.errorCode;
        // When the code is zero and isResolvable returns true, nothing is delivered and the client
        // state is left unchanged.
        if (errorcode == 0) {
            if (!isResolvable()) {
                client.setState(1, null);
                deliverResult(new ConnectionResult(8, null));
            }
            return;
        }
        // The client state is set to 1 before the result goes out, in both reporting paths.
        client.setState(1, null);
        Bundle bundle = this.resolutionExtras;
        // The pending intent is read from the "pendingIntent" key and is null when no extras
        // bundle was given.
        deliverResult(new ConnectionResult(
                errorcode,
                bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null
        ));
    }

    public abstract boolean isResolvable();

    public abstract void deliverResult(ConnectionResult result);
}
