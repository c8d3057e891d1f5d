package unnamed;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The user's organizations, as the local store holds them; subscribing also refreshes them from
 * the server.
 */
public interface OrganizationsListInteractor {
    Flowable<List<EditServerInfo>> getOrganizations();
}
