/*
 * Drives the expanded call fragment by writing CallState values directly into the app scope's
 * CallsStateManager, with no server involved. It then reads the resulting participants
 * RecyclerView and main participant tile. One test also collects the EventBus to catch the event
 * sent by the tile's shrink button. The other test replaces an outgoing call with an active one
 * and checks the list's view type change. Each test builds a fresh activity through show(), and
 * @After closes the database and resets Toothpick.
 */
package io.ralravio.feature.calls

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.ralravio.R
import io.ralravio.core.data.call.CallsStateManager
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import unnamed.CallStatus
import unnamed.CallUserViewModel
import unnamed.EventBus
import unnamed.ExpandedCallFragment
import unnamed.MenuEvent
import unnamed.QualityTier
import unnamed.SessionPreferences

/** The expanded call view: a group call's participants, the other user's tile and its shrink button; the connecting item of an outgoing call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ExpandedCallFragmentTest {

    // The app scope as the Application fills it, signed in as user 1, the call notifications left out.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // Call notification callbacks do nothing here.
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
            })
            // User 1 is the signed-in user, so the fragment treats user 2 as the other
            // participant.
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
        // The state flow that the fragment observes. Because it is set before show(), the
        // fragment's first read already sees the call.
        val calls = appScope.getInstance(CallsStateManager::class.java).state
        calls.value = CallState(listOf(call(CallStatus.ACTIVE_CALL, listOf(user(1, "Ann"), user(2, "Bob")))), true)
        val events = CopyOnWriteArrayList<AppEvent>()
        // An Unconfined scope starts the collector immediately on this thread, so it is subscribed
        // before the click emits.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { appScope.getInstance(EventBus::class.java).events.collect { events.add(it) } }
        val activity = show()
        val list = activity.requireViewById<RecyclerView>(R.id.usersList)
        // Polled because state reaches the view only at intervals (see waitFor).
        waitFor { list.adapter!!.itemCount == 2 }

        // Both participants are in the list, shown in a group call; the main tile is the other user's.
        assertEquals(View.VISIBLE, list.visibility)
        val main = activity.requireViewById<View>(R.id.mainParticipantView)
        assertEquals(View.VISIBLE, main.visibility)
        // The main tile shows the participant who is not the signed-in user 1.
        assertEquals("Bob", main.requireViewById<TextView>(R.id.username).text.toString())

        // The main tile's button shrinks the call to its small view.
        main.requireViewById<View>(R.id.expand).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The collector is cancelled before asserting, so the list of events no longer changes.
        listener.cancel()
        // Exactly one event was sent, and it is the shrink-to-small-size event.
        assertEquals(listOf(MenuEvent.CALL_BACK_TO_SMALL_SIZE), events.map { it.type })
    }

    @Test
    fun anOutgoingCallShowsTheConnectingItemUntilItIsAnswered() {
        val calls = appScope.getInstance(CallsStateManager::class.java).state
        // An outgoing call that has only the signed-in user in it.
        calls.value = CallState(listOf(call(CallStatus.OUTGOING_CALL, listOf(user(1, "Ann")))), true)
        val activity = show()
        val list = activity.requireViewById<RecyclerView>(R.id.usersList)
        waitFor { list.adapter!!.itemCount == 1 }
        // View type 1 is the connecting item; after the call is answered, type 0 is a participant
        // row.
        assertEquals(1, list.adapter!!.getItemViewType(0))
        // While the call is outgoing the main tile is hidden.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.mainParticipantView).visibility)

        // Answered, the call's participants take the connecting item's place and the main tile shows.
        calls.value = CallState(listOf(call(CallStatus.ACTIVE_CALL, listOf(user(1, "Ann"), user(2, "Bob")))), true)
        // The same state flow is overwritten, and the list grows from the single connecting item
        // to two participants.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(0, list.adapter!!.getItemViewType(0))
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.mainParticipantView).visibility)
    }

    /**
     * A bare activity hosting the fragment, attached synchronously with commitNow.
     */
    private fun show(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ExpandedCallFragment()).commitNow()
        return activity
    }

    // The calls' state reaches the view at most once per 600 ms after the first.
    private fun waitFor(condition: () -> Boolean) {
        // idleFor advances the looper clock by 100 ms on each pass, so delayed deliveries of the
        // state fire. The real 20 ms sleep lets other threads run. The loop gives up after 30
        // seconds.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Chat 5's call, titled "Team", with the given status. The user count and id list are taken
     * from users so they match; the starter is user 1.
     */
    private fun call(state: CallStatus, users: List<CallUserViewModel>) = CallState2(false, 5, "Team", state, users.size,
        emptyList(), false, 0L, users.map { it.id }, users, 1, "session-5", false, false, "", false)

    /**
     * A participant with the given id and name. The last two flags are true for user 1 and user 2
     * respectively, and the other fields are fixed.
     */
    private fun user(id: Int, name: String) = CallUserViewModel(
        "", id, name, name.lowercase(), false, true, false, false, false, QualityTier.HIGH, false, id == 1, id == 2,
    )
}
