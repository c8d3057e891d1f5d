/*
 * Builds and posts the app's chat, group-summary and mention notifications, and cancels them
 * again. postChatNotifications makes sure both channels exist on Android O and later. It then adds
 * or removes the summary with id -100 depending on how many notifications are active, and posts or
 * cancels one MessagingStyle notification per chat, keyed by chat id. Mentions go to the
 * high-importance mentions channel and are keyed by a "mention_<chatId>" tag plus the post number.
 * Tapping a notification opens AppActivity through createOpenChatIntent. Dismissing one broadcasts
 * to DeleteNotificationsReceiver with the chat id.
 */
package io.ralravio.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.graphics.drawable.IconCompat;

import io.ralravio.receiver.DeleteNotificationsReceiver;
import io.ralravio.ui.AppActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ChatNotifications;
import unnamed.DrawableIds;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.NotificationController;
import unnamed.StringResources;
import kotlin.collections.CollectionsKt;
import unnamed.LogCategoryKt;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

/**
 * Posts chat, summary and mention notifications through the system NotificationManager. They all
 * share the group key "ip.ralravio.NOTIFICATIONS", so the notification with fixed id -100 can serve
 * as their group summary.
 */
public final class AndroidNativeNotificationController implements NotificationController {
    public final Context context;
    /**
     * Fetched once in the constructor. Every post and cancel uses it except cancelAllNotifications
     * and showMentionNotification, which each look up their own manager from the context.
     */
    public final NotificationManager notificationManager;

    @Inject
    public AndroidNativeNotificationController(Context context) {
        this.context = context;
        Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager notificationManager = (NotificationManager) systemService;
        this.notificationManager = notificationManager;
    }

