/*
 * Reports as a Flow whether one announcement should be shown now. A version check runs once, when
 * observe is called; if it fails, the result is a constant false. Otherwise the acknowledged ids
 * from the repository are combined with an eligibility flow chosen per announcement. The result is
 * true only while the announcement is eligible and not acknowledged, and it is emitted only when
 * it changes.
 */
package io.ralravio.core.domain.announcements

import io.ralravio.core.device.AppInfoProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import unnamed.AnnouncementsRepository
import unnamed.DebugFeatures

/**
 * Observes whether [Announcement] should be shown on current call
 */
class ObserveAnnouncementUseCase @Inject constructor(
    private val announcementRepository: AnnouncementsRepository,
    private val eligibility: AnnouncementEligibility,
    private val appInfoProvider: AppInfoProvider,
) {
    fun observe(announcement: Announcement): Flow<Boolean> {
        val targetVersion = announcement.appVersion
        if (targetVersion != null) {
            val currentVersion = AppVersion.Companion.parse(appInfoProvider.getVersionName())

            // Hidden when the current version can't be parsed or is newer than the announcement's one
            if (currentVersion == null) {
                return flowOf(false)
            }
            // A current version equal to AppVersion.ZERO skips the comparison, so it always passes
            // the check.
            if (currentVersion != AppVersion.ZERO) {
                // Compares major, then minor, then patch. Current 2.4.0 against target 2.3.9 gives
                // cmp > 0 and hides the announcement, while equal versions give 0 and keep it.
                val cmp = compareValuesBy(
                    currentVersion, targetVersion,
                    AppVersion::major,
                    AppVersion::minor,
                    AppVersion::patch,
                )
                if (cmp > 0) {
                    return flowOf(false)
                }
            }
        }

        val dismissedFlow = announcementRepository.observeAcknowledged()
        // The when is an exhaustive expression, so every new Announcement entry needs a branch
        // here.
        val eligibilityFlow = when (announcement) {
            Announcement.SECTIONS_REORDER_HINT -> flowOf(true)
            Announcement.SECTIONS_EDITOR_NEW -> {
                // The editor announcement needs the debug flag to match, and after that follows
                // the sections-enabled setting.
                if (eligibility.sectionsEditorEnabledUseCase.featureToggles.matches(DebugFeatures.chatSectionsEditorFlag)) {
                    eligibility.eligibilityConfig.observeIsSectionsEnabled()
                } else {
                    flowOf(false)
                }
            }
        }

        return combine(dismissedFlow, eligibilityFlow) { dismissed, eligible ->
            eligible && (dismissed as Set<*>).contains(announcement.id).not()
        }.distinctUntilChanged()
    }
}
