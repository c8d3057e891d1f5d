/*
 * Keeps camera capture in step with two flags: capture runs only while enabled and foreground are
 * both true. updateCapture starts capture at 1280x720 and 30 fps, or stops it, only when that
 * combination differs from capturing. Before attach there is no capturer, so enable only records
 * the flag and notifies. suspendForReconnect turns capture off silently, and restoreAfterReconnect
 * turns it back on through setEnabled.
 */
package unnamed

import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoCapturer

/**
 * The call's camera: captures while video is on and the app is in the foreground. onSend tells
 * the server the camera state, onVideoEnabled tells the call screen.
 */
class CameraController(
    private val onSend: (Boolean) -> Unit,
    private val onVideoEnabled: (Boolean) -> Unit,
) {
    private var capturer: VideoCapturer? = null
    private var enabled = false
    private var foreground = true
    private var capturing = false
    private var enabledBeforeReconnect = false

    fun attach(capturer: VideoCapturer) {
        this.capturer = capturer
        // Treats the new capturer as not yet started. If enabled and foreground are already true,
        // the next line starts it.
        capturing = false
        updateCapture()
    }

    fun enable() = setEnabled(true)

    fun disable() = setEnabled(false)

    private fun setEnabled(value: Boolean) {
        enabled = value
        updateCapture()
        // Both callbacks fire on every call, even when the value does not change.
        onSend(value)
        onVideoEnabled(value)
    }

    fun switch() {
        (capturer as? CameraVideoCapturer)?.switchCamera(null)
    }

    fun setAppForeground(foreground: Boolean) {
        this.foreground = foreground
        updateCapture()
    }

    fun suspendForReconnect() {
        enabledBeforeReconnect = enabled
        // Here enabled is cleared without calling onSend or onVideoEnabled, so neither the server
        // nor the screen sees the pause.
        enabled = false
        updateCapture()
    }

    fun restoreAfterReconnect() {
        if (enabledBeforeReconnect) {
            enabledBeforeReconnect = false
            setEnabled(true)
        }
    }

    fun reset() {
        enabled = false
        enabledBeforeReconnect = false
        updateCapture()
    }

    /** Stops and frees the capturer; the failure, if any, is the caller's to log. */
    fun release(): Result<Unit> = runCatching {
        // Clearing capturer first makes any later updateCapture return at once.
        val old = capturer ?: return@runCatching
        capturer = null
        if (capturing) old.stopCapture()
        capturing = false
        old.dispose()
    }

    private fun updateCapture() {
        val target = capturer ?: return
        val shouldCapture = enabled && foreground
        // Makes repeated calls no-ops, so capture is started or stopped only on a real change.
        if (shouldCapture == capturing) return
        if (shouldCapture) target.startCapture(WIDTH, HEIGHT, FPS) else target.stopCapture()
        capturing = shouldCapture
    }

    private companion object {
        const val WIDTH = 1280
        const val HEIGHT = 720
        const val FPS = 30
    }
}
