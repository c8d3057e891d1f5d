package io.ralravio.feature.calls

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.ralravio.R
import io.ralravio.core.data.call.CallsStateManager
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AppEvent
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.CallState2
import unnamed.CallState3
import unnamed.CallUserViewModel
import unnamed.EventBus
import unnamed.ExpandedCallFragment
import unnamed.MenuEvent
import unnamed.QualityTier
import unnamed.SessionPreferences

/** The expanded call view of a group call: the participants' list, the other user's tile, and its shrink button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ExpandedCallFragmentTest {

    // The app scope as the Application fills it, signed in as user 1, the call notifications left out.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun anActiveGroupCallShowsItsParticipantsAndShrinks() {
        val me = user(1, "Ann")
        val bob = user(2, "Bob")
        val call = CallState2(false, 5, "Team", CallState3.ACTIVE_CALL, 2, emptyList(), false, 0L, listOf(1, 2),
            listOf(me, bob), 1, "session-5", false, false, "", false)
        appScope.getInstance(CallsStateManager::class.java).state.value = CallState(listOf(call), true)
        val events = CopyOnWriteArrayList<AppEvent>()
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { appScope.getInstance(EventBus::class.java).events.collect { events.add(it) } }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ExpandedCallFragment()).commitNow()
        val list = activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.usersList)
        val deadline = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // Both participants are in the list, shown in a group call; the main tile is the other user's.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        val main = activity.requireViewById<View>(R.id.mainParticipantView)
        assertEquals(View.VISIBLE, main.visibility)
        assertEquals("Bob", main.requireViewById<TextView>(R.id.username).text.toString())

        // The main tile's button shrinks the call to its small view.
        main.requireViewById<View>(R.id.expand).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        listener.cancel()
        assertEquals(listOf(MenuEvent.CALL_BACK_TO_SMALL_SIZE), events.map { it.type })
    }

    private fun user(id: Int, name: String) = CallUserViewModel(
        "", id, name, name.lowercase(), false, true, false, false, false, QualityTier.HIGH, false, id == 1, id == 2,
    )
}
