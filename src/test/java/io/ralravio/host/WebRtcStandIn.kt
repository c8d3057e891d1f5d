package io.ralravio.host

import android.opengl.EGLContext
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/**
 * The host's stand-in for WebRTC's native media engine (libjingle_peerconnection_so), which the served
 * stream-webrtc-android carries for Android devices only: the host loads no engine, so no media flows and
 * no peer connection factory is made (the app's PeerConnectionManager then makes no tracks), while the
 * call client's own code (its state, signalling socket and session commands) runs as on a device.
 * These are Robolectric shadows: the host (the call tests) names them in its config.
 */
object WebRtcStandIn {
    /** The engine's global start: nothing to load. */
    @Implements(PeerConnectionFactory::class)
    class Factory {
        companion object {
            @JvmStatic
            @Implementation
            fun initialize(options: PeerConnectionFactory.InitializationOptions) {}
        }
    }

    /** No engine: no factory. */
    @Implements(PeerConnectionFactory.Builder::class)
    class FactoryBuilder {
        @Implementation
        fun createPeerConnectionFactory(): PeerConnectionFactory? = null
    }

    /** The shared EGL context of the video codecs: the host has no EGL display. */
    @Implements(className = "org.webrtc.EglBase14Impl")
    class Egl {
        @Implementation
        fun __constructor__(sharedContext: EGLContext?, configAttributes: IntArray) {}

        @Implementation
        fun getEglBaseContext(): EglBase.Context =
            Class.forName("org.webrtc.EglBase14Impl\$Context").getConstructor(EGLContext::class.java)
                .newInstance(null) as EglBase.Context

        @Implementation
        fun release() {}
    }

    /** The software codecs' native factories: none (their native calls answer nothing on the host). */
    @Implements(className = "org.webrtc.SoftwareVideoDecoderFactory")
    class SoftwareDecoders

    @Implements(className = "org.webrtc.SoftwareVideoEncoderFactory")
    class SoftwareEncoders
}
