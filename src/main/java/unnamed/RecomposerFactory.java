/*
 * Creates the recomposer for a view's window. On the main looper it uses the main UI dispatcher;
 * on another thread it uses that thread's dispatcher and throws IllegalStateException when there
 * is none. A frame clock found in the context is wrapped in a PausableFrameClock whose latch
 * starts closed. A MotionScale is added, created from the application context when the context
 * lacks one. The recomposer starts with frameClockPaused set, and is then tied to the view through
 * an attach-state listener and a lifecycle observer. With no lifecycle owner, the call fails.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.Lifecycle;

public final class RecomposerFactory implements WindowRecomposerCreator {
    @Override
    public final UiRecomposer createRecomposer(View view) {
        Factory2<Context, ValueStream<Float>> scales = AnimationScaleHolder.scales;
        CoroutineContext emptyContext = EmptyContext.INSTANCE;
        CoroutineContext dispatcher;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher = (CoroutineContext) UiDispatcher.main.getValue();
        } else {
            dispatcher = (CoroutineContext) UiDispatcher.currentThread.get();
            if (dispatcher == null) {
                Intrinsics.throwIllegalState("no AndroidUiDispatcher for this thread");
                return null;
            }
        }
        CoroutineContext baseContext = dispatcher.plus(emptyContext);
        CoroutineElement frameClock = baseContext.get(CoroutineElement.Key.INSTANCE);
        PausableFrameClock pausableClock;
        // Without a frame clock in the context, no pausable clock exists, and emptyContext takes
        // its place below.
        if (frameClock != null) {
            pausableClock = new PausableFrameClock(frameClock);
            // Start with the latch closed.
            OpenLatch latch = pausableClock.latch;
            synchronized (latch.lock) {
                latch.isOpen = false;
                Unit done = Unit.INSTANCE;
            }
        } else {
            pausableClock = null;
        }
        // element is set only when this method creates the scale. A scale already present in the
        // context is not stored here.
        ValueRef durationScaleRef = new ValueRef<>();
        MotionScale durationScale = baseContext.get(MotionScale.Key.INSTANCE);
        if (durationScale == null) {
            durationScale = new MotionScaleImpl(view.getContext().getApplicationContext());
            durationScaleRef.element = durationScale;
        }
        CoroutineContext recomposerContext = baseContext.plus(pausableClock != null ? pausableClock : emptyContext)
                .plus(durationScale);
        UiRecomposer recomposer = new UiRecomposer(recomposerContext);
        // The flag is set while holding stateLock, so other code reading that state under the same
        // lock sees it.
        synchronized (recomposer.stateLock) {
            recomposer.frameClockPaused = true;
            Unit done = Unit.INSTANCE;
        }
        LaunchScope scope = CoroutineScopeKt.CoroutineScope(recomposerContext);
        LifecycleHolder owner = ViewTreeOwners.findLifecycleOwner(view);
        Lifecycle lifecycle;
        if (owner != null) {
            lifecycle = owner.getLifecycle();
        } else {
            lifecycle = null;
        }
        // A non-null lifecycle is required. The observer receives the scope, the pausable clock
        // (possibly null), the recomposer and the scale holder.
        if (lifecycle != null) {
            view.addOnAttachStateChangeListener(new RecomposerDetachListener(view, recomposer));
            lifecycle.a(new WindowRecomposerLifecycleObserver(scope, pausableClock, recomposer, durationScaleRef));
            return recomposer;
        }
        LifecycleErrors.fail("ViewTreeLifecycleOwner not found from " + view);
        DispatchHolder.throwUnreachable();
        return null;
    }
}
