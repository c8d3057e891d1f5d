package io.ralravio.core.domain.reminders

import javax.inject.Inject

/** Injected into the reminders screen's view model as ResolveBookmarkChatTitleUseCase is into the bookmarks'; it holds no state. */
class ResolveReminderChatTitleUseCase @Inject constructor()
