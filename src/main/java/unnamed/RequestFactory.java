package unnamed;

import okhttp3.Request;

/**
 * Implementations supply the v49 that callers use as a request.
 */
public interface RequestFactory {
    /** Creates a request. */
    Request createRequest();
}
