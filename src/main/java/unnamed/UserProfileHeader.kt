package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The user profile screen's arguments, read from its fragment arguments: whose profile it is, and
 * whether it was opened from the personal chat with that user.
 */
class UserProfileHeader(arguments: Bundle) {
    val userId: Int = arguments.getInt(USER_ID)
    val openedFromPm: Boolean = arguments.getBoolean(OPENED_FROM_PM)

    companion object {
        private const val USER_ID = "user_id"
        private const val OPENED_FROM_PM = "opened_from_pm"

        fun arguments(userId: Int, openedFromPm: Boolean): Bundle =
            bundleOf(USER_ID to userId, OPENED_FROM_PM to openedFromPm)
    }
}
