/*
 * Data-access contract for stored notifications: insert one, delete all, delete by chat ID or IDs,
 * and read all, per chat, or as a count.
 */
package unnamed;

import java.util.List;

public interface NotificationDao {
   void createNotification(Notification notification);

   void deleteAllNotifications();

   void deleteNotificationForChat(List<Integer> chatIds);

   void deleteNotificationForChatId(int chatId);

   void deleteNotificationsForChat(int chatId, int notificationId);

   List<Notification> getNotifications();

   int getNotificationsCount();

   List<Notification> getNotificationsForChat(int chatId);
}
