/*
 * Wraps the view's content-capture session in a ContentCaptureBridge on API 29 and above, and
 * returns null on older platforms or when the view has no session.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession

private class ContentCaptureSessionGetter(val receiver: View) : () -> Any? {
    override fun invoke(): Any? {
        val sdkInt = Build.VERSION.SDK_INT
        // On API 30 and above the view first goes through Api30Impl.setAttachedToWindow.
        if (sdkInt >= Build.VERSION_CODES.R) {
            Api30Impl.setAttachedToWindow(receiver)
        }
        if (sdkInt >= Build.VERSION_CODES.Q) {
            val session: ContentCaptureSession? = Api29Impl.getContentCaptureSession(receiver)
            if (session != null) {
                return ContentCaptureBridge(session, receiver)
            }
        }
        return null
    }
}
