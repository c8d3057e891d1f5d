package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Which announcements the user has acknowledged.
 */
public interface AnnouncementsRepository {
    boolean acknowledge(String announcementId);

    StateFlow observeAcknowledged();
}
