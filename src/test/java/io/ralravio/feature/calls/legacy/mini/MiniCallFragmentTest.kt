/*
 * Tests the mini call fragment's participant list. The call state is written directly into the
 * CallsRepository's state manager. A local HTTP server accepts only posts to chat 7 and records
 * their bodies, so an invite is checked by what was posted. Tests read visible TextViews by
 * walking the view tree and find rows by their text, then tap an invite button and a section
 * header. The activity is built in a field initialiser, after the scope is filled, and @After
 * closes the database, resets Toothpick and stops the server.
 */
package io.ralravio.feature.calls.legacy.mini

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.call.CallsRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.CallState2
import unnamed.CallStatus
import unnamed.CallUserViewModel
import unnamed.ChatNotifications
import unnamed.MiniCallFragment
import unnamed.Notification
import unnamed.NotificationController
import unnamed.QualityTier
import unnamed.RalravioUrl
import unnamed.SessionPreferences
import unnamed.UserInfo2

/** The mini call view lists the call's participants and the chat's members outside it, and invites one of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class MiniCallFragmentTest {
    /**
     * The application whose preferences receive the endpoint below.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The chat's posts as the stub server takes them: amsg/post/{chatId} answers the new post.
    private val posts = CopyOnWriteArrayList<String>()
    /**
     * Listens on a free local port; its address becomes the endpoint written below.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Only a POST to chat 7's post path is answered. Its body is kept, and the reply
            // numbers the post by how many have arrived: the first post gets post_no 1 and uuid
            // "u1".
            val body = if (path == "/amsg/post/7" && exchange.requestMethod == "POST") {
                posts.add(exchange.requestBody.readBytes().decodeToString())
                """{"chat_id":7,"post_no":${posts.size},"uuid":"u${posts.size}"}""".toByteArray()
            } else null
            // Every other request gets 404 with length -1, meaning no body. The exchange is then
            // closed instead of written to.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // Committed synchronously so the scope opened next reads the local server's address.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // Notification handlers that do nothing, so the tests post no system
                // notifications.
                bind<NotificationController>().toInstance(object : NotificationController {
                    override fun postChatNotifications(overlay: ChatNotifications, overlays: ArrayList<ChatNotifications>, fromPush: Boolean) {}
                    override fun cancelAllNotifications() {}
                    override fun cancelChatNotifications(chatId: Int) {}
                    override fun showMentionNotification(notification: Notification, avatar: Bitmap) {}
                })
                bind<CallNotificationsHandler>().toInstance(object : CallNotificationsHandler {
                    override fun onCallState(state: CallState) {}
                    override fun stopCalls() {}
                })
            })
            // Signs in as user 1, the user who starts the call below.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @After
    fun close() {
        // The database is closed before Toothpick.reset() discards the scope that holds it.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    /**
     * Initialised after appScope in declaration order, so the scope is already filled when the
     * activity starts.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theCallsPeopleShowAndAMemberOutsideItIsInvited() {
        // The fragment is attached before the state is set, so the list is filled by the state
        // change.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MiniCallFragment()).commitNow()
        // The call state as the calls' repository publishes it: user 1 talks with Bob in chat 7; Carol is not in the call.
        appScope.getInstance(CallsRepository::class.java).callsStateManager.state.value =
            CallState(listOf(call(users = listOf(participant(1, "Ann"), participant(2, "Bob")))), true)
        // Both section headers, both participants, the user outside the call and that user's
        // unique name must all be shown.
        waitFor { texts(activity).containsAll(listOf("In the call", "Ann", "Bob", "Not in the call", "Carol", "@carol")) }

        // Carol's invite button sends the call's message to the chat and shows the invite's countdown.
        val carolRow = rows(activity).first { row -> "Carol" in texts(row) }
        // The add button on the row of the user outside the call.
        carolRow.findViewById<View>(R.id.add)!!.performClick()
        // The posted body must hold the mention and the call tag. It is polled because the post
        // arrives on a server thread.
        waitFor { posts.any { "@carol #snd_call" in it } }
        // The rows are looked up again because the list may have rebound its views after the
        // click.
        waitFor { rows(activity).first { "Carol" in texts(it) }.findViewById<View>(R.id.delay)!!.visibility == View.VISIBLE }

        // A header folds its section.
        rows(activity).first { "Not in the call" in texts(it) }.performClick()
        // Folding the second header hides the outside user while the in-call section stays shown.
        waitFor { "Carol" !in texts(activity) && "Bob" in texts(activity) }
    }

    /**
     * An active call in chat 7 started by user 1, with user 3 listed as not in the call. The user
     * count and id list are taken from users.
     */
    private fun call(users: List<CallUserViewModel>) = CallState2(
        pm = false, chatId = 7, chatTitle = "Team", state = CallStatus.ACTIVE_CALL, callUsersCount = users.size,
        notInCallUsers = listOf(UserInfo2(3, true, false, null, "Carol", null, null, null, null, "carol", RalravioUrl())),
        isCallSilent = false, timeStarted = 0, callUserIds = users.map { it.id }, users = users, userStartedId = 1,
        sessionId = "s", microphoneMuted = false, isMyHandUp = false, backgroundUrl = "", cameraEnabled = false,
    )

    /**
     * A participant with the microphone on; only user 2 is marked as speaking.
     */
    private fun participant(id: Int, name: String) = CallUserViewModel(
        avatar = "", id = id, name = name, uniqueName = name.lowercase(), hasVideo = false, isMicEnabled = true,
        isHandUp = false, isSpeaking = id == 2, hasErrors = false, networkQuality = QualityTier.HIGH, isFirst = false, isLast = false,
    )

    /**
     * Only the usersList's current children, which are the rows that are laid out.
     */
    private fun rows(activity: FragmentActivity): List<View> {
        val list = activity.findViewById<ViewGroup>(R.id.usersList)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(activity: FragmentActivity) = texts(activity.window.decorView)

    /**
     * Collects the text of TextViews that are shown, recursively. Text inside folded or hidden
     * rows is therefore left out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Idles the looper clock in 50 ms steps for up to 30 seconds. On failure the message reports
     * the visible texts and the recorded posts.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("${texts(activity)} posts $posts", condition())
    }
}
