package unnamed;

import okhttp3.Request;

/**
 * Implementations supply the Request that callers use.
 */
public interface RequestFactory {
    /** Creates a request. */
    Request createRequest();
}
