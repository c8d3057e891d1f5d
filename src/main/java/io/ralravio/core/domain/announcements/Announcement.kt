package io.ralravio.core.domain.announcements

import unnamed.AppPlace

/**
 * A one-time announcement of something new: [id] is what AnnouncementsRepository keeps once it is
 * acknowledged, [appVersion] the last app version that still shows it (null: any), [placeIds]
 * the places it marks as new while it shows.
 */
enum class Announcement(
    val id: String,
    val appVersion: AppVersion?,
    val placeIds: List<AppPlace>,
) {
    /** The hint on the chat sections screen that sections can be reordered. */
    SECTIONS_REORDER_HINT("sections_reorder_hint", null, emptyList()),

    /** The new chat sections editor, reached from the profile menu's chats and tags entry. */
    SECTIONS_EDITOR_NEW("sections_editor_new", null, listOf(AppPlace.PROFILE_CHATS_AND_LABELS)),
}
