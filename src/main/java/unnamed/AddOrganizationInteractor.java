package unnamed;

import io.reactivex.Single;

/**
 * Creates an organization on the server.
 */
public interface AddOrganizationInteractor {
    Single<Object> createOrganization(String title, String description, boolean enable2Step);
}
