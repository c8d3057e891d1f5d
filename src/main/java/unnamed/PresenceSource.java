package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Common interface for objects that provide online statuses of users
 */
public interface PresenceSource {

    /**
     * Provides the user presence state
     */
    CameraStateFlow getPresenceStore();

    /**
     * Store of known user statuses
     */
    ConcurrentHashMap getPresences();

    /**
     * Get the presence for the given status request
     */
    DeferredResult<Object> getPresenceFor(PresenceStatus presenceStatus);

    /**
     * Observe the presences keyed by id
     */
    @ApiMarker
    EditDeferredObservable<Map<Integer, UserPresence>> observePresences();

}
