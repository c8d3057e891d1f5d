package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Shows and removes the app's system notifications: one per chat (its id is the chat id), a group
 * summary over them, and mention notifications.
 */
public interface NotificationController {
    /**
     * Shows the chat's notifications; overlays are all chats that still have some, for the
     * summary. fromPush: an update of a shown chat alerts only once.
     */
    void postChatNotifications(ChatNotifications overlay, ArrayList<ChatNotifications> overlays, boolean fromPush);

    void cancelAllNotifications();

    void cancelChatNotifications(int chatId);

    void showMentionNotification(Notification notification, Bitmap avatar);
}
