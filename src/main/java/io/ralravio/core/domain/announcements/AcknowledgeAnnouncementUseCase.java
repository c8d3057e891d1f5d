/*
 * Acknowledges an announcement by passing its id to AnnouncementsRepository.acknowledge. When that
 * call returns true, it writes an info log line through Timber that carries the same id and is
 * tagged with the UI log category.
 */
package io.ralravio.core.domain.announcements;

import javax.inject.Inject;

import unnamed.AnnouncementsRepository;
import unnamed.LogCategory;
import unnamed.LogCategoryKt;
import timber.log.Timber;

public final class AcknowledgeAnnouncementUseCase {

    public final AnnouncementsRepository announcementRepository;

    @Inject
    public AcknowledgeAnnouncementUseCase(AnnouncementsRepository announcementRepository) {
        this.announcementRepository = announcementRepository;
    }

    /**
     * The announcement must not be null, because getId is called on it for the repository call
     * and, on success, again for the log text.
     */
    public final void acknowledge(Announcement announcement) {
        // The log line is written only when acknowledge returns true; a false result leaves
        // no trace here.
        if (announcementRepository.acknowledge(announcement.getId())) {
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.UI);
            logger.i("announcement acknowledged id=" + announcement.getId());
        }
    }
}
