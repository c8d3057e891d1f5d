package unnamed;

import io.reactivex.Single;

/**
 * Changes the user's display name on the server.
 */
public interface ChangeUsernameInteractor {
    Single<Object> changeUsername(String newUniquename);
}
