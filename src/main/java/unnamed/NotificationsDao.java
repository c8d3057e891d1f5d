package unnamed;

import java.util.List;

/**
 * Room DAO of the notifications table.
 */
public interface NotificationsDao {
    List<Notification> getAll();

    int getAllCount();

    List<Notification> getNotificationsForChat(int chatId);

    void insert(Notification notification);

    void clearNotifications();

    void deleteNotifications(List<Integer> chatIds);

    void deleteNotificationsById(int chatId);

    /**
     * Drops the chat's notifications of posts up to the given post number.
     */
    void deleteNotificationsByLastRead(int chatId, int lastReadPostNo);
}
