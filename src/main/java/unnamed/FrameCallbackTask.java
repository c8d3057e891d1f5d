/*
 * Runs one of three jobs when the Choreographer delivers a frame, chosen by type. Type 0 runs the
 * payload as a Runnable. Type 1 schedules a ContextRunnable for the payload Context on the main
 * looper after a random delay. Any other value hands the payload and the frame time to
 * RenderSynchronizer.a.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import org.webrtc.RenderSynchronizer;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int type;
    public final Object payload;

    /**
     * This constructor always builds a type-1 task with the Context as its payload.
     */
    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.type = 1;
        this.payload = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        int type = this.type;
        Object payload = this.payload;

        switch (type) {
            case 0:
                ((Runnable) payload).run();
                break;
            case 1:
                Context context = (Context) payload;
                // From API 28 the handler comes from ProfileInstallerInitializer.a.a; earlier
                // versions use a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.a.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Random delay between 5 and 6 seconds.
                int delay = new Random().nextInt(Math.max(1000, 1)) + 5000;
                // nextInt(1000) yields 0 to 999, so the delay falls between 5000 and 5999 ms.
                handler.postDelayed(new ContextRunnable(context, 1), delay);
                break;
            default:
                RenderSynchronizer.a((RenderSynchronizer) payload, frameTimeNanos);
                break;
        }
    }

    public FrameCallbackTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }
}
