package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Common interface for objects that provide online statuses of users
 */
public interface PresenceSource {

    /**
     * Provides the user presence state
     */
    MutableStateFlow getPresenceStore();

    /**
     * Store of known user statuses
     */
    ConcurrentHashMap<Integer, UserPresence> getPresences();

    /**
     * Get the presence for the given status request
     */
    Single<Object> getPresenceFor(PresenceStatus presenceStatus);

    /**
     * Observe the presences keyed by id
     */
    @ApiMarker
    Observable<Map<Integer, UserPresence>> observePresences();

}
