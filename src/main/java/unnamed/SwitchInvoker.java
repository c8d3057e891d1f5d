/*
 * Packs one of sixteen unrelated deferred actions into a single no-argument function. kind picks
 * the branch, and four untyped slots hold its inputs, which each branch casts to the types it
 * needs. The branches cover dispatching, sheet and drag animations, call-state updates, camera
 * setup, fragment transitions, composing movable content, and moving work to a foreground service.
 * Most branches return Unit; kinds 3 and 4 return camera objects and the default returns null. A
 * slot of the wrong type fails with ClassCastException, and every throwable leaves through the
 * catch unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.ViewGroup;

import androidx.camera.camera2.pipe.core.SystemTimeSource;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.foreground.SystemForegroundService;

import io.ralravio.core.data.call.CallsStateManager;
import io.ralravio.feature.attachmenu.AttachMenuFragment;
import io.ralravio.feature.attachmenu.AttachMenuFragment.SheetHideJob;
import io.ralravio.feature.chatsections.section.ChatSectionViewModel;
import io.ralravio.feature.mentions.MentionsListItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;
import androidx.camera.camera2.config.CameraAppComponent;
import androidx.camera.camera2.config.CameraAppConfig;
import androidx.work.ForegroundInfo;
import androidx.core.content.ContextCompat;
import androidx.work.impl.model.WorkSpec;
import androidx.work.Logger;

public final class SwitchInvoker implements Function0 {
    // Selects which captured action invoke() runs.
    public final int kind;
    /**
     * What each slot holds depends on kind; the convenience constructors below fill the slots in a
     * different order than their parameters.
     */
    public final Object target;
    public final Object argOne;
    public final Object argTwo;
    public final Object argThree;

    public SwitchInvoker(Object target, Object argOne, Object argTwo, Object argThree, int kind) {
        this.kind = kind;
        this.target = target;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
    }

    /**
     * Fixes kind 13, putting function0 in argOne and the scope in argTwo, which is where case 13
     * reads them.
     */
    public SwitchInvoker(SheetState sheetState, CoroutineScope coroutineScope, Animatable animatable, Function0 function0) {
        this.kind = 13;
        this.target = sheetState;
        this.argTwo = coroutineScope;
        this.argOne = function0;
        this.argThree = animatable;
    }

    /**
     * Fixes kind 11 with the slot layout case 11 reads: scope, callback, drag state, animatable.
     */
    public SwitchInvoker(CoroutineScope coroutineScope, DragState dragState, Function0 function0, Animatable animatable) {
        this.kind = 11;
        this.target = coroutineScope;
        this.argTwo = dragState;
        this.argOne = function0;
        this.argThree = animatable;
    }

    @Override
    public Object invoke() {
        try {
        int kind = this.kind;
        Unit unit = null;
        switch (kind) {
            case 0:
                ((Dispatcher) this.target).dispatch((Function0) this.argOne, (DispatchTarget) this.argTwo, (DispatchQuery) this.argThree);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                MutableState mutableState = (MutableState) this.argOne;
                SheetState sheetState = (SheetState) this.argTwo;
                AttachMenuFragment attachMenuFragment = (AttachMenuFragment) this.argThree;
                AttachMenuFragment.Companion companion = AttachMenuFragment.INSTANCE;
                // The flag is a once-only guard. It is set before the hide job launches, so
                // repeated calls while it is true start no second job, and nothing here resets it.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(true);
                    // invokeOnCompletion runs the callback once the hide job ends, whether it
                    // completes or is cancelled.
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideJob(sheetState, null)).invokeOnCompletion(new CompletionCallback(attachMenuFragment, 1));
                }
                return Unit.INSTANCE;
            case 2:
                CallsStateManager callsStateManager = (CallsStateManager) this.target;
                Map map = (Map) this.argOne;
                List list = (List) this.argTwo;
                List list2 = (List) this.argThree;
                // The backend data replaces the previous maps and lists. states is cleared
                // afterwards so no per-call state from the old data survives.
                callsStateManager.pendingCalls = map;
                callsStateManager.putParticipants(list);
                callsStateManager.participantReads = list2;
                callsStateManager.states.clear();
                Timber.Forest log2 = Timber.Forest;
                LogCategoryKt.tag(log2, LogCategory.CALL);
                // Logs the count of known user ids after the update, under the CALL category tag.
                log2.i(StringFormats.surround(callsStateManager.userIds.size(), "applyDataFromBackend users size ", " data"));
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) this.target;
                CameraConfig cameraConfig = (CameraConfig) this.argOne;
                AppComponent appComponent = (AppComponent) this.argTwo;
                CameraDeps cameraDeps = (CameraDeps) this.argThree;
                SystemTimeSource timeSource = TimeSources.SYSTEM;
                // The trace section and timer bracket only the component construction, and the
                // timing is logged only when the CXCP tag is enabled.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                new SystemTimeSource();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                CameraPipe sharedPipe = appComponent.cameraPipe.getValue();
                androidx.camera.camera2.adapter.a deviceFactory = appComponent.deviceFactory;
                GraphSimulator graphSimulator = appComponent.graphSimulator;
                // Combines the caller's context, camera config and deps with the app component's
                // shared pipe, device factory and graph simulator.
                CameraAppConfig appConfig = new CameraAppConfig(context, cameraConfig, sharedPipe, cameraDeps, deviceFactory, graphSimulator);
                CameraAppComponent cameraComponent = new CameraAppComponent(appConfig);
                if (CameraLogging.isEnabled("CXCP")) {
                    Object[] args = new Object[1];
                    long elapsed = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                    int stable = DurationNs.STABLE;
                    // Nanoseconds divided by 1E06 give milliseconds as a double: 2,345,678 ns
                    // becomes 2.345678, printed as 2.346 ms.
                    args[0] = elapsed / 1E06;
                    // A null Locale makes String.format apply no localization, so the decimal
                    // separator is a dot.
                    Log.d("CXCP",
                            "Created CameraFactoryAdapter in "
                            .concat(String.format(null, "%.3f ms", Arrays.copyOf(args, 1))));
                }
                Trace.endSection();
                // Unlike most branches, this returns the created component to the caller.
                return cameraComponent;
            case 4:
                CameraPipeHolder cameraPipeHolder = (CameraPipeHolder) this.target;
                Context context2 = (Context) this.argOne;
                CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) this.argTwo;
                DurationNs durationNs = (DurationNs) this.argThree;
                CameraPipe cameraPipe = cameraPipeHolder.pipe;
                // An existing shared pipe is reused and only logged; a new pipe is built only when
                // the holder has none.
                if (cameraPipe != null) {
                    if (CameraLogging.isEnabled("CXCP")) {
                        Log.d("CXCP", "Using shared a " + cameraPipe + " instance.");
                    }
                } else {
                    SystemTimeSource timeSource2 = TimeSources.SYSTEM;
                    CameraPipeImpl createdPipe;
                    try {
                        // The try/finally ends the trace section even if pipe creation throws,
                        // keeping the begin and end calls paired.
                        Trace.beginSection("Create CameraPipe");
                        new SystemTimeSource();
                        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                        Context appContext = ContextUtils.toApplicationContext(context2);
                        Executor cameraExecutor = cameraThreadConfig.cameraExecutor;
                        // Camera work for the new pipe is dispatched on the executor from the
                        // thread config.
                        ExecutorDispatcher dispatcher = new ExecutorDispatcher(cameraExecutor);
                        // Only the dispatcher is supplied here; the other options are passed as
                        // null.
                        CameraPipe.Config pipeConfig = new CameraPipe.Config(null, null, null, dispatcher, null, null, null, 119, null);
                        CameraDeps deps = cameraPipeHolder.config;
                        CameraDeps.AppProvider appProvider = deps.appProvider;
                        CameraDeps.CameraProvider cameraProvider = deps.cameraProvider;
                        // The app and camera providers come from the holder's config, not from the
                        // slots.
                        CameraPipe.Graph graph = new CameraPipe.Graph(appProvider, cameraProvider, durationNs, null);
                        createdPipe = CameraPipes.create(new CameraPipe.Options(appContext, pipeConfig, null, null, graph, null, null, null, 236, null));
                        if (CameraLogging.isEnabled("CXCP")) {
                            Object[] args2 = new Object[1];
                            long elapsed2 = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos2;
                            int stable2 = DurationNs.STABLE;
                            args2[0] = elapsed2 / 1E06;
                            Log.d("CXCP",
                                    "Created CameraPipe in "
                                    .concat(String.format(null, "%.3f ms", Arrays.copyOf(args2, 1))));
                        }
                    } finally {
                        Trace.endSection();
                    }
                    cameraPipe = createdPipe;
                }
                return cameraPipe;
            case 5:
                ChatSectionViewModel chatSectionViewModel = (ChatSectionViewModel) this.target;
                Function0 function02 = (Function0) this.argOne;
                Function0 function03 = (Function0) this.argTwo;
                Function1 function1 = (Function1) this.argThree;
                int defaultFlags = ChatSectionViewModel.DEFAULT_FLAGS;
                // Forwards the three callbacks to runRequest in slot order.
                chatSectionViewModel.runRequest(function02, function03, function1);
                return Unit.INSTANCE;
            case 6:
                ConfirmAction confirmAction = (ConfirmAction) this.target;
                Function0 function04 = (Function0) this.argOne;
                Function0 function05 = (Function0) this.argTwo;
                MutableState mutableState2 = (MutableState) this.argThree;
                // DropDatabase runs the first callback and DeleteProfile the second. Any other
                // value throws before the state is cleared.
                switch (confirmAction) {
                    case DropDatabase:
                        function04.invoke();
                        break;
                    case DeleteProfile:
                        function05.invoke();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The state is cleared to null only after the chosen action returns normally; if
                // the action throws, the state keeps its value.
                mutableState2.setValue(null);
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                androidx.fragment.app.b.f effect = (androidx.fragment.app.b.f) this.target;
                ViewGroup viewGroup = (ViewGroup) this.argOne;
                Object obj = this.argTwo;
                Ref.ObjectRef seekRef = (Ref.ObjectRef) this.argThree;
                // Verbose FragmentManager logging gates each log line; the branch's effects do not
                // depend on it.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController");
                }
                // The call's result is stored in effect.q_2 before the null test. A null result
                // sets effect.r and leaves seekRef untouched. Otherwise seekRef receives a
                // SeekRunnable built from the effect, the object and the container.
                if ((effect.q_2 = effect.f.i(viewGroup, obj)) == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.");
                    }
                    effect.r = true;
                } else {
                    seekRef.element = new SeekRunnable(effect, obj, viewGroup);
                    if (FragmentManager.isLoggingEnabled(2)) {
                        androidx.fragment.app.q.d firstOut = effect.d_3;
                        androidx.fragment.app.q.d lastIn = effect.e;
                        StringBuilder sb = new StringBuilder();
                        sb.append("Started executing operations from ");
                        sb.append(firstOut);
                        sb.append(" to ");
                        sb.append(lastIn);
                        Log.v("FragmentManager", sb.toString());
                    }
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.c composer = (androidx.compose.runtime.c) this.target;
                ChangeSet changeSet = (ChangeSet) this.argOne;
                SlotCursor slotCursor = (SlotCursor) this.argTwo;
                MovableContentState contentState = (MovableContentState) this.argThree;
                // Temporarily points the composer at the given change set and slot cursor, clears
                // o_2 and v_2, and turns recording off while i0 is called with the content state's
                // content, locals and parameter. Each saved value is restored in its own finally,
                // innermost first, so an exception anywhere leaves the composer and the recording
                // as they were.
                ChangeRecording recording = composer.M;
                ChangeSet previousChanges = recording.changes;
                try {
                    recording.changes = changeSet;
                    SlotCursor previousCursor = composer.G;
                    int[] previousO = composer.o_2;
                    ItemList<Invalidation> previousV = composer.v_2;
                    composer.o_2 = null;
                    composer.v_2 = null;
                    try {
                        composer.G = slotCursor;
                        boolean previousEnabled = recording.enabled;
                        try {
                            // Recording stays off only for the i0 call; previousEnabled restores
                            // the earlier setting even if it was already off.
                            recording.enabled = false;
                            composer.i0(contentState.content, contentState.locals, contentState.parameter);
                        } finally {
                            recording.enabled = previousEnabled;
                        }
                    } finally {
                        composer.G = previousCursor;
                        composer.o_2 = previousO;
                        composer.v_2 = previousV;
                    }
                } finally {
                    recording.changes = previousChanges;
                }
                return Unit.INSTANCE;
            case 9:
                // The slots hold the new start, the holder, the new end and the spec, in that
                // order.
                Float newStart = (Float) this.target;
                FloatAnimator.Holder holder = (FloatAnimator.Holder) this.argOne;
                Float newEnd = (Float) this.argTwo;
                AnimationSpec animationSpec = (AnimationSpec) this.argThree;
                // Float.equals compares bit patterns, so NaN matches NaN but 0.0 and -0.0 differ.
                // A new animation is built only when the start or end actually changes; repeating
                // the same pair leaves a running animation undisturbed.
                if (!newStart.equals(holder.startValue) || !newEnd.equals(holder.endValue)) {
                    holder.startValue = newStart;
                    holder.endValue = newEnd;
                    ValueConverter converter = holder.converter;
                    // The holder's existing converter is reused, so only the spec and the
                    // endpoints change between animations.
                    holder.animation = new TargetAnimation<>(animationSpec, converter, newStart, newEnd, null, 16, null);
                    // Setting loading and running to true and finished to false restarts the
                    // holder's progress state together with the new animation.
                    MutableState loading = holder.this$0.loading;
                    ((SnapshotState) loading).setValue(Boolean.TRUE);
                    holder.finished = false;
                    holder.running = true;
                }
                return Unit.INSTANCE;
            case 10:
                PostCellItem postCellItem = (PostCellItem) this.target;
                Function1 function12 = (Function1) this.argOne;
                Function1 function13 = (Function1) this.argTwo;
                MentionsListItem mentionsListItem = (MentionsListItem) this.argThree;
                RalravioFile file = postCellItem.getPost().getFile();
                // A null file or a non-image file sends the mentions item to the second callback;
                // only an image file goes to the first callback.
                if (file != null && file.isImage()) {
                    function12.invoke(file);
                } else {
                    function13.invoke(mentionsListItem);
                }
                return Unit.INSTANCE;
            case 11:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.target;
                DragState dragState = (DragState) this.argTwo;
                Function0 function06 = (Function0) this.argOne;
                Animatable animatable2 = (Animatable) this.argThree;
                // launch returns without waiting, so the offset reset and the callback below do
                // not wait for the reset job to finish.
                BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DragDismiss.ResetJob(animatable2, null));
                OffsetDefaults.companion.getClass();
                int offsetValue = Constants.VALUE;
                dragState.setOffset(0);
                function06.invoke();
                return Unit.INSTANCE;
            case 12:
                SheetState sheetState2 = (SheetState) this.target;
                AnchorSet anchorSet = (AnchorSet) this.argOne;
                AnchorSet anchorSet2 = (AnchorSet) this.argTwo;
                AnchorSet anchorSet3 = (AnchorSet) this.argThree;
                sheetState2.anchorA = anchorSet;
                sheetState2.anchorB = anchorSet2;
                sheetState2.anchorC = anchorSet3;
                return Unit.INSTANCE;
            case 13:
                SheetState sheetState3 = (SheetState) this.target;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.argTwo;
                Animatable animatable3 = (Animatable) this.argThree;
                Function0 function07 = (Function0) this.argOne;
                // Reads the sheet's current value from snapshot state. An expanded sheet that also
                // has a partially expanded anchor gets two concurrent jobs: one animates the
                // animatable and one settles the sheet. Any other state launches the hide job.
                if ((SheetValue) ((SnapshotState) sheetState3.anchorController.currentValueState).getValue() == SheetValue.Expanded && sheetState3.anchorController.anchors().contains(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(coroutineScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModalBottomSheetAnimateLambda(animatable3, null));
                    BuildersKt.launch(coroutineScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModalBottomSheetSettleLambda(sheetState3, null));
                } else {
                    // argOne is handed only to this path, through the completion handler attached
                    // to the hide job.
                    BuildersKt.launch(coroutineScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModalBottomSheetHideLambda(sheetState3, null)).invokeOnCompletion(new SheetCompletion(12, function07));
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.target;
                SheetState sheetState4 = (SheetState) this.argOne;
                UsersReactedFragment usersReactedFragment = (UsersReactedFragment) this.argTwo;
                MutableState mutableState3 = (MutableState) this.argThree;
                UsersReactedFragment.Companion companion2 = UsersReactedFragment.INSTANCE;
                // Launches the open effect with the sheet, the fragment and the state, then
                // returns without waiting.
                BuildersKt.launch(coroutineScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UsersReactedFragment.SheetOpenEffect(sheetState4, usersReactedFragment, mutableState3, null));
                return Unit.INSTANCE;
            default:
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) this.target;
                UUID uuid = (UUID) this.argOne;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.argTwo;
                Context context3 = (Context) this.argThree;
                int flags = WorkForegroundUpdater.FLAGS;
                // Work specs are looked up by the UUID's string form, and the same string keys the
                // processor's maps below.
                String string = uuid.toString();
                WorkSpec workSpec = workForegroundUpdater.dao.get(string);
                // Proceeds only for a found spec whose state is not finished. A missing spec or
                // finished work falls through to the error report.
                if (workSpec != null) {
                    if (!workSpec.state.isFinished()) {
                        ForegroundProcessor foregroundProcessor = (ForegroundProcessor) workForegroundUpdater.processor;
                        // The processor's lock covers the map move, the wake-lock check and the
                        // service start, so concurrent calls see them as one step.
                        synchronized (foregroundProcessor.lock) {
                            Logger logger = Logger.get();
                            String str = ForegroundProcessor.TAG;
                            StringBuilder sb2 = new StringBuilder("Moving WorkSpec (");
                            sb2.append(string);
                            sb2.append(") to the foreground");
                            logger.debug(str, sb2.toString());
                            // Removing from foreground returns the holder only if it was present.
                            // If it is absent, nothing moves and no service starts here, but the
                            // notify intent below is still sent.
                            WorkSpecHolder holder2 = (WorkSpecHolder) foregroundProcessor.foreground.remove(string);
                            if (holder2 != null) {
                                // The wake lock is created and acquired only when none is held,
                                // then reused for later specs.
                                if (foregroundProcessor.wakeLock == null) {
                                    PowerManager.WakeLock newWakeLock = PowerManagers.newWakeLock(foregroundProcessor.context);
                                    foregroundProcessor.wakeLock = newWakeLock;
                                    newWakeLock.acquire();
                                }
                                // tracked is updated before the notify intent is built and the
                                // foreground service is started.
                                foregroundProcessor.tracked.put(string, holder2);
                                Intent foregroundIntent = CommandHandler.createNotifyIntent(foregroundProcessor.context, androidx.work.impl.model.WorkSpecKt.generationalId(holder2.workSpec), foregroundInfo);
                                ContextCompat.startForegroundService(foregroundProcessor.context, foregroundIntent);
                            }
                        }
                        GenerationalId generationalId = androidx.work.impl.model.WorkSpecKt.generationalId(workSpec);
                        String actionNotify = CommandHandler.ACTION_NOTIFY;
                        // After the lock is released, an ACTION_NOTIFY intent is sent through
                        // context3 to SystemForegroundService. It carries the notification, its
                        // id, the service type, the spec id and the generation.
                        Intent intent = new Intent(context3, SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                        intent.putExtra("KEY_GENERATION", generationalId.generation);
                        context3.startService(intent);
                        return null;
                    }
                }
                Intrinsics.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                return null;
        }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
