/*
 * Compose modifier node that records its drawn content into a shared render node for haze areas
 * and keeps their position data current. onAttach adds its BlurState to the HazeState's set and
 * onDetach removes it. In between, recordSource and onResult refresh transform, offsets, size and
 * window id through updateSource. drawBehind records content into a node from the render-node
 * provider while source caching is on and areas are registered. After a draw, scheduleBlurUpdate
 * compares the observed areas' window ids with the recorded one and queues an invalidation job.
 * disposeBlur and clearBlurState release the subscription, the job and the node.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.Job;

/**
 * A [Modifier.Node] that records its content into a render node shared with the registered haze
 * areas.
 */
public final class HazeEffectNode extends Modifier.Node implements
        ModifierLocalConsumer,
        ResultListener2,
        GlobalPositionAware,
        AutoInvalidateNode,
        DrawModifier,
        AttachableNode,
        MeasureNode {
    public static final int NO_FLAGS_MASK;
    /**
     * The same object is put into hazeState.states on attach and taken out on detach.
     */
    public final BlurState state = new BlurState();
    public HazeState hazeState;
    public float blurRadius;
    /**
     * Holds the last value computed by updateBlurEnabled; drawBehind records only while it is
     * true.
     */
    public boolean isSourceCached;
    /**
     * Set by scheduleInvalidation: now=false sets this flag and now=true sets the next one.
     * disposeBlur clears both.
     */
    public boolean pendingInvalidate;
    public boolean pendingInvalidateNow;
    /**
     * Subscription opened in scheduleBlurUpdate when an area's window id differs; it is null when
     * nothing is observed.
     */
    public Disposable blurDisposable;
    /**
     * Job launched by scheduleInvalidation; a new one starts only when this is null or no longer
     * active.
     */
    public Job blurJob;
    /**
     * Last coordinates handed to updateSource while attached.
     */
    public LayoutCoordinates lastCoordinates;

    public HazeEffectNode(HazeState state, float blurRadius, Object tint) {
        // Null check: a null HazeState throws before any state is written.
        state.getClass();
        ((MutableFloatStateImpl) this.state.radius).setFloatValue(blurRadius);
        this.blurRadius = blurRadius;
        this.hazeState = state;
        ((MutableStateImpl) this.state.tint).setValue(tint);
    }

    /**
     * Default-argument bridge: bit 2 of i replaces blurRadius with 0, and bit 4 replaces tint with
     * null. For example, i = 6 defaults both and i = 2 only the radius.
     */
    public HazeEffectNode(HazeState state, float blurRadius, Object tint, int i, DefaultConstructorMarker marker) {
        this(state, (i & 2) != 0 ? 0F : blurRadius, (i & 4) != 0 ? null : tint);
    }

    @Override
    public final Object getNodeType() {
        return NodeType.Source;
    }

    @Override
    public final void drawBehind(DrawScope scope) {
        BlurState blurState = this.state;
        boolean recording = false;
        try {
            // A detached node draws nothing here.
            if (isAttached) {
                // Recording needs both source caching and at least one registered area. Otherwise
                // the old node is released and the content drawn straight to the canvas.
                if (isSourceCached && !blurState.registered.isEmpty()) {
                    recording = true;
                    blurState.recording = true;
                    // A width below 1 px after rounding takes the else branch: width 0.4 rounds to
                    // 0, so the node is released and the content drawn directly.
                    if (MathKt.roundToInt(Size.getWidth(scope.drawContext.getSize())) >= 1) {
                        RenderNodeProvider nodeProvider = (RenderNodeProvider)ModifierLocalUtils.getModifierLocal(this, ModifierLocalKey.RENDER_NODE_PROVIDER);
                        RenderNode originalNode = blurState.getSource();
                        if (originalNode != null) {
                            // A node marked invalid is dropped and replaced. The new node is
                            // published through recordedSource so that readers of that state see
                            // the switch.
                            if (originalNode.isInvalid) {
                                originalNode = null;
                            }
                            if (originalNode == null) {
                                originalNode = nodeProvider.create();
                                ((MutableStateImpl) blurState.recordedSource).setValue(originalNode);
                            }
                        } else {
                            originalNode = nodeProvider.create();
                            ((MutableStateImpl) blurState.recordedSource).setValue(originalNode);
                        }

                        Trace.beginSection("HazeSource.record");

                        try {
                            RecordingScope recordScope = new RecordingScope(scope, originalNode);
                            // Records into a node sized to the draw scope rounded to whole pixels;
                            // the trace section is closed even if recording throws.
                            scope.record(SizeUtils.toIntSize(scope.getSize()), recordScope, originalNode);
                        } finally {
                            Trace.endSection();
                        }

                        // Counts recordings, and is reached only after record returns normally.
                        blurState.recordCount += 1L;
                        RecordPass.record(scope, originalNode);
                    } else {
                        clearBlurState(blurState);
                        DrawScopes.drawContent(scope);
                    }
                } else {
                    clearBlurState(blurState);
                    DrawScopes.drawContent(scope);
                }
            }
        } finally {
            // Cleared in finally, so recording does not stay true after an exception.
            if (recording) {
                blurState.recording = false;
            }
            SnapshotScope.DEFAULT.getClass();
            SnapshotScope current = ((SnapshotScope.Companion) null).current();
            Function1<Object, Unit> observer;
            if (current != null) {
                observer = current.getObserver();
            } else {
                observer = null;
            }

            SnapshotScope entered = ((SnapshotScope.Companion) null).enterNested(current);

            try {
                // Only a non-empty observer set leads to scheduleBlurUpdate.
                if (!blurState.observers.isEmpty()) {
                    this.scheduleBlurUpdate();
                }
            } finally {
                ((SnapshotScope.Companion) null).restore(current, entered, observer);
            }
        }
    }

    @Override
    public final void recordSource(LayoutCoordinates coords) {
        BlurState blurState = this.state;
        coords.getClass();
        SnapshotScope.DEFAULT.getClass();
        SnapshotScope current = ((SnapshotScope.Companion) null).current();
        Function1<Object, Unit> observer;
        if (current != null) {
            observer = current.getObserver();
        } else {
            observer = null;
        }

        SnapshotScope entered = ((SnapshotScope.Companion) null).enterNested(current);

        try {
            // The secondary offset is refreshed while both of its components are NaN.
            updateSource(coords, (0x7FFFFFFF7FFFFFFFL & ((Offset) ((MutableStateImpl) blurState.positions.secondaryOffset).getValue()).packedValue) == 9205357640488583168L);
            // Below API 31 the recorded node is released and a redraw requested after each
            // position update, so drawBehind records again into a node newly taken from the
            // provider.
            if (Build.VERSION.SDK_INT < 31 && blurState.getSource() != null) {
                clearBlurState(blurState);
                DrawInvalidations.invalidate(this);
            }
        } finally {
            ((SnapshotScope.Companion) null).restore(current, entered, observer);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Turned off because this node requests its own redraws through
        // DrawInvalidations.invalidate in recordSource and updateBlurEnabled.
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasureModifier measurable, long constraints) {
        measurable.getClass();
        // The child is measured with the incoming constraints, and the layout takes exactly its
        // width and height, with no alignment lines.
        Placeable placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new CaseDispatchFunction(27, this, placeable));
    }

    @Override
    public final void onAttach() {
        HazeState hazeState = this.hazeState;
        hazeState.getClass();
        // Registered first, so the state is in the set even when no lifecycle owner is found.
        hazeState.states.add(this.state);
        Context context = (Context)ModifierLocalUtils.getModifierLocal(this, LocalKeys.CONTEXT);

        LifecycleOwner owner;
        // Unwraps ContextWrapper layers until a LifecycleOwner appears. A context that is neither
        // ends the search with null, and a null base context throws at getClass.
        while(true) {
            if (context instanceof LifecycleOwner) {
                owner = (LifecycleOwner)context;
                break;
            }

            if (!(context instanceof ContextWrapper)) {
                owner = null;
                break;
            }

            context = ((ContextWrapper)context).getBaseContext();
            context.getClass();
        }

        if (owner != null) {
            // The lifecycle job is launched only when an owner was found.
            BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifecycleObserverJob(owner, this, null));
        }

        // Runs last, so the initial caching flag is computed after registration.
        this.updateBlurEnabled();
    }

    @Override
    public final void onDetach() {
        // Order: stop the observation and the job, reset the state, release the node, then
        // unregister the state from HazeState.
        this.disposeBlur();
        BlurState blurState = this.state;
        BlurStates.reset(blurState);
        this.clearBlurState(blurState);
        HazeState hazeState = this.hazeState;
        hazeState.getClass();
        hazeState.states.remove(blurState);
    }

    @Override
    public final void onReset() {
        LayoutNodes.resetNode(this, null);
        DrawModifierNodes.requireOwner(this).setValid$ui_release(false);
        // Unlike onDetach, this keeps the state registered in HazeState and releases the node
        // before resetting the state.
        this.disposeBlur();
        this.clearBlurState(this.state);
        BlurStates.reset(this.state);
    }

    /**
     * Each field is null-checked and then nulled, so a second call does nothing more; both pending
     * flags are dropped too.
     */
    public final void disposeBlur() {
        Disposable disposable = this.blurDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.blurDisposable = null;
        this.pendingInvalidate = false;
        this.pendingInvalidateNow = false;
        Job job = this.blurJob;
        if (job != null) {
            job.cancel(null);
        }

        this.blurJob = null;
    }

    public final void scheduleBlurUpdate() {
        BlurState blurState = this.state;
        SnapshotStateSet<ObservedArea> observers = blurState.observers;
        allMatch:
        {
            // An empty set, or one where every area's provider returns the recorded window id,
            // skips to the code below, which ends observation.
            if (observers == null || !observers.isEmpty()) {
                Iterator<ObservedArea> iterator = observers.iterator();
                ObservedArea area;
                do {
                    StateSetIterator<ObservedArea> setIterator = (StateSetIterator<ObservedArea>) iterator;
                    if (!setIterator.hasNext()) {
                        break allMatch;
                    }
                    area = setIterator.next();
                } while (Intrinsics.areEqual(blurState.hash, area.provider.invoke()));
                // A window id differs from the recorded one: start observing and invalidate.
                if (this.blurDisposable == null && this.isAttached) {
                    CoroutineScope coroutineScope = this.getCoroutineScope();
                    SnapshotScope.Companion companion = SnapshotScope.DEFAULT;
                    LambdaDispatcher dispatcher = new LambdaDispatcher(22, this, coroutineScope);
                    companion.getClass();
                    this.blurDisposable = ((SnapshotScope.Companion) null).observe(dispatcher);
                }
                // Both outcomes end in scheduleInvalidation(false), which does nothing while
                // detached or with no observers.
                scheduleInvalidation(false);
                return;
            }
        }

        Disposable disposable = this.blurDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.blurDisposable = null;
        this.scheduleInvalidation(false);
    }

    public final void updateSource(LayoutCoordinates coords, boolean checkSize) {
        // Ignored while detached, so lastCoordinates and every position state keep their previous
        // values.
        if (this.isAttached) {
            this.lastCoordinates = coords;
            BlurState blurState = this.state;
            FloatStateReader copyVersion = blurState.copyVersion;
            PositionStates positions = blurState.positions;
            coords.getClass();
            blurState.coordinates = coords;
            float[] transform = GraphicsUtils.getTransform(coords);
            // Without a cached transform, an identity matrix is filled from the transformed
            // bounds.
            if (transform == null) {
                transform = Matrices.identity();
                LayoutBoundsUtils.getTransformedBounds(coords).transform(coords, transform);
            }

            float[] previousTransform = blurState.transform;
            // copyVersion goes up by one only when the transform differs from the stored one, or
            // on the first call when none is stored; an equal matrix leaves it alone. A copy is
            // stored so that later changes to the returned array do not alter it.
            if (previousTransform == null || !Arrays.equals(previousTransform, transform)) {
                blurState.transform = Arrays.copyOf(transform, transform.length);
                MutableIntStateImpl version = (MutableIntStateImpl)copyVersion;

                version.setIntValue(version.getIntValue() + 1);
            }

            long offset = LayoutBoundsUtils.getBoundingBox(coords);
            ((MutableStateImpl) positions.offset).setValue(new Offset(offset));
            // Only the checked path reads the maximum size, and if that throws, the secondary
            // offset becomes Offset.Zero.
            if (checkSize) {
                long secondaryOffset;
                try {
                    secondaryOffset = LayoutBoundsUtils.getMaxSize(coords);
                } catch (Exception e) {
                    Offset.Companion.getClass();
                    secondaryOffset = Offset.Zero;
                }

                ((MutableStateImpl) positions.secondaryOffset).setValue(new Offset(secondaryOffset));
            }

            long size = SizeUtils.toSize(coords.getSize());
            ((MutableStateImpl) blurState.sizeState).setValue(new Size(size));
            // scheduleBlurUpdate compares each area's provider result against this window id.
            blurState.hash = ((View)ModifierLocalUtils.getModifierLocal(this, LocalKeys.VIEW)).getWindowId();
        }
    }

    public final void clearBlurState(BlurState state) {
        state.getClass();
        // Releases any node back to the provider and always clears recordedSource, so the next
        // recording in drawBehind creates a new node.
        RenderNode node = state.getSource();
        if (node != null) {
            RenderNodeProvider nodeProvider = (RenderNodeProvider)ModifierLocalUtils.getModifierLocal(this, ModifierLocalKey.RENDER_NODE_PROVIDER);
            nodeProvider.release(node);
        }

        ((MutableStateImpl) state.recordedSource).setValue(null);
    }

    public final void scheduleInvalidation(boolean now) {
        // Does nothing while detached or without observers.
        if (this.isAttached && !this.state.observers.isEmpty()) {
            if (now) {
                this.pendingInvalidateNow = true;
            } else {
                this.pendingInvalidate = true;
            }

            Job job = this.blurJob;
            // Calls made while a job is still active only set flags, so they share that one job.
            if (job == null || !job.isActive()) {
                this.blurJob = BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchPreDrawContinuation(this, null));
            }
        }

    }

    @Override
    public final void onResult(ResultCoordinates coordinates) {
        // Results always take the size-checking path of updateSource.
        this.updateSource(coordinates, true);
    }

    @Override
    public final void updateBlurEnabled() {
        SnapshotHolder holder = new SnapshotHolder();
        // The observed lambda writes the enabled flag into holder.element.
        ModifierLocalNodes.observe(this, new SwitchableLambda(6, holder, this));
        boolean cached = this.isSourceCached;
        boolean enabled = holder.element;
        // Only a change acts: turning caching on requests a redraw so drawBehind records, and
        // turning it off releases the node.
        if (cached != enabled) {
            this.isSourceCached = enabled;
            if (enabled) {
                DrawInvalidations.invalidate(this);
            } else {
                this.clearBlurState(this.state);
            }
        }

    }

    static {
        new Companion(null);
        NO_FLAGS_MASK = 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
