/*
 * Forwards notification storage calls to the database's notifications DAO. It reads all
 * notifications or their count, inserts one notification, and deletes notifications in bulk, by a
 * list of ids, by chat id, or by chat id together with a time value. Each method is a single
 * synchronous DAO call, so its result shows the database as it is at the moment of the call.
 */
package io.ralravio.core.storage.database;

import io.ralravio.core.storage.AppDatabase;

import java.util.List;

import javax.inject.Inject;

import unnamed.Notification;
import unnamed.NotificationDao;

public final class NotificationsLocalRepositoryImpl implements NotificationDao {
    private final AppDatabase database;

    @Inject
    public NotificationsLocalRepositoryImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public List<Notification> getNotifications() {
        return database.notificationsDao().getAll();
    }

    @Override
    public int getNotificationsCount()  {
        return database.notificationsDao().getAllCount();
    }

    @Override
    public void deleteAllNotifications() {
        database.notificationsDao().clearNotifications();
    }

    @Override
    public void createNotification(Notification notificationEntity) {
        database.notificationsDao().insert(notificationEntity);
    }

    @Override
    public void deleteNotificationForChat(List<Integer> ids) {
        database.notificationsDao().deleteNotifications(ids);
    }

    @Override
    public void deleteNotificationForChatId(int chatId) {
        database.notificationsDao().deleteNotificationsById(chatId);
    }

    @Override
    public void deleteNotificationsForChat(int chatId, int time) {
        // chatId and time are passed to deleteNotificationsByLastRead by position, so swapping the
        // two ints would still compile but would match different rows.
        database.notificationsDao().deleteNotificationsByLastRead(chatId, time);
    }

    @Override
    public List<Notification> getNotificationsForChat(int chatId) {
        return database.notificationsDao().getNotificationsForChat(chatId);
    }
}
