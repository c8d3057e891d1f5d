/*
 * Runnable that hands its stored int argument to its stored target, with kind choosing which
 * target type and method receive it. The two-argument constructor always uses kind 0, which sets
 * the running thread's priority and then runs a wrapped Runnable; the three-argument constructor
 * takes the kind last. Kinds 1 to 10 each cast the target to a fixed type, and any other kind goes
 * to SurfaceTextureHelper.b.
 */
package unnamed;

import android.view.View;

import androidx.camera.camera2.impl.CameraCallbackMap;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.function.IntConsumer;

import org.webrtc.SurfaceTextureHelper;
import kotlinx.coroutines.channels.Channel;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); the target must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Here the argument is a thread priority for Process.setThreadPriority.
     */
    public TaskRunnable2(Runnable r2, int i) {
        this.kind = 0;
        this.argument = i;
        this.target = r2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        final int argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Runnable target2 = (Runnable) target;
                    // Process.setThreadPriority(int) changes the thread that calls run(), and this
                    // code does not restore the old priority after the target finishes.
                    android.os.Process.setThreadPriority(argument);
                    target2.run();
                    return;
                }
            case 1:
                ((IntConsumer) target).accept(argument);
                return;
            case 2:
                ((AudioFocusRequester.ListenerHolder) target).listener.onAudioFocusChange(argument);
                return;
            case 3:
                {
                    androidx.media3.exoplayer.audio.c audioSink = ((androidx.media3.exoplayer.audio.c.a) target).b;
                    String description = RuntimeInfo.DESCRIPTION;
                    audioSink.f(argument);
                    return;
                }
            case 4:
                {
                    CameraCallback callback = (CameraCallback) target;
                    CameraCallbackMap.Companion callbackMap = CameraCallbackMap.Companion;
                    callback.onCameraEvent(argument);
                    return;
                }
            case 5:
                {
                    IntListener listener = ((ListenerSource) target).registry.listener;
                    // The registry's listener may be null, in which case the value is dropped.
                    if (listener != null) {
                        listener.onChanged(argument);
                    }
                    return;
                }
            case 6:
                ((androidx.media3.exoplayer.g) target).y_2.P(argument);
                return;
            case 7:
                {
                    MaterialButton button = (MaterialButton) target;
                    int[] iArr = MaterialButton.k0;
                    button.setIconSize(argument);
                    return;
                }
            case 8:
                ((AnimationController.Target) target).applyValue(argument);
                return;
            case 9:
                {
                    EventDispatcher.Subscription subscription = (EventDispatcher.Subscription) target;
                    // Delivers only while the subscription's active flag is set, read when the
                    // task runs rather than when it was created.
                    if (subscription.active.get()) {
                        ((IntReceiver) ((HandlerHolder) subscription.handler).receiver).receive(argument);
                    }
                    return;
                }
            case 10:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) target;
                    Reference viewRef = behavior.p;
                    View view;
                    // Both the Reference and the view it holds may be missing; without a view, z
                    // is not called.
                    if (viewRef != null) {
                        view = (View) viewRef.get();
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        behavior.z(view, argument, false);
                    }
                    return;
                }
            // Reached for any kind outside 0 to 10, negative values included.
            default:
                SurfaceTextureHelper.b((SurfaceTextureHelper) target, argument);
                return;
        }
    }

    /**
     * The argument comes before the kind; e.g. new TaskRunnable2(button, 48, 7) calls
     * setIconSize(48).
     */
    public TaskRunnable2(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }
}
