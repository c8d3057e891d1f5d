package io.ralravio.ui

import android.os.Looper
import io.ralravio.feature.calls.legacy.main.CallFragment
import io.ralravio.host.AndroidKeyStoreStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.ResourceIds2

/** The call screen: it shows the legacy call screen, and with no call left to show it closes itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class CallActivityTest {

    // The app scope outlives the test otherwise, and the next test's Application would find it open.
    @After
    fun close() = Toothpick.reset()

    @Test
    fun callScreenWithNoCallLeftClosesAfterItsDelay() {
        // The call use cases reach the HTTP client, whose cookie store needs the device's key store.
        AndroidKeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(ResourceIds2.call_fragment_container) is CallFragment)
        assertFalse(activity.isFinishing)

        // Neither an active nor an outgoing call: the screen finishes 800 ms after the call state arrives.
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)
    }
}
