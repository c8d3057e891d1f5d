package unnamed

import javax.inject.Inject

/**
 * Held by RemindersRepository (built by its factory); no caller asks it for a member yet.
 */
class ReminderSyncer @Inject constructor()
