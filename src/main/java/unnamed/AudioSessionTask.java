/*
 * Runnable that carries a receiver, one argument and two long values, and when run forwards them
 * to one of three callbacks chosen by kind. Kind 0 reports an audio decoder initialisation to the
 * audio dispatcher's listener, and 1 reports a load to a SessionEvents.Dispatcher. Any other kind
 * reports a video decoder initialisation to the video dispatcher's listener.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class AudioSessionTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final long positionUs;
    public final long durationUs;

    public AudioSessionTask(final int kind, final long positionUs, final long durationUs, final Object receiver, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override
    public final void run() {
        int k = this.kind;
        Object arg = this.argument;
        Object recv = this.receiver;
        // kind decides how receiver and argument are cast, so a mismatched pair, such as kind 1
        // with a String argument, fails with ClassCastException only when the task runs.
        switch (k) {
            case 0: {
                AudioRendererEventListener.EventDispatcher holder = (AudioRendererEventListener.EventDispatcher) recv;
                String name = (String) arg;
                AudioRendererEventListener rec = holder.listener;
                String tag = MediaUtil.DEVICE_INFO;
                // positionUs and durationUs are passed unchanged, in that order, as the callback's
                // second and third arguments.
                rec.onAudioDecoderInitialized(name, this.positionUs, durationUs);
                return;
            }
            case 1:
                ((SessionEvents.Dispatcher) recv).onLoad((RequestMetadata) arg, this.positionUs, durationUs);
                return;
            // Every kind other than 0 and 1, negative values included, lands here.
            default: {
                VideoRendererEventListener.EventDispatcher holder = (VideoRendererEventListener.EventDispatcher) recv;
                String name = (String) arg;
                VideoRendererEventListener rec = holder.listener;
                String tag = MediaUtil.DEVICE_INFO;
                rec.onVideoDecoderInitialized(name, this.positionUs, durationUs);
                return;
            }
        }
    }
}
