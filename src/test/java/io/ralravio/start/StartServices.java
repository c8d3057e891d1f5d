package io.ralravio.start;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.ralravio.host.IssuedToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's part of Android's and FCM's for the app's services and notifications: a service that the app starts is
 * created and started with its intent, and stopped and destroyed when the app stops it or it stops itself (its
 * foreground notification goes with it); Firebase is set up with FCM's token source ({@link IssuedToken});
 * {@code push KEY=VALUE ...} hands the app's messaging service an FCM data message as FCM's receiver does; the
 * notifications that the app posted are printed after each step, and {@code notification TEXT} taps one by its
 * title or text (its content intent sent) or one of its action buttons by its title.
 */
final class StartServices {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The services that run, by class name, each with its last start id. */
    private final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    private final Map<String, Integer> startIds = new LinkedHashMap<>();
    /** The notification that each foreground service's id shows last. */
    private final Map<Integer, Notification> foreground = new HashMap<>();
    /** What happened to the services since the last step's screen. */
    private final List<String> events = new ArrayList<>();
    private int pushes;

    StartServices() {
        IssuedToken.setUp(app);
    }

    /** Starts, stops and destroys the services as the app asked since the last look, as Android does. */
    void run() throws ClassNotFoundException {
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveService(started, 0);
            if (info == null || !info.serviceInfo.packageName.equals(app.getPackageName())) {
                events.add("  service outside the app: " + started);
                continue;
            }
            String name = info.serviceInfo.name;
            ServiceController<? extends Service> service = running.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                running.put(name, service);
                startIds.put(name, 0);
                events.add("  service created: " + name);
            }
            startIds.put(name, startIds.get(name) + 1);
            service.withIntent(started).startCommand(0, startIds.get(name));
            events.add("  service started: " + name);
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveService(stopped, 0);
            if (info != null) stop(info.serviceInfo.name);
        }
        for (String name : new ArrayList<>(running.keySet())) {
            if (shadowOf(running.get(name).get()).isStoppedBySelf()) stop(name);
        }
        // a foreground service's notification stays while it runs in the foreground: Android lets no cancel or cancelAll
        // of the app take it away (the host's NotificationManager does)
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (ServiceController<? extends Service> service : running.values()) {
            ShadowService shadow = shadowOf(service.get());
            int id = shadow.getLastForegroundNotificationId();
            if (shadow.getLastForegroundNotification() == null || shadow.isForegroundStopped()) continue;
            Notification shown = null;
            for (StatusBarNotification posted : manager.getActiveNotifications()) if (posted.getId() == id && posted.getTag() == null) shown = posted.getNotification();
            if (shown != null) foreground.put(id, shown);
            else manager.notify(id, foreground.getOrDefault(id, shadow.getLastForegroundNotification()));
        }
    }

    private void stop(String name) {
        ServiceController<? extends Service> service = running.remove(name);
        if (service == null) return;
        service.destroy();
        // a foreground service's notification goes with it
        ShadowService shadow = shadowOf(service.get());
        if (shadow.getLastForegroundNotification() != null && !shadow.isForegroundStopped()) {
            app.getSystemService(NotificationManager.class).cancel(shadow.getLastForegroundNotificationId());
        }
        foreground.remove(shadow.getLastForegroundNotificationId());
        events.add("  service destroyed: " + name);
    }

    private static final Pattern PAIR = Pattern.compile("(\\S+?)=(.*?)(?=\\s+\\S+?=|$)");

    /**
     * An FCM data message of KEY=VALUE pairs (a value runs to the next KEY=), sent now, or {@code google.sent_time=now-N}
     * N ms ago, handed on as FCM's receiver does: a high-priority message starts the app's messaging service.
     */
    void push(String pairs) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("from", "1234567890")
                .putExtra("google.message_id", "0:start-" + ++pushes).putExtra("google.delivered_priority", "high")
                .putExtra("google.original_priority", "high").putExtra("google.sent_time", System.currentTimeMillis());
        for (Matcher pair = PAIR.matcher(pairs.trim()); pair.find(); ) {
            String value = pair.group(2);
            if (pair.group(1).equals("google.sent_time")) {
                message.putExtra("google.sent_time", System.currentTimeMillis() - Long.parseLong(value.replaceFirst("^now-", "")));
            } else message.putExtra(pair.group(1), value);
        }
        new FcmBroadcastProcessor(app).process(message);
    }

    /** Taps the notification whose title or text is TARGET (its content intent), else the action button of that title. */
    void tap(String target) throws PendingIntent.CanceledException {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification shown = posted.getNotification();
            if (!target.equals(text(shown, Notification.EXTRA_TITLE)) && !target.equals(text(shown, Notification.EXTRA_TEXT))) continue;
            shown.contentIntent.send();
            if ((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(posted.getTag(), posted.getId());
            return;
        }
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (posted.getNotification().actions == null) continue;
            for (Notification.Action action : posted.getNotification().actions) {
                if (!target.contentEquals(action.title)) continue;
                action.actionIntent.send();
                return;
            }
        }
        throw new IllegalStateException("no notification or action button: " + target);
    }

    /** Prints what happened to the services, and the notifications that show: title, text, a conversation's messages, actions. */
    void show() {
        events.forEach(System.out::println);
        events.clear();
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification shown = posted.getNotification();
            StringBuilder line = new StringBuilder("  notification: ");
            for (String key : new String[] {Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_SUB_TEXT}) {
                if (text(shown, key) != null) line.append(text(shown, key)).append(" | ");
            }
            NotificationCompat.MessagingStyle conversation = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown);
            if (conversation != null) {
                for (NotificationCompat.MessagingStyle.Message message : conversation.getMessages()) {
                    line.append(message.getPerson() == null ? "" : message.getPerson().getName() + ": ").append(message.getText()).append(" | ");
                }
            }
            if (shown.fullScreenIntent != null) line.append("(full screen) ");
            if (shown.actions != null) for (Notification.Action action : shown.actions) line.append('[').append(action.title).append("] ");
            System.out.println(line.toString().replaceFirst("[ |]+$", ""));
        }
    }

    private static String text(Notification shown, String key) {
        CharSequence text = shown.extras.getCharSequence(key);
        return text == null ? null : text.toString();
    }
}