    /**
     * Refreshes the notification for one chat. The overlays list holds every chat's pending
     * notifications and is used only to count the messages for the summary text. fromPush makes
     * updates to an existing chat notification silent.
     */
    @Override
    public void postChatNotifications(ChatNotifications overlay, ArrayList<ChatNotifications> overlays, boolean fromPush) {
        // Ends up as the total number of pending messages across all chats, shown in the summary's
        // subtext.
        int i = 0;
        // With nothing pending, the summary is cancelled up front. The active-count check below
        // can still post it again if other notifications remain.
        if (overlays.isEmpty()) {
            // -100 is the id of the group summary notification
            this.notificationManager.cancel(-100);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the user's settings for it, so
            // repeating this on every post does not reset them.
            NotificationChannel notificationChannel = new NotificationChannel(context.getResources().getString(StringResources.default_notification_channel_id), context.getString(StringResources.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            this.notificationManager.createNotificationChannel(notificationChannel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // showMentionNotification posts to this channel.
            NotificationChannel notificationChannel2 = new NotificationChannel(context.getResources().getString(StringResources.default_notification_mentions_channel_id), context.getString(StringResources.default_notification_mentions_channel_name), NotificationManager.IMPORTANCE_HIGH);
            this.notificationManager.createNotificationChannel(notificationChannel2);
        }
        // Holds the number of notifications in each overlay. collectionSizeOrDefault only sizes
        // the list, falling back to 10 when the size is unknown.
        ArrayList<Integer> counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overlays, 10));
        for (Object it : overlays) {
            ChatNotifications chatNotifications = (ChatNotifications) it;
            counts.add(Integer.valueOf(chatNotifications.getNotifications().size()));
        }
        // Example: overlays holding 2 and 3 notifications give counts [2, 3], so i becomes 5.
        for (Object count : counts) {
            i += ((Number) count).intValue();
        }
        // Show a group summary while more than one notification is active
        if (this.notificationManager.getActiveNotifications().length > 1) {
            // Dismissing the summary sends chatId 0 to the receiver. Request code 123 with
            // FLAG_CANCEL_CURRENT replaces any earlier summary delete intent.
            Intent intent = new Intent(this.context, DeleteNotificationsReceiver.class);
            intent.putExtra("chatId", 0);
            PendingIntent deleteIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 123, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String default_notification_channel_id = context.getResources().getString(StringResources.default_notification_channel_id);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, default_notification_channel_id);
            builder.setSmallIcon(DrawableIds.ic_stat);
            // The summary shows no title of its own, only the formatted total. With the counts
            // above, the format string receives "5".
            builder.setSubText(context.getResources().getString(StringResources.notifications_push_summary, String.valueOf(i)));
            builder.setGroup("ip.ralravio.NOTIFICATIONS");
            builder.setOnlyAlertOnce(true);
            builder.setOnlyAlertOnce(true);
            builder.setDeleteIntent(deleteIntent);
            // Marks this notification as the summary of the shared group. Reusing id -100 replaces
            // any earlier summary instead of adding a second one.
            builder.setGroupSummary(true);
            Notification build = builder.build();
            this.notificationManager.notify(-100, build);
            Timber.Forest writer = Timber.Forest;
            LogCategoryKt.tag(writer, LogCategory.PUSH);
            writer.i("render summary notify");
        } else {
            this.notificationManager.cancel(-100);
            Timber.Forest writer = Timber.Forest;
            LogCategoryKt.tag(writer, LogCategory.PUSH);
            writer.i("render summary cancel");
        }
        // The notification is posted under the overlay's chat id. The open and delete intents use
        // the chat id of the overlay's first notification.
        int chatId = overlay.getChatId();
        // An overlay whose list is empty removes that chat's notification through
        // cancelChatNotifications, which may also drop the summary.
        if (!overlay.getNotifications().isEmpty()) {
            String title = CollectionsKt.first(overlay.getNotifications()).getTitle();
            int firstChatId = CollectionsKt.first(overlay.getNotifications()).getChatId();
            int firstPostNo = CollectionsKt.first(overlay.getNotifications()).getPostNo();
            int messages = overlay.getNotifications().size();
            // Opens the chat at the first notification's post number.
            Intent openChatIntent = createOpenChatIntent(firstChatId, firstPostNo);
            // The request code is the chat id, but the random action set in createOpenChatIntent
            // already makes each intent distinct. FLAG_UPDATE_CURRENT only matters if an identical
            // one exists.
            PendingIntent resultIntent = PendingIntent.getActivity(this.context.getApplicationContext(), firstChatId, openChatIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            PendingIntent deletePendingIntent = createDeleteIntent(firstChatId);
            String text = CollectionsKt.first(overlay.getNotifications()).getText();
            // The local user is the MessagingStyle owner. It is given the overlay's icon, just
            // like every author below.
            Person.Builder youBuilder = new Person.Builder();
            youBuilder.setBot(false);
            youBuilder.setIcon(IconCompat.createWithBitmap(overlay.getIcon()));
            youBuilder.setName("You");
            Person personYou = youBuilder.build();
            NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(personYou);
            style.setConversationTitle(title);
            // Each pending notification becomes one message attributed to its author, with its own
            // timestamp. Messages are appended in list order, so removing index 0 drops the
            // earliest added.
            for (unnamed.Notification n : overlay.getNotifications()) {
                Person.Builder authorBuilder = new Person.Builder();
                authorBuilder.setBot(false);
                authorBuilder.setIcon(IconCompat.createWithBitmap(overlay.getIcon()));
                authorBuilder.setName(n.getAuthor());
                String messageText = n.getText();
                long timestamp = n.getTimestamp();
                Person personTheir = authorBuilder.build();
                NotificationCompat.MessagingStyle.Message message = new NotificationCompat.MessagingStyle.Message(messageText, timestamp, personTheir);
                java.util.List<NotificationCompat.MessagingStyle.Message> styleMessages = style.getMessages();
                styleMessages.add(message);
                // Keep at most the last 25 messages
                if (styleMessages.size() > 25) {
                    styleMessages.remove(0);
                }
            }
            String default_notification_channel_id2 = context.getResources().getString(StringResources.default_notification_channel_id);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, default_notification_channel_id2);
            builder.setContentTitle(title);
            builder.setAutoCancel(true);
            builder.setSmallIcon(DrawableIds.ic_stat);
            builder.setContentText(text);
            builder.setLargeIcon(overlay.getIcon());
            builder.setStyle(style);
            // The shown time is the first notification's timestamp, not the latest one.
            builder.setWhen(CollectionsKt.first(overlay.getNotifications()).getTimestamp());
            builder.setShowWhen(true);
            builder.setGroup("ip.ralravio.NOTIFICATIONS");
            builder.setDeleteIntent(deletePendingIntent);
            builder.setContentIntent(resultIntent);
            // The badge count is the number of pending notifications in this chat, before the
            // 25-message cap is applied.
            builder.setNumber(messages);
            // With true, re-posting under the same chat id updates the notification without
            // sounding or vibrating again.
            builder.setOnlyAlertOnce(fromPush);
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
            Notification build2 = builder.build();
            // One notification per chat: posting again under the same chat id replaces the
            // previous one.
            this.notificationManager.notify(chatId, build2);
        } else {
            cancelChatNotifications(chatId);
        }
    }

    /**
     * Removes every notification this app has posted, including the summary and all tagged
     * mentions.
     */
    @Override
    public void cancelAllNotifications() {
        Object systemService = this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager notificationManager = (NotificationManager) systemService;
        notificationManager.cancelAll();
    }

