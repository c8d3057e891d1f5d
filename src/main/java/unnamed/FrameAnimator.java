/*
 * Drives frame-by-frame playback through Glide. loadNextFrame asks the frame source for the next
 * frame and starts a bitmap request into a FrameTarget. When the bitmap arrives, the target posts
 * message 1 to a main-looper handler at the frame's due time. The handler calls onFrameLoaded,
 * which swaps the frame in, notifies the listeners and asks for the next frame again. Frames that
 * are replaced or arrive while paused are sent back as message 2 so the request manager can free
 * them. The started, loading and paused flags decide whether each step goes ahead.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FrameAnimator {
    public final ArrayList listeners;
    public final xc0 bitmapPool;
    public final q59 requestManager;
    public final Handler handler;
    public final ph4 frameLoader;
    public p7b<Bitmap> transformation;
    public c59<Bitmap> requestBuilder;
    /**
     * current is the frame on display, and pendingFrame is a loaded frame held back because
     * playback was not started when it arrived.
     */
    public FrameTarget current;
    public FrameTarget pendingFrame;
    public int width;
    public int height;
    public FrameTarget pendingTarget;
    public Bitmap pendingBitmap;
    public boolean started;
    public boolean loading;
    public boolean paused;
    /**
     * byteSize, width and height describe the bitmap last given to setFrame.
     */
    public int byteSize;

    public FrameAnimator(com.bumptech.glide.a glide, ph4 frameLoader, int width, int height, p7b<Bitmap> transformation, Bitmap bitmap) {
        xc0 bitmapPool = glide.a;
        ContextWrapper contextWrapper = glide.c;
        q59 loader = com.bumptech.glide.a.c(contextWrapper.getBaseContext());
        q59 builder = com.bumptech.glide.a.c(contextWrapper.getBaseContext());
        builder.getClass();
        c59 bitmapRequest = new c59<>(builder.a, builder, Bitmap.class, builder.b).a(q59.k);
        g43 cacheStrategy = g43.a;
        c59 builder2 = bitmapRequest.a(((w59) ((w59) new w59().e(cacheStrategy).w()).r()).k(width, height));
        this.listeners = new ArrayList();
        this.requestManager = loader;
        Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = builder2;
        this.frameLoader = frameLoader;
        // setFrame must run after requestBuilder is assigned, because it appends the
        // transformation to the existing builder.
        setFrame(transformation, bitmap);
    }

    /**
     * A guard on loading keeps at most one frame request in flight at a time.
     */
    public final void loadNextFrame() {
        if (!this.started || this.loading) {
            return;
        }
        // A frame held while playback was stopped is shown before any new request is made.
        FrameTarget frameTarget = this.pendingFrame;
        if (frameTarget != null) {
            this.pendingFrame = null;
            onFrameLoaded(frameTarget);
            return;
        }
        this.loading = true;
        ph4 decoder = this.frameLoader;
        int delay = decoder.c();
        // The next frame is delivered once the current frame's delay has passed
        long uptimeMillis = SystemClock.uptimeMillis() + delay;
        decoder.a();
        this.pendingTarget = new FrameTarget(this.handler, decoder.d(), uptimeMillis);
        // Each request gets a fresh a27 built from Math.random(), layered onto the shared builder,
        // and the decoder is passed to E before the request is started into pendingTarget.
        c59<Bitmap> request = this.requestBuilder.a((w59) new w59().q(new a27(Math.random()))).E(decoder);
        request.B(this.pendingTarget, null, request, wo3.a);
    }

    /**
     * loading is cleared first, so the call to loadNextFrame at the end is allowed to start
     * another request.
     */
    public final void onFrameLoaded(FrameTarget frameTarget) {
        Handler handler;
        this.loading = false;
        boolean isPaused = this.paused;
        handler = this.handler;
        // A paused animator releases the frame through message 2 straight away and stops the
        // cycle, because it does not request a next frame.
        if (isPaused) {
            handler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        // When not started, the frame is parked in pendingFrame and the cycle pauses until
        // loadNextFrame is called again.
        if (!this.started) {
            this.pendingFrame = frameTarget;
            return;
        }
        Bitmap bitmap = frameTarget.bitmap;
        // A target whose bitmap was cleared by g() changes nothing on screen but still leads to
        // the next request below.
        if (bitmap != null) {
            // The first real frame returns the initial bitmap from setFrame to the bitmap pool,
            // and later frames find pendingBitmap already null.
            Bitmap bitmap2 = this.pendingBitmap;
            if (bitmap2 != null) {
                this.bitmapPool.d(bitmap2);
                this.pendingBitmap = null;
            }
            FrameTarget frameTarget2 = this.current;
            this.current = frameTarget;
            ArrayList arrayList = this.listeners;
            // Listeners are walked from last to first, so every listener is reached once per frame
            // change.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ((FrameListener) arrayList.get(size)).onFrameChanged();
            }
            // The previous frame is released only after the listeners have moved to the new one.
            if (frameTarget2 != null) {
                handler.obtainMessage(2, frameTarget2).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * Both arguments must be non-null, otherwise checkNotNull throws before any field changes. The
     * bitmap becomes the first frame's size reference.
     */
    public final void setFrame(p7b<Bitmap> transformation, Bitmap bitmap) {
        Intrinsics.checkNotNull(transformation, "Argument must not be null");
        this.transformation = transformation;
        Intrinsics.checkNotNull(bitmap, "Argument must not be null");
        this.pendingBitmap = bitmap;
        // The transformation is appended to the request builder, so every later frame request
        // applies it.
        this.requestBuilder = this.requestBuilder.a(new w59().u(transformation, true));
        this.byteSize = BitmapUtil.getByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public interface FrameListener {
        void onFrameChanged();
    }

    public final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            int what = message.what;
            FrameAnimator frameAnimator = FrameAnimator.this;
            if (what == 1) {
                frameAnimator.onFrameLoaded((FrameTarget) message.obj);
                return true;
            }
            // Only message 1 is reported as handled. Message 2 releases its target but returns
            // false, and any other code returns false unhandled.
            if (what != 2) {
                return false;
            }
            // Releases a frame that is no longer shown
            frameAnimator.requestManager.h((FrameTarget) message.obj);
            return false;
        }
    }

    public static final class FrameTarget extends io2<Bitmap> {
        public final int index;
        public final Handler handler;
        public final long targetTime;
        public Bitmap bitmap;

        public FrameTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        /**
         * Storing the bitmap before posting lets onFrameLoaded read it. sendMessageAtTime waits
         * for the uptime computed in loadNextFrame, so a frame that decodes early is still shown
         * at its due time.
         */
        @Override
        public final void e(Object bitmap) {
            this.bitmap = (Bitmap) bitmap;
            Handler handler = this.handler;
            handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
        }

        /**
         * Clearing the bitmap makes onFrameLoaded skip this target.
         */
        @Override
        public final void g(Drawable drawable) {
            this.bitmap = null;
        }
    }
}
