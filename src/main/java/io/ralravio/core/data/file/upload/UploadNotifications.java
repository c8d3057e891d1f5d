package io.ralravio.core.data.file.upload;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Message;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.DrawableIds;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.NotifierCompat;
import unnamed.StringResourceIds;

/**
 * Holds per-upload notification ids. It must be one shared instance so show, cancel and the cancel
 * intent agree on ids.
 */
@Singleton
public final class UploadNotifications {
    public final Context context;
    public final AtomicInteger nextId;
    public final ConcurrentHashMap<String, Integer> notificationIds;

    @Inject
    public UploadNotifications(Context context) {
        context.getClass();
        this.context = context;
        this.notificationIds = new ConcurrentHashMap<>();
        this.nextId = new AtomicInteger(-1000);
    }

    /**
     * Uses the same id as show. If the upload had no id yet, this allocates one and cancels
     * nothing visible.
     */
    public final void cancel(String uploadId) {
        uploadId.getClass();
        NotifierCompat notifier = new NotifierCompat(this.context);
        int id = this.notificationId(uploadId);
        notifier.manager.cancel(null, id);
    }

    // Gives each upload a stable notification id, counting down from -1000.
    public final int notificationId(String uploadId) {
        uploadId.getClass();
        ConcurrentHashMap<String, Integer> ids = this.notificationIds;
        Object id = ids.get(uploadId);
        if(id == null) {
            // Two racing callers may both decrement. Only the first putIfAbsent wins, so ids can
            // skip values, but an upload never gets two ids.
            int next = this.nextId.getAndDecrement();
            id = ids.putIfAbsent(uploadId, next);
            if(id == null) {
                id = next;
            }
        }
        return ((int)(Integer)id);
    }

    /**
     * percent is shown as text and as progress against a maximum of 100, so callers should pass
     * 0..100. For example, 42 gives "42%".
     */
    public final Notification buildProgressNotification(int percent, String uploadId, String fileName) {
        int channelIdRes = StringResourceIds.upload_channel_id;
        Context context = this.context;
        NotificationBuilder builder = new NotificationBuilder(context, context.getString(channelIdRes));
        builder.notification.icon = DrawableIds.ic_stat;
        builder.contentTitle = NotificationBuilder.limitText(context.getString(StringResourceIds.upload_channel_title));
        builder.contentText = NotificationBuilder.limitText(fileName);
        builder.subText = NotificationBuilder.limitText(percent + "%");
        builder.progressMax = 100;
        builder.progress = percent;
        builder.indeterminate = false;
        builder.setFlag(2, true);
        builder.setFlag(8, true);
        String cancelLabel = context.getString(StringResourceIds.upload_cancel);
        // setPackage keeps the broadcast inside this app. The extra tells the receiver which
        // upload to cancel.
        Intent intent = new Intent(context, UploadCancelReceiver.class).setPackage(context.getPackageName()).putExtra("uploadId", uploadId);
        // The request code is the upload's notification id. PendingIntent matching ignores extras,
        // so a shared code would let one upload's cancel action carry another's uploadId.
        PendingIntent cancelIntent = PendingIntent.getBroadcast(context, this.notificationId(uploadId), intent, 0xC000000);
        cancelIntent.getClass();
        builder.actions.add(new NotificationAction(android.R.drawable.ic_menu_close_clear_cancel, cancelLabel, cancelIntent));
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    public final void show(String uploadId, Notification notification) {
        notification.getClass();
        Context context = this.context;
        NotifierCompat notifier = new NotifierCompat(context);
        // When notifications are disabled the method returns before an id is allocated, so nothing
        // is posted.
        if(!notifier.manager.areNotificationsEnabled()) {
            return;
        }
        int id = this.notificationId(uploadId);
        BaseBundle extras = notification.extras;
        // Side-channel notifications are handed to a single lazily created worker under the lock.
        // The direct copy with the same id is then cancelled so it does not show twice.
        if(extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifierCompat.NotifyTask task = new NotifierCompat.NotifyTask(context.getPackageName(), id, notification);
            synchronized(NotifierCompat.sideChannelLock) {
                if(NotifierCompat.sideChannelWorker == null) {
                    NotifierCompat.sideChannelWorker = new NotifierCompat.SideChannelWorker(context.getApplicationContext());
                }
                NotifierCompat.SideChannelWorker worker = NotifierCompat.sideChannelWorker;
                Message message = worker.handler.obtainMessage(0, task);
                message.sendToTarget();
            }
            notifier.manager.cancel(null, id);
            return;
        }
        notifier.manager.notify(null, id, notification);
    }
}
