/*
 * Manages one progress notification per upload. Each upload id gets its own notification id, which
 * is reused for that id from then on. That number is the notification id in show and cancel and
 * the request code of the cancel PendingIntent, so each upload's notification and cancel action
 * stay separate. buildProgressNotification makes the notification, show posts it and cancel
 * removes it.
 */
package io.ralravio.core.data.file.upload;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.DrawableIds;
import unnamed.StringResourceIds;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

@Singleton
public final class UploadNotifications {
    public final Context context;
    public final AtomicInteger nextId;
    /**
     * Entries are added but never removed here, so an upload id keeps its number for the life of
     * this object.
     */
    public final ConcurrentHashMap<String, Integer> notificationIds;

    @Inject
    public UploadNotifications(Context context) {
        context.getClass();
        this.context = context;
        this.notificationIds = new ConcurrentHashMap<>();
        // Ids are negative and count down. The first upload gets -1000, the next -1001, and so on.
        this.nextId = new AtomicInteger(-1000);
    }

    public final void cancel(String uploadId) {
        uploadId.getClass();
        NotificationManagerCompat notifier = NotificationManagerCompat.from(this.context);
        int id = this.notificationId(uploadId);
        // Uses the same null tag and id as show, so it removes exactly what show posted.
        notifier.cancel(null, id);
    }

    // Gives each upload a stable notification id, counting down from -1000.
    public final int notificationId(String uploadId) {
        uploadId.getClass();
        ConcurrentHashMap<String, Integer> ids = this.notificationIds;
        Object id = ids.get(uploadId);
        // Two threads can both find no entry. Each takes a number, but putIfAbsent keeps only the
        // first. If A takes -1000 and B -1001, and A stores first, putIfAbsent returns -1000 to B,
        // so both return -1000 and -1001 goes unused.
        if(id == null) {
            int next = this.nextId.getAndDecrement();
            id = ids.putIfAbsent(uploadId, next);
            if(id == null) {
                id = next;
            }
        }
        return ((int)(Integer)id);
    }

    public final Notification buildProgressNotification(int percent, String uploadId, String fileName) {
        int channelIdRes = StringResourceIds.upload_channel_id;
        Context context = this.context;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getString(channelIdRes));
        builder.setSmallIcon(DrawableIds.ic_stat);
        builder.setContentTitle(context.getString(StringResourceIds.upload_channel_title));
        builder.setContentText(fileName);
        builder.setSubText(percent + "%");
        // A determinate bar with a maximum of 100, so percent is read on a 0 to 100 scale.
        builder.setProgress(100, percent, false);
        builder.setOngoing(true);
        // Only the first post of this id alerts; later progress updates replace it silently.
        builder.setOnlyAlertOnce(true);
        String cancelLabel = context.getString(StringResourceIds.upload_cancel);
        // Naming the receiver class and the package sends the broadcast only to this app's
        // UploadCancelReceiver, and it reads the same "uploadId" key.
        Intent intent = new Intent(context, UploadCancelReceiver.class).setPackage(context.getPackageName()).putExtra("uploadId", uploadId);
        // Using the upload's notification id as request code keeps the cancel PendingIntents of
        // different uploads apart.
        PendingIntent cancelIntent = PendingIntent.getBroadcast(context, this.notificationId(uploadId), intent, 0xC000000);
        cancelIntent.getClass();
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_menu_close_clear_cancel, cancelLabel, cancelIntent));
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    public final void show(String uploadId, Notification notification) {
        notification.getClass();
        NotificationManagerCompat notifier = NotificationManagerCompat.from(this.context);
        // Returns quietly when the user has turned notifications off.
        if(!notifier.areNotificationsEnabled()) {
            return;
        }
        int id = this.notificationId(uploadId);
        // NotificationManagerCompat hands side-channel notifications to its side-channel worker.
        notifier.notify(null, id, notification);
    }
}
