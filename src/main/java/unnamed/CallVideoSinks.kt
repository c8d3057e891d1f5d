package unnamed

import org.webrtc.EglBase
import org.webrtc.VideoSink

/**
 * The call screen's video: the EGL context its renderers share with the call's client, and the
 * local (own camera) and remote sinks they attach while shown. The redesign CallViewModel
 * implements it over CallMediaController.
 */
interface CallVideoSinks {
    /** Null while no call client exists. */
    fun getEglContext(): EglBase.Context?

    fun addLocalSink(sink: VideoSink)

    fun removeLocalSink(sink: VideoSink)

    fun addRemoteSink(sink: VideoSink)

    fun removeRemoteSink(sink: VideoSink)
}
