/*
 * Turns the visibility of every announcement attached to an app place into one highlight flag.
 */
package io.ralravio.core.domain.announcements

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import unnamed.AppPlace

/**
 * Observe if app place should be highlighted
 */
class ObservePlaceHighlightedUseCase @Inject constructor(
    private val observeAnnouncement: ObserveAnnouncementUseCase,
) {
    /**
     * Returns true while any announcement listing this place is visible. The early return gives
     * places with no announcements a single false value.
     */
    fun observeHighlighted(place: AppPlace): Flow<Boolean> {
        val flows = Announcement.entries
            .filter { ann -> ann.placeIds.contains(place) }
            .map { ann -> observeAnnouncement.observe(ann) }
        if (flows.isEmpty()) {
            return flowOf(false)
        }
        return combine(flows) { results ->
            results.any { it }
        }.distinctUntilChanged()
    }
}
