/*
 * A service that follows the call state and runs in the foreground while a call is active.
 * onStartCommand starts collecting the call-state flow on its own main-thread scope through
 * CallObserver, which is handed this service. checkStartForeground posts the ongoing call
 * notification once, guarded by activeNotification. It only does so when RECORD_AUDIO is granted.
 * Otherwise it ends the call on the longer-lived background scope and stops the service. Because
 * deleted channels cannot be reused with new settings, the call channel id carries a version
 * number kept in prefs; it is bumped whenever the user has altered the channel.
 */
package io.ralravio.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import io.ralravio.core.di.RalravioSharedPreferences;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.notification.ApplyCallNotificationActionUseCase;
import io.ralravio.coroutines.CoroutineBackgroundScope;
import io.ralravio.receiver.CallActionsReceiver;
import io.ralravio.ui.CallActivity;

import javax.inject.Inject;

import toothpick.Toothpick;
import toothpick.ktp.KTP;

import unnamed.CallObserver;
import unnamed.CallState;
import unnamed.CallState2;
import unnamed.DrawableIds;
import unnamed.EndCallWithoutMicContinuationKt;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.NotificationChannels;
import unnamed.StringResources;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import unnamed.LogCategoryKt;
import androidx.core.app.NotificationCompat;

public final class CallService extends Service {
    /**
     * Main dispatcher plus a Job owned by this service. Cancelling it in onDestroy stops the
     * call-state collection.
     */
    public final CoroutineScope scope;
    public final GetCallStateUseCase callStateUseCase;
    public final ApplyCallNotificationActionUseCase applyActionUseCase;
    /**
     * The app-wide scope resolved under the CoroutineBackgroundScope name. Work launched here is
     * not cancelled with this service, so ending a call can finish after stopSelf.
     */
    public final CoroutineScope backgroundScope;
    /**
     * The running call-state collection, or null before the first start. It lets repeated start
     * commands reuse one collector.
     */
    public Job collectJob;
    /**
     * Non-null once the foreground notification has been built. checkStartForeground then does
     * nothing. It is reset to null only when startForeground throws.
     */
    public Notification activeNotification;

