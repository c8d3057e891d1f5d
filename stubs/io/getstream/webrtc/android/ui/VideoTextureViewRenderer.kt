// Plain stand-in for stream-webrtc-android-ui's VideoTextureViewRenderer (a renderer): a view that takes the frames handed to it and passes them to webrtc's EglRenderer.
package io.getstream.webrtc.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import org.webrtc.EglRenderer
import org.webrtc.RendererCommon
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

open class VideoTextureViewRenderer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextureView(context, attrs), VideoSink {

    /** Set up by the view's owner with init before frames come. */
    @JvmField
    val eglRenderer = EglRenderer("VideoTextureViewRenderer")

    @JvmField
    var rendererEvents: RendererCommon.RendererEvents? = null

    private var firstFrameRendered = false
    private var frameWidth = 0
    private var frameHeight = 0
    private var frameRotation = 0

    /** The stand-in draws nothing itself, so there is nothing to scale. */
    fun setScalingType(scalingType: RendererCommon.ScalingType) {
    }

    fun setMirror(mirror: Boolean) {
        eglRenderer.setMirror(mirror)
    }

    /** Tells the renderer events of the first frame and of each new size, then hands the frame to the EglRenderer. */
    override fun onFrame(frame: VideoFrame) {
        rendererEvents?.let { events ->
            if (!firstFrameRendered) {
                firstFrameRendered = true
                events.onFirstFrameRendered()
            }
            if (frame.rotatedWidth != frameWidth || frame.rotatedHeight != frameHeight || frame.rotation != frameRotation) {
                frameWidth = frame.rotatedWidth
                frameHeight = frame.rotatedHeight
                frameRotation = frame.rotation
                events.onFrameResolutionChanged(frame.buffer.width, frame.buffer.height, frameRotation)
            }
        }
        eglRenderer.onFrame(frame)
    }
}
