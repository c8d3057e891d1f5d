package unnamed;

import java.io.IOException;

/**
 * The call failed with an I/O error (no connection, timeout, TLS).
 */
public final class NetworkErrorInfo extends ApiError2 {
    public final IOException error;

    public NetworkErrorInfo(IOException error) {
        super(null);
        this.error = error;
    }

    @Override
    public String toString() {
        return "NetworkErrorInfo(error=" + error + ")";
    }
}
