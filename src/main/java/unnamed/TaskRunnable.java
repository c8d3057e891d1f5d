/*
 * A single Runnable type that carries many small deferred jobs. kind picks the branch in run, and
 * target and payload are cast to what that branch expects, so an instance built with objects of
 * the wrong types for its kind fails with a ClassCastException when run. Branches call listeners,
 * update shared state under locks, submit or post further work (kind 7 posts a kind 8 task) or
 * shut executors down. All three fields are final, so running the same instance again repeats the
 * job with the same inputs.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.camera.camera2.adapter.CameraStateAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.Unit;
import androidx.media3.common.Format;

public final class TaskRunnable implements Runnable {

    /**
     * Kinds 0 to 28 have their own case; any other value runs the default branch.
     */
    public final int kind;

    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Passes the payload string through TextUtils2.truncate with 1024 and stores it in
     * store.marked with the mark set to true. The comparison and the write share the lock on
     * store.marked, so an equal value, including null against null, returns early and submits
     * nothing.
     */
    private final void publishValue() {
        StoreOwner owner = (StoreOwner) this.target;
        SettingsStore store = owner.core.store;
        String value = TextUtils2.truncate(1024, (String) this.payload);
        synchronized (store.marked) {
            boolean unchanged = (value == null
                    ? store.marked.getReference() == null
                    : value.equals(store.marked.getReference()));
            if (unchanged) {
                return;
            }
            store.marked.set(value, true);
        }
        // Submitted only after the lock is released, so the lock covers just the compare and
        // write.
        store.runner.executor.submit(new DeferredTask(store, 24));
    }

    /**
     * Under the holder's lock, queues the factory in pending while values is still null, or else
     * calls factory.get() at once and appends its result to values. Code that also locks the
     * holder therefore sees either the queued factory or the delivered value, never neither.
     */
    private final void deliverCallback() {
        CallbackHolder holder = (CallbackHolder) this.target;
        ServiceFactory2 factory = (ServiceFactory2) this.payload;
        synchronized (holder) {
            if (holder.values == null) {
                holder.pending.add(factory);
            } else {
                Object delivered = factory.get();
                holder.values.add(delivered);
            }
        }
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        Unit bound = null;
        switch (this.kind) {
            case 0:
                // The registry reference is always null here, so this call fails.
                ((ContentCaptureTracker.Registry) null).onUpdate((ContentCaptureTracker) target, (LongSparseArray) payload);
                return;
            case 1:
                CapturedImage image = (CapturedImage) target;
                ((ImageNotifier.ImageListener) payload).onImage(image);
                return;
            case 2:
                androidx.appcompat.app.d.b holder = (androidx.appcompat.app.d.b) target;
                Runnable block = (Runnable) payload;
                // holder.a() sits in finally, so it runs whether block returns or throws.
                try {
                    block.run();
                    return;
                } finally {
                    holder.a();
                }
            case 3:
                androidx.media3.exoplayer.mediacodec.a holder2 = (androidx.media3.exoplayer.mediacodec.a) target;
                RunnableTask task = (RunnableTask) payload;
                holder2.c.c();
                ReferenceCounter counter = holder2.b;
                // release and task.run happen under the same counter.lock, so no other code
                // holding that lock can run between them.
                synchronized (counter.lock) {
                    counter.release();
                    task.run();
                }
                return;
            case 4:
                Context appContext = (Context) target;
                ReadyLatch latch = (ReadyLatch) payload;
                // The static field is set before latch.open(), so code waiting on the latch reads
                // a value that is already set.
                AudioServices.audioManager = (AudioManager) appContext.getSystemService("audio");
                latch.open();
                return;
            case 5:
                androidx.media3.exoplayer.audio.c.a holder3 = (androidx.media3.exoplayer.audio.c.a) target;
                String text = (String) payload;
                androidx.media3.exoplayer.audio.c eventTarget = holder3.b;
                String deviceName = PlatformInfo.deviceName;
                eventTarget.g(text);
                return;
            case 6:
                androidx.media3.exoplayer.audio.c.a holder4 = (androidx.media3.exoplayer.audio.c.a) target;
                androidx.media3.exoplayer.b counters = (androidx.media3.exoplayer.b) payload;
                androidx.media3.exoplayer.audio.c eventTarget2 = holder4.b;
                String deviceName2 = PlatformInfo.deviceName;
                eventTarget2.A(counters);
                return;
            case 7:
                AudioTrackAudioOutput.b output = (AudioTrackAudioOutput.b) target;
                AudioDeviceInfo device = ((AudioRouting) payload).getRoutedDevice();
                // With no routed device nothing is posted; otherwise a kind 8 task carrying the
                // device goes through output.c.
                if (device != null) {
                    output.c.post(new TaskRunnable(8, output, device));
                    return;
                }
                return;
            case 8:
                AudioTrackAudioOutput.b output2 = (AudioTrackAudioOutput.b) target;
                AudioDeviceInfo routedDevice = (AudioDeviceInfo) payload;
                // Acts only while output2.d is non-null and the router's stored device differs, so
                // repeat reports of the same device are ignored. On a change it stores the device
                // and rebuilds from the current HDMI audio plug broadcast, which registerReceiver
                // returns when given a null receiver.
                if (output2.d != null) {
                    androidx.media3.exoplayer.audio.a router = ((androidx.media3.exoplayer.audio.e.b) output2.b).this$0.i;
                    if (router != null && !routedDevice.equals(router.i)) {
                        router.i = routedDevice;
                        Context context = router.a;
                        AudioConfig config = router.j;
                        List<Integer> formats = router.a();
                        com.google.common.collect.y hdmiCapabilities = AudioHdmi.DEFAULT_CAPABILITIES;
                        router.b(AudioHdmi.fromIntent(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                config, routedDevice, formats));
                    }
                }
                return;
            case 9:
                ReplayHolder holder5 = (ReplayHolder) target;
                // The converted value is stored even when the update is dropped. The ValueUpdate
                // is posted only while the poster's looper thread is alive.
                Object applied = ((Converter2) payload).apply(holder5.value);
                holder5.value = applied;
                ValueUpdate update = new ValueUpdate(holder5, applied, 1);
                LooperPoster poster = holder5.poster;
                if (!poster.looper().getThread().isAlive()) {
                    return;
                }
                poster.post(update);
                return;
            case 10:
                PeerAudioHelper.attachSink((PeerAudioHelper) target,
                        (io.ralravio.webrtc.webrtc.audio.legacy.LegacyAudioHandle) payload);
                return;
            case 11:
                CaptureCallbacks.CaptureCallbackHolder callbackHolder = (CaptureCallbacks.CaptureCallbackHolder) target;
                CameraCaptureSession captureSession = (CameraCaptureSession) payload;
                CameraCallbackMap.Companion callbackMapCompanion = CameraCallbackMap.Companion;
                // Passes -1 as the sequence id argument of the abort callback for the given
                // session.
                callbackHolder.callback.onCaptureSequenceAborted(captureSession, -1);
                return;
            case 12:
                SessionController controller = (SessionController) target;
                PendingRequest request = (PendingRequest) payload;
                int sessionMode = SessionConstants.defaultMode;
                controller.getRegistry().getQueue().enqueue(request);
                return;
            case 13:
                BaseListAdapter adapter = (ListItemAdapter) target;
                ListItemState itemState = (ListItemState) payload;
                int sessionMode2 = SessionConstants.defaultMode;
                adapter.getUiState().update(itemState);
                return;
            case 14:
                SessionRegistry registry = (SessionRegistry) target;
                SessionController session = (SessionController) payload;
                // Removal and the empty check share registry.lock. When the last session leaves,
                // the job is cancelled and both job and currentSession are cleared.
                synchronized (registry.lock) {
                    registry.sessions.remove(session);
                    if (registry.sessions.isEmpty()) {
                        registry.job.cancel(null);
                        registry.job = null;
                        registry.currentSession = null;
                    }
                }
                return;
            case 15:
                StateConsumer consumer = (StateConsumer) target;
                CameraStateEvent state = (CameraStateEvent) payload;
                CameraStateAdapter.Companion adapterCompanion = CameraStateAdapter.Companion;
                consumer.accept(state);
                return;
            case 16:
                ExecutorHolder holder6 = (ExecutorHolder) target;
                FutureBridge.Resolver resolver = (FutureBridge.Resolver) payload;
                // Order matters: the service is shut down first. Only if a thread exists is a
                // LockingExecutor delegate shut down under its lock (skipped if it is already shut
                // down) and the thread quit. The resolver is set to null last, so anything waiting
                // on it resumes only after all of that.
                holder6.service.shutdown();
                if (holder6.thread != null) {
                    Executor wrapped = holder6.executor;
                    if (wrapped instanceof LockingExecutor) {
                        LockingExecutor locking = (LockingExecutor) wrapped;
                        synchronized (locking.lock) {
                            if (!locking.delegate.isShutdown()) {
                                locking.delegate.shutdown();
                            }
                        }
                    }
                    holder6.thread.quit();
                }
                resolver.set(null);
                return;
            case 17:
                ChatSession session2 = (ChatSession) target;
                SessionActors.attachSupervisorActor(session2, ((UUID) payload).toString());
                return;
            case 18:
                JsMessageBridge bridge = (JsMessageBridge) target;
                TokenState state2 = (TokenState) payload;
                // While bridge.active is false the state is dropped, not queued.
                if (bridge.active) {
                    bridge.onMessage.invoke(state2);
                    return;
                }
                return;
            case 19:
                ((Signal.SignalHandler) target).handle((Signal) payload);
                return;
            case 20:
                DeferredBinder holder7 = (DeferredBinder) target;
                PendingCall[] calls = (PendingCall[]) payload;
                CallSink sink = holder7.sink;
                if (sink != null) {
                    sink.bind(calls);
                    // Marks delivery as done so the pending branch below is skipped.
                    bound = Unit.INSTANCE;
                }
                // No sink attached yet: keep the calls for later
                if (bound == null) {
                    holder7.pending.add(calls);
                }
                return;
            case 21:
                EventDispatcher.onEvent((EventDispatcher) target, (Event) payload);
                return;
            case 22:
                ProviderHolder holder8 = (ProviderHolder) target;
                ServiceFactory2 factory = (ServiceFactory2) payload;
                // provide may succeed only once. While state is UNSET, the listener is taken and
                // cleared and state set to the factory under the holder's lock; the listener is
                // called after the lock is released. Any later call reaches Failures.fail.
                if (holder8.state == ProviderHolder.UNSET) {
                    Callbacks.ResultListener currentListener;
                    synchronized (holder8) {
                        currentListener = holder8.listener;
                        holder8.listener = null;
                        holder8.state = factory;
                    }
                    currentListener.onResult(factory);
                } else {
                    Failures.fail("provide() can be called only once.");
                }
                return;
            case 23:
                deliverCallback();
                return;
            case 24:
                List listeners = (List) target;
                AppValueSource valueSource = (AppValueSource) payload;
                // cachedValue is read again on each iteration, so every listener gets the value
                // current at its own turn, in list order.
                for (ValueListener listener : (List<ValueListener>) listeners) {
                    listener.onChanged(valueSource.cachedValue);
                }
                return;
            case 25:
                PreferenceStore prefs = (PreferenceStore) target;
                Boolean falseValue = Boolean.FALSE;
                prefs.putValue((String) payload, falseValue);
                return;
            case 26:
                publishValue();
                return;
            case 27:
                NamedThreadFactory2 factory2 = (NamedThreadFactory2) target;
                Runnable runnable = (Runnable) payload;
                // Priority and, when present, the StrictMode policy are set on the current thread
                // before the task runs, so both apply to all of the task's work on this thread.
                android.os.Process.setThreadPriority(factory2.priority);
                StrictMode.ThreadPolicy policy = factory2.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            case 28:
                com.google.android.material.datepicker.a watcher = (com.google.android.material.datepicker.a) target;
                String dateText = (String) payload;
                TextInputLayout errorLayout = watcher.a;
                DateFormat dateFormat = watcher.c;
                Context pickerContext = errorLayout.getContext();
                // Builds a three-line error: the invalid-format message, the entered text, and
                // today's date in the picker's format as an example. Spaces become no-break spaces
                // so neither value is split across lines; watcher.a() runs after the error is set.
                String invalidFormat = pickerContext.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = String.format(pickerContext.getString(R.string.mtrl_picker_invalid_format_use),
                        dateText.replace(' ', '\u00a0'));
                String example = String.format(pickerContext.getString(R.string.mtrl_picker_invalid_format_example),
                        dateFormat.format(new Date(DateUtil.todayCalendar().getTimeInMillis())).replace(' ', '\u00a0'));
                errorLayout.setError(invalidFormat + "\n" + useFormat + "\n" + example);
                watcher.a();
                return;
            default:
                DefaultDrmSessionManager.d holder9 = (DefaultDrmSessionManager.d) target;
                Format format = (Format) payload;
                DefaultDrmSessionManager manager = holder9.this$0;
                // Acts only when manager.o is non-zero and holder9.c is false. It then requires
                // manager.s to be non-null, stores the result of manager.e in holder9.b and adds
                // holder9 to manager.m.
                if (manager.o != 0 && !holder9.c) {
                    Looper playbackLooper = manager.s;
                    Objects.requireNonNull(playbackLooper);
                    holder9.b = manager.e(playbackLooper, holder9.a, format, false);
                    manager.m.add(holder9);
                    return;
                }
                return;
        }
    }
}