    /**
     * Filled in by Toothpick in onCreate, so it is still null while the constructor runs.
     */
    @Inject
    @RalravioSharedPreferences
    public SharedPreferences prefs;
    /**
     * The id passed to startForeground for the ongoing call notification.
     */
    private static final int NotificationId = 201;
    /**
     * Prefix of the current call channel id, followed by the version number from prefs; version 0
     * gives "incoming_calls20".
     */
    private static final String PrivateChannel2Id = "incoming_calls2";
    /**
     * Prefix of the older channel ids. A channel with this prefix and the current version is
     * deleted when found.
     */
    private static final String PrivateChannelId = "incoming_calls";

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The use cases and the background scope are pulled from the "app scope" here, before
     * onCreate, so they can be final. The preferences come later through member injection.
     */
    public CallService() {
        KTP ktp = KTP.INSTANCE;
        this.callStateUseCase = ktp.openScope("app scope").getInstance(GetCallStateUseCase.class);
        this.applyActionUseCase = ktp.openScope("app scope").getInstance(ApplyCallNotificationActionUseCase.class);
        Object instance = ktp.openScope("app scope").getInstance(CoroutineScope.class, CoroutineBackgroundScope.class.getName());
        CoroutineScope asyncScope = (CoroutineScope) instance;
        this.backgroundScope = asyncScope;
        Job parentJob = JobKt.Job(null);
        // The Job is created without a parent, so cancelling this scope does not affect the app's
        // other coroutines.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(MainDispatcherLoader.dispatcher, parentJob));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injects prefs. checkStartForeground reads them, so it relies on onCreate having run
        // first.
        Toothpick.openScope("app scope").inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the scope also cancels collectJob, since it was launched in that scope.
        CoroutineScopeKt.cancel(scope, null);
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Job job = this.collectJob;
        // A new collection starts only if none exists or the previous one has finished or been
        // cancelled.
        if (job == null || !job.isActive()) {
            Flow<CallState> observeCallState = this.callStateUseCase.observeCallState();
            CallObserver observer = new CallObserver(this);
            this.collectJob = FlowKt.launchIn(FlowKt.onEach(observeCallState, observer), scope);
        }
        // The system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    /**
     * Called with the current call session. It either enters the foreground with the call
     * notification or, without microphone access, hangs up and stops the service.
     */
    public static final void checkStartForeground(CallService service, CallState2 callSession) {
        Notification activeNotification = service.activeNotification;
        CoroutineScope backgroundScope = service.backgroundScope;
        if (activeNotification == null) {
            // This branch always returns. The code after it runs only when RECORD_AUDIO is not
            // granted.
            if (service.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(service, CallActivity.class);
                // NEW_TASK is required when starting an activity from a service. SINGLE_TOP reuses
                // a CallActivity already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
                builder.setContentTitle(callSession.getChatTitle());
                builder.setContentText(service.getString(StringResources.call_active));
                builder.setOnlyAlertOnce(true);
                builder.setSmallIcon(DrawableIds.ic_stat);
                builder.setContentIntent(PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE));
                Intent endCallIntent = new Intent(service, CallActionsReceiver.class);
                endCallIntent.putExtra("chatId", callSession.getChatId());
                endCallIntent.putExtra("sessionId", callSession.getSessionId());
                // CallActionsReceiver gets the chat and session ids together with the
                // package-scoped END_CALL action.
                endCallIntent.setAction(service.getPackageName() + ".END_CALL");
                int endCallIcon = DrawableIds.ic_call_end_new;
                String endCallTitle = service.getString(StringResources.call_end);
                // FLAG_CANCEL_CURRENT replaces an earlier end-call intent with request code 0, so
                // its extras name the current session.
                PendingIntent endCallPendingIntent = PendingIntent.getBroadcast(service, 0, endCallIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                NotificationCompat.Action endCallAction = new NotificationCompat.Action(endCallIcon, endCallTitle, endCallPendingIntent);
                builder.addAction(endCallAction);
                builder.setShowWhen(false);
                builder.setColor(-13851168);
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.O) {
                    if (sdk >= Build.VERSION_CODES.O) {
                        // Version 0 is used until the user's first change to the channel has been
                        // detected.
                        int channelVersion = service.prefs.getInt("calls_notification_channel", 0);
                        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Only the old-prefix channel with the current version is looked up and
                        // removed, if present.
                        NotificationChannel oldChannel = manager.getNotificationChannel(PrivateChannelId + channelVersion);
                        if (oldChannel != null) {
                            NotificationChannels.deleteChannel(manager, oldChannel.getId());
                        }
                        NotificationChannel channel = manager.getNotificationChannel(PrivateChannel2Id + channelVersion);
                        boolean createChannel;
                        if (channel != null) {
                            // The channel is kept only if it still has high importance and no
                            // vibration. Any other setting counts as a user change.
                            if (channel.getImportance() >= NotificationManager.IMPORTANCE_HIGH
                                    && channel.getVibrationPattern() == null
                                    && !channel.shouldVibrate()) {
                                createChannel = false;
                            } else {
                                // The channel settings were changed by the user; replace it with a new channel
                                Timber.Forest.i("User messed up the notification channel; deleting it and creating a proper one");
                                NotificationChannels.deleteChannel(manager, PrivateChannel2Id + channelVersion);
                                // A deleted channel id comes back with its old settings if it is
                                // recreated. Bumping the version yields a fresh id, for example
                                // "incoming_calls20" becomes "incoming_calls21".
                                channelVersion++;
                                // commit writes synchronously, so the read when setting the
                                // channel id below already sees the new version.
                                service.prefs.edit().putInt("calls_notification_channel", channelVersion).commit();
                                createChannel = true;
                            }
                        } else {
                            createChannel = true;
                        }
                        if (createChannel) {
                            String channelId = PrivateChannel2Id + channelVersion;
                            String channelName = service.getString(StringResources.call_incoming);
                            NotificationChannel newChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                            // These match the check above, so a newly created channel passes it on
                            // the next call.
                            newChannel.enableVibration(false);
                            newChannel.enableLights(false);
                            manager.createNotificationChannel(newChannel);
                        }
                    }
                    // The preference is read again so the notification uses the version that may
                    // have just been bumped.
                    builder.setChannelId(PrivateChannel2Id + service.prefs.getInt("calls_notification_channel", 0));
                }
                // Stored before startForeground, so later calls skip this setup while the service
                // runs.
                Notification notification = service.activeNotification = builder.build();
                try {
                    service.startForeground(NotificationId, notification);
                    return;
                } catch (SecurityException e) {
                    Timber.Forest writer = Timber.Forest;
                    LogCategoryKt.tag(writer, LogCategory.CALL);
                    writer.e(e, "noMic fgs start fail -> hangUp");
                    // Clearing the field lets a later call try again. The hang-up runs on the
                    // background scope because stopSelf ends this service's own scope.
                    service.activeNotification = null;
                    BuildersKt.launch(backgroundScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> EndCallWithoutMicContinuationKt.endCallWithoutMicContinuation(service, callSession, continuation));
                    service.stopSelf();
                    return;
                }
            }
            // Without microphone permission, no notification is posted and the call is ended right
            // away.
            Timber.Forest writer = Timber.Forest;
            LogCategoryKt.tag(writer, LogCategory.CALL);
            writer.w(("noMic chat=" + callSession.getChatId() + " -> hangUp"));
            BuildersKt.launch(backgroundScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> EndCallWithoutMicContinuationKt.endCallWithoutMicContinuation(service, callSession, continuation));
            service.stopSelf();
        }
    }
}
