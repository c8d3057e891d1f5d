package io.ralravio.core.domain.announcements;

import javax.inject.Inject;

import unnamed.AnnouncementRepository;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.LogCategoryKt;

public final class AcknowledgeAnnouncementUseCase {

    public final AnnouncementRepository announcementRepository;

    @Inject
    public AcknowledgeAnnouncementUseCase(AnnouncementRepository announcementRepository) {
        this.announcementRepository = announcementRepository;
    }

    /**
     * A null announcement throws before the repository is called.
     */
    public final void acknowledge(Announcement announcement) {
        // The log line is written only when markAcknowledged returns true; a false result leaves
        // no trace here.
        if (announcementRepository.markAcknowledged(announcement.getId())) {
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.UI);
            logger.f("announcement acknowledged id=" + announcement.getId());
        }
    }
}
