/*
 * Runs one of many small deferred actions, chosen by an integer kind set at construction. The
 * constructor pairs a kind with a target object. Each call to run switches on the kind, casts the
 * target to the type that branch expects and performs that action once. The branches cover
 * activity recreation, Compose semantics and content-capture checks, and frame-callback dispatch.
 * They also cover reference-count release, receiver unregistration, fragment teardown, capture
 * logging and several media, camera and UI callbacks. Any kind outside 0 to 28 falls to the
 * default branch, which releases a DRM session reference.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.ActionMode;

import androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl;
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.slider.BaseSlider;

import io.ralravio.feature.calls.legacy.main.CallFragment;
import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding;
import io.ralravio.webrtc.webrtc.audio.legacy.LegacyAudioSession;

import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.camera.core.imagecapture.ProcessingRequest;

public final class ActionRunner implements Runnable {

    /**
     * Selects the branch in run; it is fixed at construction, so one instance performs the same
     * action every time it runs.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what that branch
     * expects, or run throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ActionRunner(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        String stringBuilder;
        switch (this.kind) {
            case 0:
                final FlushTask flushTask = (FlushTask) this.target;
                final int flushState = FlushTask.DEFAULT_STATE;
                flushTask.flush();
                return;
            case 1:
                final Activity activity = (Activity) this.target;
                // An activity that is already finishing is left untouched.
                if (!activity.isFinishing()) {
                    final Handler handler = ActivityRecreator.handler;
                    final Method method = ActivityRecreator.method;
                    final int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is called directly, with none of the
                    // reflective handling below.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    boolean recreated = false;
                    // The reflective route needs the reflected method on API 26 and 27, and at
                    // least one of the two state fields on every version; otherwise control drops
                    // to the plain recreate at the end.
                    if (((sdkInt != 26 && sdkInt != 27) || method != null)
                            && (ActivityRecreator.stateField != null || ActivityRecreator.resumedField != null)) {
                        try {
                            // Both the token and the holder must be non-null; a null in either
                            // leaves recreated false, so the plain recreate runs.
                            final Object token = ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                final Object holder = ActivityRecreator.activityHolders.get(activity);
                                if (holder != null) {
                                    final Application application = activity.getApplication();
                                    final ActivityRecreator.RecreatorCallbacks recreatorCallbacks = new ActivityRecreator.RecreatorCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(recreatorCallbacks);
                                    // RecreateStep is queued before the recreate starts and
                                    // CleanupStep is queued in finally, so both reach the handler
                                    // in that order even when the recreate throws.
                                    handler.post(new RecreateStep(recreatorCallbacks, token));
                                    try {
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            final Boolean falseValue = Boolean.FALSE;
                                            // On API 26 and 27 the reflected method is invoked on
                                            // the holder with the token, FALSE for its three
                                            // boolean arguments, and null or 0 for the others.
                                            method.invoke(holder, token, null, null, 0, falseValue, null, null, falseValue, falseValue);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new CleanupStep(application, recreatorCallbacks));
                                    }
                                    // Set only when nothing was thrown; any Throwable from the
                                    // reflection or the recreate is swallowed, and the plain
                                    // recreate below runs instead.
                                    recreated = true;
                                }
                            }
                        } catch (Throwable t) {
                            // fall back to a plain recreate below
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 2:
                final SemanticsOwnerHolder semanticsOwnerHolder = (SemanticsOwnerHolder) this.target;
                final SemanticsIdList defaultIds = SemanticsOwnerHolder.DEFAULT_IDS;
                // Layout is brought up to date before the semantics check runs. Each phase has its
                // own trace section, closed in finally.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsOwnerHolder.owner.measureAndLayout(true);
                    final Unit instance = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsOwnerHolder.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both phases return; if either throws, checkPending stays
                // true.
                semanticsOwnerHolder.checkPending = false;
                return;
            case 3:
                final ContentCaptureTracker contentCaptureTracker = (ContentCaptureTracker) this.target;
                final int changeId = ContentCaptureTracker.changeId;
                // Does no work at all when nothing is pending.
                if (contentCaptureTracker.hasPendingChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        final AndroidComposeOwner owner = contentCaptureTracker.owner;
                        // Measure and layout run first, so the semantics read below come from the
                        // current tree.
                        owner.measureAndLayout(true);
                        final CapturedIdMap map = contentCaptureTracker.map;
                        final int[] keys = map.keys;
                        final long[] metadata = map.metadata;
                        // lastGroup is the index of the last metadata word scanned; with fewer
                        // than two words the scan is skipped entirely.
                        final int lastGroup = metadata.length - 2;
                        // scan the occupied slots of the id map, eight per metadata word
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Eight slots per word except the last group. For example,
                                    // with lastGroup 5, group 2 gives ~(-3)>>>31 = 0, so 8 slots.
                                    // Group 5 gives ~0>>>31 = 1, so 7 slots, and the loop then
                                    // breaks.
                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; ++slot) {
                                        // A slot counts when the low byte of word is below 128.
                                        // The word shifts right by eight after each slot, bringing
                                        // the next slot's byte into the low position.
                                        if ((word & 255L) < 128L) {
                                            // The key index is the group times eight plus the
                                            // slot, matching the byte position in the metadata
                                            // word.
                                            final int id = keys[(group << 3) + slot];
                                            // An id in the captured map but absent from the
                                            // current ids gets a VIEW_DISAPPEAR event, and a Unit
                                            // is sent on changes for each such id.
                                            if (!contentCaptureTracker.currentIds().contains(id)) {
                                                contentCaptureTracker.pendingEvents.add(new ViewAppearEvent(id, contentCaptureTracker.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                contentCaptureTracker.changes.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                ++group;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            final ContentCaptureTracker contentCaptureTracker2 = contentCaptureTracker;
                            // Disappear events are queued first; then the semantics tree is walked
                            // from the root together with rootNode.
                            contentCaptureTracker.processSemantics(owner.getSemanticsOwner().root(), contentCaptureTracker2.rootNode);
                            final Unit instance2 = Unit.INSTANCE;
                        } finally {
                            Trace.endSection();
                        }
                        // The current ids become the captured set that the next run compares
                        // against. These last three steps are skipped if anything above throws.
                        contentCaptureTracker.setCapturedIds(contentCaptureTracker.currentIds());
                        contentCaptureTracker.clear();
                        contentCaptureTracker.needsUpdate = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 4:
                final ActionMode mode = ((ActionModeHolder) this.target).actionMode;
                // A null action mode makes this branch a no-op.
                if (mode != null) {
                    mode.finish();
                    return;
                }
                return;
            case 5:
                final FrameCallbackQueue outer = ((FrameCallbackQueue) this.target).provider.outer;
                // The clock is read twice: callbacks receive the first value, while the delay test
                // uses the second, read a moment later.
                final long uptimeMillis = SystemClock.uptimeMillis();
                final ArrayList<FrameCallbackQueue.PendingCallback> pendingCallbacks = outer.pendingCallbacks;
                final int taskKind = 0;
                final long uptimeMillis2 = SystemClock.uptimeMillis();
                // size() is re-read on every pass, so callbacks appended during onFrame are
                // reached in this same loop.
                for (int index = 0; index < pendingCallbacks.size(); ++index) {
                    final FrameCallbackQueue.PendingCallback callback = pendingCallbacks.get(index);
                    // Null entries are skipped here and removed by the cleanup pass below.
                    if (callback != null) {
                        final TimestampMap<FrameCallbackQueue.PendingCallback, Long> timestamps = outer.timestamps;
                        final Long scheduledAt = timestamps.get(callback);
                        if (scheduledAt != null) {
                            // still delayed: skip it on this frame
                            if (scheduledAt >= uptimeMillis2) {
                                continue;
                            }
                            // Once a callback is due, its timestamp is dropped, so later frames
                            // run it without the delay test.
                            timestamps.remove(callback);
                        }
                        callback.onFrame(uptimeMillis);
                    }
                }
                if (outer.needsCleanup) {
                    // Walks backwards so each removal leaves the indexes still to be visited
                    // unchanged.
                    for (int size = pendingCallbacks.size() - 1; size >= 0; --size) {
                        if (pendingCallbacks.get(size) == null) {
                            pendingCallbacks.remove(size);
                        }
                    }
                    // cleaner is released only when the list ends up empty and the device runs API
                    // 33 or higher.
                    if (pendingCallbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        outer.cleaner.release();
                    }
                    outer.needsCleanup = false;
                }
                // Any remaining callbacks, including ones skipped as still delayed, post another
                // frame callback; an empty list ends the cycle.
                if (pendingCallbacks.size() > 0) {
                    ((FrameCallbackQueue.FrameSource) outer.choreographer).choreographer.postFrameCallback(new FrameCallbackTask(outer.frameCallback, taskKind));
                    return;
                }
                return;
            case 6:
                LegacyAudioSession.runPending((LegacyAudioSession) this.target);
                return;
            case 7:
                final ReferenceCounter referenceCounter = (ReferenceCounter) this.target;
                // The decrement happens under the lock, and nothing happens once released is set.
                synchronized (referenceCounter.lock) {
                    if (!referenceCounter.released) {
                        final long count = referenceCounter.count - 1L;
                        referenceCounter.count = count;
                        // Exactly zero triggers release, while below zero records an
                        // IllegalStateException instead. For example, count 1 becomes 0 and
                        // releases; count 0 becomes -1 and stores the exception.
                        if (count <= 0L) {
                            if (count < 0L) {
                                final IllegalStateException exception = new IllegalStateException();
                                // The nested lock is on the same object and Java monitors are
                                // reentrant, so this does not block.
                                synchronized (referenceCounter.lock) {
                                    referenceCounter.exception = exception;
                                }
                            } else {
                                referenceCounter.release();
                            }
                        }
                    }
                }
                return;
            case 8:
                final ReceiverRegistration registration = (ReceiverRegistration) this.target;
                registration.context.unregisterReceiver(registration.receiver);
                return;
            case 9:
                final ReceiverRegistration.ReceiverTask task = (ReceiverRegistration.ReceiverTask) this.target;
                // Acts only while the outer registration is still marked registered.
                if (task.outer.registered) {
                    final androidx.media3.exoplayer.f player = ((androidx.media3.exoplayer.f.b) task.holder).this$0;
                    final int playerFlags = androidx.media3.exoplayer.f.p0;
                    player.B0(3, false);
                }
                return;
            case 10:
                ((androidx.media3.exoplayer.audio.a) this.target).c();
                return;
            case 11:
                CoroutineScopeKt.cancel(((AudioRestrictionControllerImpl) this.target).a_4, null);
                return;
            case 12:
                final Listener listener = (Listener) this.target;
                // Posts only when running on the listener's own thread; on any other thread the
                // call does nothing.
                if (Thread.currentThread() == listener.thread) {
                    listener.post(-1, new IntKeyedCallback(11));
                    return;
                }
                return;
            case 13:
                final BaseSlider baseSlider = (BaseSlider) this.target;
                final int sliderFlags = BaseSlider.y1;
                // Sets the active thumb index to -1, then invalidates so the slider redraws.
                baseSlider.setActiveThumbIndex(-1);
                baseSlider.invalidate();
                return;
            case 14:
                ScheduledTask.runTask((ScheduledTask) this.target);
                return;
            case 15:
                final CallFragment callFragment = (CallFragment) this.target;
                final int defaultFlags = CallFragment.DEFAULT_FLAGS;
                // A detached fragment is skipped. requireActivity throws IllegalStateException
                // when no activity is attached, and that exception is swallowed so the action
                // simply ends.
                if (!callFragment.isDetached()) {
                    try {
                        callFragment.requireActivity().finish();
                        return;
                    } catch (IllegalStateException ex) {
                        return;
                    }
                }
                return;
            case 16:
                final io.ralravio.feature.calls.redesign.CallFragment callFragment2 = (io.ralravio.feature.calls.redesign.CallFragment) this.target;
                final int noFlags = io.ralravio.feature.calls.redesign.CallFragment.NO_FLAGS;
                // Same finish-the-host logic as kind 15, applied to the other CallFragment class.
                if (!callFragment2.isDetached()) {
                    try {
                        callFragment2.requireActivity().finish();
                        return;
                    } catch (IllegalStateException ex2) {
                        return;
                    }
                }
                return;
            case 17:
                CoroutineScopeKt.cancel(((Camera2DeviceCache) this.target).e, null);
                return;
            case 18:
                final androidx.camera.camera2.pipe.internal.a pipeComponent = (androidx.camera.camera2.pipe.internal.a) this.target;
                BlockingRunner.run(new InternalPipeTask(pipeComponent, null));
                return;
            case 19:
                final Runnable runnable = (Runnable) this.target;
                // The priority change applies to whichever thread runs this action and remains
                // after the wrapped runnable returns.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            case 20:
                final ProcessingRequest request = ((CaptureStartedTask) this.target).callback.request;
                // A null request means nothing is logged or forwarded; otherwise the request ID is
                // logged before onCaptureStarted is forwarded.
                if (request != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("onCaptureStarted: request ID = ");
                    sb.append(request.requestId);
                    stringBuilder = sb.toString();
                    Logger3.debug("ProcessingRequest", stringBuilder);
                    request.captureCallback.onCaptureStarted();
                }
                return;
            case 21:
                ((CarouselLayoutManager) this.target).V0();
                return;
            case 22:
                final FragmentChatsComposeBinding binding = (FragmentChatsComposeBinding) this.target;
                final int composeState = ChatsComposeFragment.DEFAULT_STATE;
                // 8 is View.GONE, so the search container is hidden and takes no layout space.
                binding.searchContainer.setVisibility(8);
                return;
            case 23:
                ChatsListFragment.updateBinding((FragmentChatslistBinding) this.target);
                return;
            case 24:
                ((ListController) this.target).refresh(true);
                return;
            case 25:
                final TaskQueue.Entry entry = (TaskQueue.Entry) this.target;
                final Runnable pendingRunnable = entry.pending;
                // Runs the pending runnable at most once. pending is cleared only after run
                // returns, so a throw leaves it set.
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    entry.pending = null;
                    return;
                }
                return;
            case 26:
                DeferredCleanup.execute((DeferredCleanup) this.target);
                return;
            case 27:
                final EventCollector collector = (EventCollector) this.target;
                final EventInfo.Data eventData = collector.createEventData();
                // The event data is built once and passed both directly and inside the
                // DispatchHolder; listeners are released only after the send.
                collector.sendEvent(eventData, 1028, new DispatchHolder(eventData, 12, (byte) 0));
                collector.listeners.release();
                return;
            case 28:
                final androidx.media3.exoplayer.audio.h audioComponent = (androidx.media3.exoplayer.audio.h) this.target;
                // Below 300000 nothing changes; at or above it, o1 is set true and b0 restarts
                // from 0.
                if (audioComponent.b0 >= 300000L) {
                    audioComponent.n.this$0.o1 = true;
                    audioComponent.b0 = 0L;
                    return;
                }
                return;
            default:
                // Reached by every kind other than 0 to 28, negative ones included. The flag c
                // makes this one-shot, and the reference is removed from m even when no session is
                // held.
                final DefaultDrmSessionManager.d sessionReference = (DefaultDrmSessionManager.d) this.target;
                if (!sessionReference.c) {
                    final DrmSession session = sessionReference.b;
                    if (session != null) {
                        session.f(sessionReference.a);
                    }
                    sessionReference.this$0.m.remove(sessionReference);
                    sessionReference.c = true;
                    return;
                }
                return;
        }
    }
}
