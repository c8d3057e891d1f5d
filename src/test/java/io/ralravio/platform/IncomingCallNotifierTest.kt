package io.ralravio.platform

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import io.ralravio.ui.incomingcall.IncomingCallActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.KTP
import unnamed.IncomingCallData

/** A ringing call: the app scope's notifier rings it through its foreground service until the ring times out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class IncomingCallNotifierTest {
    private val app = RuntimeEnvironment.getApplication()

    // The app scope outlives the test otherwise, and the next test's Application would find it open.
    @After
    fun close() = Toothpick.reset()

    @Test
    fun ringingCallShowsTheIncomingCallNotificationUntilTheRingTimesOut() {
        val notifier = KTP.openScope("app scope").getInstance(IncomingCallNotifier::class.java)
        notifier.startCallService(IncomingCallData(7, "session-1", "Ann", "is calling you"))

        // Android runs the foreground service that the notifier started.
        val started = shadowOf(app).nextStartedService
        assertEquals(IncomingCallService::class.java.name, started.component!!.className)
        assertEquals("session-1", notifier.pendingSessionId)
        val service = Robolectric.buildService(IncomingCallService::class.java, started).create().startCommand(0, 1).get()

        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Ann", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(IncomingCallActivity::class.java.name, shadowOf(shown.fullScreenIntent).savedIntent.component!!.className)
        assertEquals(2, shown.actions.size)
        assertTrue(notifier.ringing)
        assertNull(notifier.pendingSessionId)

        // Unanswered, the call stops ringing after 35 s and its notification goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IncomingCallNotifier.RING_TIMEOUT_MS))
        assertFalse(notifier.ringing)
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNull(shadowOf(manager).getNotification(IncomingCallNotifier.NOTIFICATION_ID))
    }
}
