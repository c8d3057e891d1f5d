package unnamed;

/**
 * Implementations supply the v49 that callers use as a request.
 */
public interface RequestFactory {
    /** Creates a request. */
    v49 createRequest();
}
