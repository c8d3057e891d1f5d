// Plain stand-in for stream-webrtc-android-ui's VideoTextureViewRenderer (a renderer): a view that takes the frames handed to it and passes them to webrtc's EglRenderer.
package io.getstream.webrtc.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class VideoTextureViewRenderer extends TextureView implements VideoSink {
    /** Set up by the view's owner with init before frames come. */
    public final EglRenderer eglRenderer = new EglRenderer("VideoTextureViewRenderer");
    public RendererCommon.RendererEvents rendererEvents;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private boolean firstFrameRendered;

    public VideoTextureViewRenderer(Context context) {
        this(context, null);
    }

    public VideoTextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in draws nothing itself, so there is nothing to scale. */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setMirror(boolean mirror) {
        eglRenderer.setMirror(mirror);
    }

    /** Tells the renderer events of the first frame and of each new size, then hands the frame to the EglRenderer. */
    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents events = rendererEvents;
        if (events != null) {
            if (!firstFrameRendered) {
                firstFrameRendered = true;
                events.onFirstFrameRendered();
            }
            if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight || frame.getRotation() != frameRotation) {
                frameWidth = frame.getRotatedWidth();
                frameHeight = frame.getRotatedHeight();
                frameRotation = frame.getRotation();
                events.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frameRotation);
            }
        }
        eglRenderer.onFrame(frame);
    }
}
