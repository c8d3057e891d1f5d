/*
 * Implements one Function1 whose invoke picks one of sixteen bodies by caseIndex: cases 0 to 14,
 * plus a default for every other index. Each body casts the four captured objects and the argument
 * to the types it needs. The bodies cover animation frame callbacks, lazy-list item registration,
 * a section UI state mapping, starting a text input session, upload progress reporting, rotated
 * layer drawing, a repeating-transition frame step, listener installation, executor dispatch,
 * still-capture completion, a guarded click effect and double-tap zoom. The three constructors
 * differ only in how their parameters map onto capturedC and capturedD, or in fixing caseIndex to
 * 1.
 */
package unnamed;

import androidx.camera.camera2.impl.StillCaptureRequestControl;
import androidx.camera.core.ImageCaptureException;

import io.ralravio.core.data.file.upload.FileUploadManager;
import io.ralravio.core.data.file.upload.FileUploadRequest;
import io.ralravio.core.data.file.upload.FileUploadWorker;
import io.ralravio.core.data.file.upload.UploadNotifications;
import io.ralravio.feature.chatsections.section.ChatSectionViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class BoundLambda implements Function1 {
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final int caseIndex;
    /**
     * Which argument lands here depends on the constructor: the first and third constructors take
     * it from their fourth parameter, and the second constructor takes it from its third.
     */
    public final Object capturedD;

    /**
     * Fixes caseIndex to 1. The first callback is stored in capturedD and the next two are stored
     * in capturedB and capturedC.
     */
    public BoundLambda(SubListable list, Function1 callback, Function1 secondCallback, Function1 thirdCallback) {
        this.caseIndex = 1;
        this.capturedA = list;
        this.capturedD = callback;
        this.capturedB = secondCallback;
        this.capturedC = thirdCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        switch (i) {
            case 0:
                // Per-frame callback for an Animatable. It copies the frame into the animatable's
                // state and then checks the new value against the animatable's bounds.
                Animatable animatable = (Animatable) this.capturedA;
                Ref.BooleanRef clampingNeeded = (Ref.BooleanRef) this.capturedC;
                ObjectsHolder objectsHolder = (ObjectsHolder) this.capturedB;
                Function1 block = (Function1) this.capturedD;
                AnimationScope animationScope = (AnimationScope) obj;
                AnimationSupport.updateState(animationScope, animatable.internalState);
                MutableStateImpl valueState = (MutableStateImpl) animationScope.valueState;
                Object clampedValue = Animatable.clampToBounds(animatable, valueState.getValue());
                // The value lies outside the bounds. The clamped value is written to both the
                // internal state and the holder, the block is still invoked, the animation is
                // cancelled, and the flag is set so the caller can tell the animation stopped at a
                // bound.
                if (!Intrinsics.areEqual(clampedValue, valueState.getValue())) {
                    ((MutableStateImpl) animatable.internalState.valueState).setValue(clampedValue);
                    ((MutableStateImpl) objectsHolder.valueState).setValue(clampedValue);
                    if (block != null) {
                        block.invoke(animatable);
                    }
                    animationScope.cancelAnimation();
                    clampingNeeded.element = true;
                } else if (block != null) {
                    block.invoke(animatable);
                }
                return Unit.INSTANCE;
            case 1:
                SubListable subListable = (SubListable) this.capturedA;
                Function1 itemCallback = (Function1) this.capturedD;
                Function1 secondItemCallback = (Function1) this.capturedB;
                Function1 thirdItemCallback = (Function1) this.capturedC;
                ComposeScope scope = (ComposeScope) obj;
                ChatMapper chatMapper = new ChatMapper(5);
                ChatItemContentType chatContentType = ChatItemContentType.INSTANCE;
                int size = subListable.size();
                ChatKeyAtIndex chatKeyAtIndex = new ChatKeyAtIndex(chatMapper, subListable);
                ChatContentTypeAtIndex chatContentTypeAtIndex = new ChatContentTypeAtIndex(chatContentType, subListable);
                ChatItemContent chatItemContent = new ChatItemContent(subListable, itemCallback, secondItemCallback, thirdItemCallback);
                // Registers size items. Each index is resolved against the same sublist for its
                // key, its content type and its content; cases 4 and 11 use the same
                // RestartableLambda key and flag.
                scope.items(size, chatKeyAtIndex, chatContentTypeAtIndex, new RestartableLambda(802480018, true, chatItemContent));
                return Unit.INSTANCE;
            case 2:
                ChatSectionViewModel chatSectionViewModel = (ChatSectionViewModel) this.capturedB;
                LinkedHashMap map = (LinkedHashMap) this.capturedD;
                LinkedHashMap otherMap = (LinkedHashMap) this.capturedC;
                ChatListSection.Custom customChatSection = (ChatListSection.Custom) this.capturedA;
                SectionUiState sectionUiState = (SectionUiState) obj;
                int flags = ChatSectionViewModel.DEFAULT_FLAGS;
                SectionKind sectionKind = SectionKind.CUSTOM;
                ErrorMessage sectionText = SectionTextMapper.map(customChatSection);
                String editTitle = chatSectionViewModel.editTitle;
                // An edit title in progress takes precedence over the section's stored title.
                String title = editTitle == null ? customChatSection.getTitle() : editTitle;
                ErrorMessage errorMessage = sectionUiState.errorMessage;
                // The error message is kept only while an edit title exists and is cleared
                // otherwise. Chat ids are resolved by the renderer against both maps and the
                // section id, then converted to an immutable collection.
                return SectionUiState.copy(sectionUiState, sectionKind, sectionText, title, chatSectionViewModel.editTitle != null ? errorMessage : null, CollectionConversions.toImmutable(chatSectionViewModel.renderer.resolve(customChatSection.getChatIds(), map, otherMap, customChatSection.getId())), customChatSection.getSort(), customChatSection.isFilterByTeam(), null, null, null, false, false, null, null, null, 31744);
            case 3:
                InputFieldState inputFieldState = (InputFieldState) this.capturedA;
                InputService inputService = (InputService) this.capturedB;
                InputValue inputValue = (InputValue) this.capturedD;
                InputOptions inputOptions = (InputOptions) this.capturedC;
                EffectScope effectScope = (EffectScope) obj;
                // A session is started only when the field has focus; either way the effect
                // returns a fresh EffectResult.
                if (inputFieldState.hasFocus()) {
                    InputFieldDelegate.Companion delegateCompanion = InputFieldDelegate.Companion;
                    InputProcessor processor = inputFieldState.processor;
                    PointerStateHolder onValueChange = inputFieldState.onValueChange;
                    PointerStateHolder onImeAction = inputFieldState.onImeActionPerformed;
                    // The ref is created empty and handed to the command callback before the
                    // session exists, and it is filled in after startInput, so the callback can
                    // only reach the session from that point on.
                    Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                    InputCommandCallback commandCallback = new InputCommandCallback(processor, onValueChange, objectRef, 23);
                    PlatformInput platformInput = inputService.platformInput;
                    platformInput.startInput(inputValue, inputOptions, commandCallback, onImeAction);
                    InputSession inputSession = new InputSession(inputService, platformInput);
                    // The same session object becomes the service's current session and the field
                    // state's session.
                    inputService.currentSession.set(inputSession);
                    objectRef.element = inputSession;
                    inputFieldState.inputSession = inputSession;
                }
                return new EffectResult();
            case 4:
                ItemListState itemListState = (ItemListState) this.capturedA;
                Function2 itemAction = (Function2) this.capturedB;
                MutableOrderState mutableOrderState = (MutableOrderState) this.capturedC;
                Function1 listCallback = (Function1) this.capturedD;
                ComposeScope listScope = (ComposeScope) obj;
                List listItems = itemListState.items;
                CompositionInfo compositionInfo = new CompositionInfo(16);
                ReturnNullFunction listContentType = ReturnNullFunction.INSTANCE;
                // The item count comes from the state's list as it is at this moment, and the key
                // and content-type lambdas index into that same list.
                int listSize = listItems.size();
                ListKeyAtIndex listKeyAtIndex = new ListKeyAtIndex(compositionInfo, listItems);
                ListContentTypeAtIndex listContentTypeAtIndex = new ListContentTypeAtIndex(listContentType, listItems);
                ListItemContent listItemContent = new ListItemContent(listItems, itemListState, itemAction, mutableOrderState, listCallback);
                listScope.items(listSize, listKeyAtIndex, listContentTypeAtIndex, new RestartableLambda(802480018, true, listItemContent));
                return Unit.INSTANCE;
            case 5:
                FloatWrapper floatWrapper = (FloatWrapper) this.capturedA;
                FloatTransform floatTransform = (FloatTransform) this.capturedB;
                FloatWrapper floatWrapper2 = (FloatWrapper) this.capturedD;
                AnimationScope animationScope2 = (AnimationScope) obj;
                float floatValue = ((Number) ((MutableStateImpl) animationScope2.valueState).getValue()).floatValue();
                // f is the change in value since the previous frame. The wrapper then stores the
                // new value so that the next frame measures from it.
                float f = floatValue - floatWrapper.element;
                float consumed = floatTransform.scaleValue(f);
                floatWrapper.element = ((Number) ((MutableStateImpl) animationScope2.valueState).getValue()).floatValue();
                // The second wrapper receives the current velocity, converted from the animation's
                // vector form back to a float.
                floatWrapper2.element = ((Number) animationScope2.typeConverter.getConvertFromVector().invoke(animationScope2.velocityVector)).floatValue();
                // The animation stops once the transform result drifts more than half a unit from
                // the raw delta. For example, f of 10 with consumed of 9.2 gives 0.8 and cancels,
                // while consumed of 9.7 gives 0.3 and continues.
                if (Math.abs(f - consumed) > 0.5f) {
                    animationScope2.cancelAnimation();
                }
                return Unit.INSTANCE;
            case 6:
                FileUploadWorker fileUploadWorker = (FileUploadWorker) this.capturedA;
                FileUploadManager fileUploadManager = (FileUploadManager) this.capturedB;
                UploadHandlers uploadHandlers = (UploadHandlers) this.capturedD;
                FileUploadRequest fileUploadRequest = (FileUploadRequest) this.capturedC;
                // The argument is the uploaded byte count. It is stored on the worker and then
                // turned into a queued upload whose percent is compared below.
                QueuedUpload queued = fileUploadRequest.toQueued(fileUploadWorker.uploadedBytes = (Long) obj);
                // The worker's chatId field holds the last reported percent, so the status is only
                // updated when the percent changes.
                if (queued.getProgressPercent() != fileUploadWorker.chatId) {
                    fileUploadWorker.chatId = queued.getProgressPercent();
                    fileUploadManager.updateStatus(new UploadStatus.Success(queued));
                    // Refresh the notification only every 5 percent
                    if (queued.getProgressPercent() - fileUploadWorker.progressStep >= 5) {
                        // For example, with progressStep at 20, a percent of 24 updates the status
                        // only, while 25 also shows a notification and moves progressStep to 25.
                        fileUploadWorker.progressStep = queued.getProgressPercent();
                        UploadNotifications notifications = uploadHandlers.notifications;
                        String uploadId = fileUploadRequest.uploadId;
                        String name = fileUploadRequest.file.getName();
                        notifications.show(uploadId, notifications.buildProgressNotification(queued.getProgressPercent(), uploadId, name));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ValueHolder rotation = (ValueHolder) this.capturedA;
                DrawLayer firstLayer = (DrawLayer) this.capturedB;
                DrawLayer secondLayer = (DrawLayer) this.capturedD;
                ValueHolder secondAlpha = (ValueHolder) this.capturedC;
                // size() packs the width as float bits in the high 32 bits and the height in the
                // low 32 bits. The factor is the diagonal divided by the shorter side, so 300 by
                // 400 gives 500 / 300, about 1.67.
                DrawingScope drawingScope = (DrawingScope) obj;
                // Scale so that the rotated content still covers the whole area
                float hypot = ((float) Math.hypot(Float.intBitsToFloat((int) (drawingScope.size() >> 32)), Float.intBitsToFloat((int) (drawingScope.size() & 4294967295L))))
                        / Math.min(Float.intBitsToFloat((int) (drawingScope.size() >> 32)), Float.intBitsToFloat((int) (4294967295L & drawingScope.size())));
                DrawingContext drawingContext = drawingScope.drawContext();
                // The size is captured before save so that restoreState in the finally block can
                // put back both the canvas and the size, even when drawing throws.
                long previousSize = drawingContext.size();
                drawingContext.canvas().save();
                try {
                    DrawTransform transform = drawingContext.transform();
                    float degrees = ((Number) rotation.getValue()).floatValue();
                    // The rotation and the scale both pivot on the center, so the content stays
                    // centered.
                    transform.rotate(transform.center(), degrees);
                    transform.scale(hypot, hypot, transform.center());
                    LayerDrawing.drawLayer(drawingScope, firstLayer, 1.0f);
                    // The first layer is drawn fully opaque and the second on top of it with its
                    // animated alpha.
                    LayerDrawing.drawLayer(drawingScope, secondLayer, ((Number) secondAlpha.getValue()).floatValue());
                } finally {
                    DrawContexts.restoreState(drawingContext, previousSize);
                }
                return Unit.INSTANCE;
            case 8:
                ValueHolder pausedState = (MutableOrderState) this.capturedA;
                RepeatingTransition transition = (RepeatingTransition) this.capturedB;
                FloatWrapper scaleRef = (FloatWrapper) this.capturedD;
                CoroutineScope coroutineScope = (CoroutineScope) this.capturedC;
                long frameTime = (Long) obj;
                ValueHolder pausedTime = (ValueHolder) pausedState.getValue();
                // A paused time, when present, replaces the frame time, so elapsed time stops
                // advancing while paused.
                long playTime = pausedTime != null ? ((Number) pausedTime.getValue()).longValue() : frameTime;
                long startTime = transition.startTimeNanos;
                ObjectVector animations = transition.animations;
                int index = 0;
                // A start time of Long.MIN_VALUE means the transition has not started yet. That
                // case, or a change in the context's duration scale, restarts the timing and flags
                // every child to take a new offset.
                if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationSupport.durationScale(coroutineScope.getCoroutineContext())) {
                    transition.startTimeNanos = frameTime;
                    Object[] content = animations.content;
                    int count = animations.size;
                    for (int j = 0; j < count; j++) {
                        ((RepeatingTransition.ChildAnimation) content[j]).startRequested = true;
                    }
                    scaleRef.element = AnimationSupport.durationScale(coroutineScope.getCoroutineContext());
                }
                float scale = scaleRef.element;
                // A scale of zero makes each child jump straight to its target value, and each
                // child stays flagged for restart.
                if (scale == 0.0f) {
                    Object[] content2 = animations.content;
                    int count2 = animations.size;
                    for (; index < count2; index++) {
                        RepeatingTransition.ChildAnimation child = (RepeatingTransition.ChildAnimation) content2[index];
                        Object target = child.animation.targetValue;
                        ((MutableStateImpl) child.valueState).setValue(target);
                        child.startRequested = true;
                    }
                } else {
                    // Elapsed time is divided by the duration scale. For example, 2,000,000 ns of
                    // play time at scale 2 gives 1,000,000 ns of animation time.
                    long elapsed = (long) ((playTime - transition.startTimeNanos) / scale);
                    Object[] content3 = animations.content;
                    int count3 = animations.size;
                    boolean allFinished = true;
                    for (int j2 = 0; j2 < count3; j2++) {
                        RepeatingTransition.ChildAnimation child2 = (RepeatingTransition.ChildAnimation) content3[j2];
                        if (!child2.finished) {
                            MutableOrderState refreshState = child2.this$0.refreshState;
                            Boolean falseValue = Boolean.FALSE;
                            ((MutableStateImpl) refreshState).setValue(falseValue);
                            // On the first frame after a start request, the child records the
                            // current elapsed time as its offset, so its own play time begins at
                            // zero.
                            if (child2.startRequested) {
                                child2.startRequested = false;
                                child2.playTimeOffset = elapsed;
                            }
                            long childPlayTime = elapsed - child2.playTimeOffset;
                            Object childValue = child2.animation.valueAt(childPlayTime);
                            ((MutableStateImpl) child2.valueState).setValue(childValue);
                            // Finished children are skipped on later frames and keep their last
                            // value.
                            child2.finished = child2.animation.isFinished(childPlayTime);
                        }
                        if (!child2.finished) {
                            allFinished = false;
                        }
                    }
                    MutableOrderState runningState = transition.runningState;
                    // The running state stays true while any child is still unfinished.
                    Boolean running = !allFinished;
                    ((MutableStateImpl) runningState).setValue(running);
                }
                return Unit.INSTANCE;
            case 9:
                ListenerHost listenerHost = (ListenerHost) this.capturedA;
                ListenerSource listenerSource = (ListenerSource) this.capturedB;
                ListenerTarget listenerTarget = (ListenerTarget) this.capturedD;
                ListenerOwner listenerOwner = (ListenerOwner) this.capturedC;
                EffectScope effectScope2 = (EffectScope) obj;
                // Installs a new listener built from the source, target and owner, and returns a
                // ListenerDisposer bound to the host.
                listenerHost.listener = new ScopedListener(listenerSource, listenerTarget, listenerOwner);
                return new ListenerDisposer(listenerHost);
            case 10:
                Executor executor = (Executor) this.capturedA;
                Ref.ObjectRef resultRef = (Ref.ObjectRef) this.capturedB;
                PendingCall pendingCall = (PendingCall) this.capturedC;
                Function2 task = (Function2) this.capturedD;
                // Only schedules the work and returns at once; the runnable receives the result
                // ref, the task, the invoke argument and the pending call.
                executor.execute(new IndexedRunnable(resultRef, task, obj, pendingCall, 7));
                return Unit.INSTANCE;
            case 11:
                List tagItems = (List) this.capturedA;
                ManageChatTagsState manageChatTagsState = (ManageChatTagsState) this.capturedB;
                Function2 tagAction = (Function2) this.capturedC;
                Function1 tagCallback = (Function1) this.capturedD;
                ComposeScope tagScope = (ComposeScope) obj;
                ScreenFactoryY screenFactoryY = new ScreenFactoryY(16);
                TagContentType tagContentType = TagContentType.INSTANCE;
                int tagCount = tagItems.size();
                TagKeyAtIndex tagKeyAtIndex = new TagKeyAtIndex(screenFactoryY, tagItems);
                TagContentTypeAtIndex tagContentTypeAtIndex = new TagContentTypeAtIndex(tagContentType, tagItems);
                TagItemContent tagItemContent = new TagItemContent(tagItems, manageChatTagsState, tagAction, tagCallback);
                // Registers one item per tag, with the same key, content-type and content pattern
                // as cases 1 and 4.
                tagScope.items(tagCount, tagKeyAtIndex, tagContentTypeAtIndex, new RestartableLambda(802480018, true, tagItemContent));
                return Unit.INSTANCE;
            case 12:
                FloatWrapper floatWrapper3 = (FloatWrapper) this.capturedA;
                ScrollingScope scrollingScope = (ScrollingScope) this.capturedD;
                BranchingLambda branchingLambda = (BranchingLambda) this.capturedC;
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) this.capturedB;
                AnimationScope animationScope3 = (AnimationScope) obj;
                // The delta is the animated value minus the total already consumed.
                float floatValue2 = ((Number) ((MutableStateImpl) animationScope3.valueState).getValue()).floatValue() - floatWrapper3.element;
                if (!FloatChecks.isNegligible(floatValue2)) {
                    // If the dispatcher consumes noticeably less than the delta, the animation is
                    // cancelled and the total is left unchanged. Otherwise the whole delta is
                    // added to the total.
                    if (!FloatChecks.isNegligible(floatValue2 - scrollDispatcher.dispatchScroll(scrollingScope, floatValue2))) {
                        animationScope3.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                    floatWrapper3.element += floatValue2;
                }
                // The predicate sees the accumulated total after every frame, including frames
                // with a negligible delta, and can stop the animation.
                if (((Boolean) branchingLambda.invoke(Float.valueOf(floatWrapper3.element))).booleanValue()) {
                    animationScope3.cancelAnimation();
                }
                return Unit.INSTANCE;
            case 13:
                StillCaptureRequestControl stillCaptureRequestControl = (StillCaptureRequestControl) this.capturedA;
                androidx.camera.camera2.impl.i0 captureRequest = (androidx.camera.camera2.impl.i0) this.capturedC;
                StillCaptureRequestControl.a pendingCapture = (StillCaptureRequestControl.a) this.capturedD;
                Deferred deferred = (Deferred) this.capturedB;
                // The argument is the completion cause, which is null on success.
                Throwable th = (Throwable) obj;
                // Error code 3: retry the capture instead of failing
                if ((th instanceof ImageCaptureException) && ((ImageCaptureException) th).getImageCaptureError() == 3) {
                    // The retry is launched as a new coroutine, and the pending capture's deferred
                    // is left uncompleted so the retry can complete it.
                    BuildersKt.launch(stillCaptureRequestControl.b.f, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.camera.camera2.impl.e0(stillCaptureRequestControl, captureRequest, pendingCapture, null));
                } else {
                    CompletableDeferred completableResult = pendingCapture.d;
                    if (th != null) {
                        // A cancellation is propagated as a cancellation and any other error as an
                        // exceptional completion. On success, getCompleted throws unless the
                        // deferred has already completed.
                        if (th instanceof CancellationException) {
                            completableResult.cancel((CancellationException) th);
                        } else {
                            completableResult.completeExceptionally(th);
                        }
                    } else {
                        completableResult.complete(deferred.getCompleted());
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.capturedA;
                MutableOrderState mutableOrderState2 = (MutableOrderState) this.capturedB;
                ReactionListState reactionListState = (ReactionListState) this.capturedC;
                UsersReactedFragment usersReactedFragment = (UsersReactedFragment) this.capturedD;
                int intValue = (Integer) obj;
                UsersReactedFragment.Companion companion = UsersReactedFragment.Companion;
                // The flag is set before the launch and is not reset here, so further clicks
                // launch nothing while it stays true.
                if (!(Boolean) mutableOrderState2.getValue()) {
                    mutableOrderState2.setValue(Boolean.TRUE);
                    BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UsersReactedFragment.UserClickEffect(usersReactedFragment, intValue, reactionListState, null));
                }
                return Unit.INSTANCE;
            default:
                MutableFloatState mutableFloatState = (MutableFloatState) this.capturedA;
                CoroutineScope zoomScope = (CoroutineScope) this.capturedB;
                MutableOrderState offsetState = (MutableOrderState) this.capturedD;
                MutableOrderState sizeState = (MutableOrderState) this.capturedC;
                Offset tapOffset = (Offset) obj;
                float zoomStep = ZoomMath.ZOOM_STEP;
                // Above scale 1 the tap zooms out: it animates from the current scale to 1 and
                // from the current offset to a zero offset.
                if (mutableFloatState.getFloatValue() > 1.0f) {
                    // Zoomed in: animate back to the original scale
                    float currentScale = mutableFloatState.getFloatValue();
                    long currentOffset = ((Offset) offsetState.getValue()).packedValue;
                    BuildersKt.launch(zoomScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ZoomAnimation(currentScale, 1.0f, currentOffset, 0L, mutableFloatState, offsetState, null));
                } else {
                    long center = PixelSizes.center(((PixelSize) sizeState.getValue()).packedValue);
                    PixelOffset.Companion pixelCompanion = PixelOffset.Companion;
                    // The center is an integer pixel pair. Each half is widened to a float and its
                    // bits are repacked into the Offset layout, with x high and y low.
                    long high = Float.floatToRawIntBits((int) (center >> 32));
                    long centerOffset = Float.floatToRawIntBits((int) (center & 4294967295L)) & 4294967295L | high << 32;
                    Offset.Companion offsetCompanion = Offset.Companion;
                    // The target offset is the tap's distance from the center times -1.5, clamped
                    // for scale 2.5. For example, a tap at (300, 200) with center (200, 200) gives
                    // (-150, 0).
                    long targetOffset = ZoomMath.clampOffset(sizeState, Offset.times(Offset.minus(tapOffset.packedValue, centerOffset), -1.5f), 2.5f);
                    float startScale = mutableFloatState.getFloatValue();
                    long startOffset = ((Offset) offsetState.getValue()).packedValue;
                    BuildersKt.launch(zoomScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ZoomAnimation(startScale, 2.5f, startOffset, targetOffset, mutableFloatState, offsetState, null));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the third parameter in capturedC and the fourth in capturedD.
     */
    public BoundLambda(Object capturedA, Object capturedB, Object capturedC, Function1 capturedD, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    /**
     * Same as the previous constructor except that the third parameter goes to capturedD and the
     * fourth to capturedC.
     */
    public BoundLambda(Object capturedA, Object capturedB, Object capturedD, Object capturedC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedC = capturedC;
    }
}
