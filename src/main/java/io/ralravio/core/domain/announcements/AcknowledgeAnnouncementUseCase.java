package io.ralravio.core.domain.announcements;

import javax.inject.Inject;

import unnamed.AnnouncementRepository;
import unnamed.LogCategory;
import unnamed.LogTags;
import unnamed.c1b;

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
            c1b.a logger = c1b.a;
            LogTags.tag(logger, LogCategory.UI);
            logger.f("announcement acknowledged id=" + announcement.getId());
        }
    }
}
