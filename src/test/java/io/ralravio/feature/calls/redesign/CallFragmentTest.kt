package io.ralravio.feature.calls.redesign

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.CallState2
import unnamed.CallState3
import unnamed.CallUserViewModel
import unnamed.QualityTier
import unnamed.SessionPreferences

/** The redesign call screen: it shows the active call with its participants and closes its activity when the call ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class CallFragmentTest {
    // The app scope as the Application fills it, signed in as user 1; the call notifications are not this test's.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope")
    }.apply {
        installModules(module {
            bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                override fun onCallState(state: CallState) {}
                override fun stopCalls() {}
            })
        })
        getInstance(SessionPreferences::class.java).setUserId(1)
    }

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun theScreenShowsTheCallAndClosesWhenItEnds() {
        val calls = appScope.getInstance(CallsRepository::class.java).callsStateManager
        val me = user(1, "Ann")
        val bob = user(2, "Bob")
        calls.state.value = CallState(listOf(CallState2(false, 5, "Team", CallState3.ACTIVE_CALL, 2, emptyList(), false,
            System.currentTimeMillis(), listOf(1, 2), listOf(me, bob), 2, "session-1", false, false, "", false)), true)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CallFragment()).commitNow()
        waitFor({ texts(activity).toString() }) { texts(activity).containsAll(listOf("Team", "Ann", "Bob", "Call members count 2")) }

        // With no active and no outgoing call left, the screen closes its activity.
        calls.state.value = CallState(emptyList(), true)
        waitFor({ texts(activity).toString() }) { activity.isFinishing }
    }

    private fun user(id: Int, name: String) =
        CallUserViewModel("", id, name, name.lowercase(), false, true, false, false, false, QualityTier.UNKNOWN, false, id == 1, id == 2)

    private fun waitFor(message: () -> String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(message(), condition())
    }

    private fun texts(activity: FragmentActivity): List<String> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
            .flatMap { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
