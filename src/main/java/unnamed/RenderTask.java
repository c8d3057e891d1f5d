/*
 * Runnable that forwards one video sink listener event chosen at construction: action 0 reports a
 * dropped frame, and any other value reports the first rendered frame.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class RenderTask implements Runnable {

    public final int action;
    /**
     * run calls the listener directly, so the listener runs on whichever thread executes this
     * task.
     */
    public final VideoSink.Listener sink;

    public RenderTask(final VideoSink.Listener sink, final int action) {
        this.action = action;
        this.sink   = sink;
    }

    @Override
    public final void run() {
        switch (action) {

            case 0:
                { this.sink.onFrameDropped(); }
                break;

            default:
                { this.sink.onFirstFrameRendered(); }
        }
    }
}
