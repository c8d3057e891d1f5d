/*
 * Bundles one chat's notifications, icon and id.
 */
package unnamed

import android.graphics.Bitmap

data class ChatNotifications(
    val notifications: List<Notification>,
    val icon: Bitmap,
    val chatId: Int
) {

    /**
     * An empty list or a negative maximum gives 0.
     */
    fun sortTimeStamp(): Long {
        return notifications.maxOfOrNull { it.timestamp }?.coerceAtLeast(0) ?: 0
    }

}