    @Override
    public void cancelChatNotifications(int chatId) {
        // The count is taken before this chat is cancelled. If no notification other than this
        // chat and the summary is active, the summary is dropped so it does not outlive the group.
        int active = this.notificationManager.getActiveNotifications().length;
        int others = 0;
        for (StatusBarNotification sbn : this.notificationManager.getActiveNotifications()) {
            // Tagged notifications (mentions) always count as others. Example: active summary
            // -100, chat 7 and tag "mention_7" id 3. Cancelling chat 7 gives others = 1, so the
            // summary stays.
            if (sbn.getTag() != null || (sbn.getId() != chatId && sbn.getId() != -100)) {
                others++;
            }
        }
        Timber.Forest writer = Timber.Forest;
        LogCategoryKt.tag(writer, LogCategory.PUSH);
        // active only appears in this log line. It counts all notifications, including the summary
        // and the chat being removed.
        writer.i("render remove chat=" + chatId + " active=" + active);
        if (others == 0) {
            this.notificationManager.cancel(-100);
        }
        // Only the untagged notification with this id is removed. Mentions for the chat carry a
        // tag and stay.
        this.notificationManager.cancel(chatId);
    }

    /**
     * Posts a single-message notification for one mention. It uses the mentions channel, which
     * postChatNotifications creates, so that must have run at least once on Android O and later.
     */
    @Override
    public void showMentionNotification(unnamed.Notification notification, Bitmap avatar) {
        Object systemService = this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager manager = (NotificationManager) systemService;
        String title = notification.getTitle();
        int chatId = notification.getChatId();
        Intent openChatIntent = createOpenChatIntent(chatId, notification.getPostNo());
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context.getApplicationContext(), chatId, openChatIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        PendingIntent deletePendingIntent = createDeleteIntent(chatId);
        String text = notification.getText();
        Person.Builder youBuilder = new Person.Builder();
        youBuilder.setBot(false);
        // Without an avatar, both the user and the author get no icon.
        if (avatar != null) {
            youBuilder.setIcon(IconCompat.createWithBitmap(avatar));
        }
        youBuilder.setName("You");
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(youBuilder.build());
        style.setConversationTitle(title);
        Person.Builder authorBuilder = new Person.Builder();
        authorBuilder.setBot(false);
        if (avatar != null) {
            authorBuilder.setIcon(IconCompat.createWithBitmap(avatar));
        }
        authorBuilder.setName(notification.getAuthor());
        String messageText = notification.getText();
        long timestamp = notification.getTimestamp();
        Person personTheir = authorBuilder.build();
        NotificationCompat.MessagingStyle.Message message = new NotificationCompat.MessagingStyle.Message(messageText, timestamp, personTheir);
        java.util.List<NotificationCompat.MessagingStyle.Message> styleMessages = style.getMessages();
        styleMessages.add(message);
        // Only one message is added to this style before this check.
        if (styleMessages.size() > 25) {
            styleMessages.remove(0);
        }
        String default_notification_channel_id = this.context.getResources().getString(StringResources.default_notification_mentions_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, default_notification_channel_id);
        builder.setContentTitle(title);
        builder.setAutoCancel(true);
        builder.setWhen(notification.getTimestamp());
        builder.setContentText(text);
        builder.setStyle(style);
        builder.setSmallIcon(DrawableIds.ic_stat);
        builder.setShowWhen(true);
        builder.setGroup("ip.ralravio.NOTIFICATIONS");
        builder.setContentIntent(pendingIntent);
        builder.setDeleteIntent(deletePendingIntent);
        // Each mention notification shows a count of 1, since it stands for exactly one post.
        builder.setNumber(1);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        // The notification is tagged with the chat id and uses the post number as its id, so it
        // never replaces a chat notification or a mention from another chat or post.
        int notificationId = notification.getPostNo();
        Notification build = builder.build();
        // The tag keeps mentions out of the chat notifications' untagged id space, which
        // cancelChatNotifications relies on when it counts tagged entries.
        manager.notify("mention_" + notification.getChatId(), notificationId, build);
    }

    /**
     * Builds the intent that opens AppActivity on a given chat and post; AppActivity reads the
     * "chatId" and "postNo" extras.
     */
    public final Intent createOpenChatIntent(int chatId, int postNo) {
        Intent intent = new Intent(this.context, AppActivity.class);
        // Intent equality ignores extras but compares the action. A random action therefore keeps
        // PendingIntents for different chats and posts from being merged into one.
        intent.setAction("openchat" + Math.random() + Integer.MAX_VALUE);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing AppActivity forward instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("chatId", chatId);
        intent.putExtra("postNo", postNo);
        return intent;
    }

    /**
     * Builds the dismiss broadcast carrying the chat id for DeleteNotificationsReceiver.
     */
    public final PendingIntent createDeleteIntent(int chatId) {
        Intent intent = new Intent(this.context, DeleteNotificationsReceiver.class);
        intent.putExtra("chatId", chatId);
        // Intent equality ignores extras, so the request code tells chats apart; chat 42 uses -42.
        // FLAG_CANCEL_CURRENT replaces an older intent for the same chat.
        return PendingIntent.getBroadcast(context.getApplicationContext(), chatId * -1, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
