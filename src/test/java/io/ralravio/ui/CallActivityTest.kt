package io.ralravio.ui

import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.R
import io.ralravio.core.data.call.CallsStateManager
import io.ralravio.feature.calls.legacy.main.CallFragment
import io.ralravio.core.featuretoggles.impl.DevFeatureTogglesManager
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.CallState2
import unnamed.CallStatus
import unnamed.CallUserViewModel
import unnamed.DebugFeatures
import unnamed.QualityTier
import unnamed.ResourceIds2
import unnamed.SessionPreferences
import unnamed.UserCallSettingsFragment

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

    // Signed in as Ann (user 1), in chat 5's group call with Bob; the call notifications left out.
    private fun inACallWithBob(bobsVideo: Boolean, startedAt: Long = 0L): Scope {
        AndroidKeyStoreStandIn.install()
        val appScope = Toothpick.openScope("app scope").apply {
            installModules(module {
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
        val users = listOf(1 to "Ann", 2 to "Bob").map { (id, name) ->
            CallUserViewModel("", id, name, name.lowercase(), id == 2 && bobsVideo, true, false, false, false, QualityTier.HIGH, false, id == 1, id == 2)
        }
        appScope.getInstance(CallsStateManager::class.java).state.value = CallState(listOf(CallState2(false, 5, "Team",
            CallStatus.ACTIVE_CALL, 2, emptyList(), false, startedAt, listOf(1, 2), users, 1, "session-5", false, false, "", false)), true)
        return appScope
    }

    @Test
    fun tappingAParticipantOpensTheUsersCallSettings() {
        inACallWithBob(bobsVideo = false)
        val activity = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        val callScreen = activity.supportFragmentManager.findFragmentById(ResourceIds2.call_fragment_container) as CallFragment

        // The expanded call view's participants; Bob's tile (as the list binds it) is tapped.
        val deadline = System.currentTimeMillis() + 30_000
        fun adapter() = activity.findViewById<RecyclerView>(R.id.usersList)?.adapter
        while ((adapter()?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        val list = activity.findViewById<RecyclerView>(R.id.usersList)!!
        val bob = list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, 1) }
        bob.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The call screen shows its call settings over the call (the reconnect rows).
        val settings = callScreen.childFragmentManager.findFragmentByTag("dialog_fragment")
        assertTrue(settings is UserCallSettingsFragment)
        assertTrue(settings!!.requireView().findViewById<android.view.View>(R.id.reconnect1)!!.isShown)
    }

    @Test
    fun aCallOverAnHourLongShowsItsHours() {
        inACallWithBob(bobsVideo = false, startedAt = System.currentTimeMillis() - 3_725_000L)
        val activity = Robolectric.buildActivity(CallActivity::class.java).setup().get()

        // The timer ticks each second: 1 h 2 min 5 s into the call.
        fun subtitle() = activity.findViewById<TextView>(R.id.appBarSubTitle)?.text?.toString().orEmpty()
        val deadline = System.currentTimeMillis() + 30_000
        while (!subtitle().contains(":0") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(subtitle(), subtitle().startsWith("1:02:0"))
    }

    @Test
    fun backDuringAVideoCallGoesToPictureInPicture() {
        ComposeHost.useThisTestsChoreographer()
        val appScope = inACallWithBob(bobsVideo = true)
        // The new call screen and its picture-in-picture on, as the debug toggles screen sets them, on a device with it.
        val toggles = appScope.getInstance(DevFeatureTogglesManager::class.java)
        toggles.setItemChecked(DebugFeatures.newCallScreenFlag.flag.key, true)
        toggles.setItemChecked(DebugFeatures.callPictureInPictureFlag.flag.key, true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val activity = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        // Bob sends video: back shrinks the call into its picture-in-picture window, and the screen stays.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isInPictureInPictureMode)
        assertFalse(activity.isFinishing)
    }
}
