/*
 * Builds ManageChatTagsViewModel from a Toothpick scope filled the way the screen's fragment fills
 * it, and drives it with no UI against a local HTTP server on /user/chat/tags. The app scope gets
 * the endpoint pointed at the server, empty notification controllers and user 1. The screen scope
 * is its child, keyed by the test object. The test waits for the tags from the server's GET,
 * checks one, continues, then reads TagsRepository and the logged requests to see the chat added
 * in the app and on the server. waitFor runs the main looper's pending tasks between real sleeps
 * so work posted there is delivered.
 */
package io.ralravio.feature.chattags

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.chattags.manage.ManageChatTagsViewModel
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.ManageChatTagsBundle
import unnamed.ManageChatTagsState
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.TagsRepository

/** A chat's tags: checking one of the user's tags and continuing adds the chat to it on the server and in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ManageChatTagsViewModelTest {
    /**
     * The Robolectric application, used here for the endpoint preferences.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled on the server's thread and read on the test thread, which a copy-on-write list allows
     * without locking.
     */
    private val tagRequests = CopyOnWriteArrayList<String>()

    // Answers user/chat/tags as the stub server does: the tag "work" holds chat 6; a PUT adds a chat to a tag.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/chat/tags") { exchange ->
            tagRequests += exchange.requestMethod + " " + exchange.requestURI.query
            // "work" holds chat 6 but not chat 5, so the view model's chat starts with no tag
            // checked; any non-GET gets "{}".
            val body = (if (exchange.requestMethod == "GET") """{"sync_time":"1","tags":[{"tag":"work","chat_ids":[6]}]}""" else "{}").toByteArray()
            // The declared length must equal the bytes written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        // Called before the scope below is opened, so it is in place when its instances are built.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() stores the endpoint synchronously, before openScope on the lines below reads
        // the app's setup.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // openScope returns the scope of that name, opening it if absent; close() resets all
        // scopes after the test.
        Toothpick.openScope("app scope").apply {
            // The platform's notification controllers are not in the build yet.
            installModules(module {
                // Empty implementations, so anything that posts or cancels notifications during
                // the test does nothing.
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
            // Set after the modules are installed, on the same scope the screen scope opens under.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @After
    fun close() {
        // Closed through the scope while it still exists, before Toothpick.reset() drops every
        // scope.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    /**
     * Returns when the condition holds or after 20 s, without asserting; the assertions that
     * follow each call report a timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle() runs the tasks already due without moving the looper's clock, unlike a step
            // with idleFor.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun checkingATagAndContinuingAddsTheChatToIt() {
        // The screen's scope as ManageChatTagsFragment fills it, for chat 5.
        val screenScope = Toothpick.openScopes("app scope", this).installModules(module {
            // Built over the app scope's Router, as the test's own FlowRouter for this screen.
            bind<FlowRouter>().toInstance(FlowRouter(appScope.getInstance(Router::class.java)))
            // The view model reads its state holder through StateHolder<*>, and the store starts
            // with chatId 5 and nothing loaded.
            bind<StateHolder<*>>().toInstance(StoreProvider(ManageChatTagsState(chatId = 5)))
            // Chat 5 with title "team", the same chat the state above names.
            bind<ManageChatTagsBundle>().toInstance(ManageChatTagsBundle(5, "team"))
        })
        // Built by Toothpick from the screen scope, so it receives the three bindings above and
        // the app scope's instances.
        val viewModel = screenScope.getInstance(ManageChatTagsViewModel::class.java)
        // The tag list fills only after the GET answers, so checking before it would find nothing
        // to select.
        waitFor { viewModel.stateStore.state.value.tags.isNotEmpty() }
        assertEquals(emptySet<String>(), viewModel.stateStore.state.value.selectedTags)

        // "work" is checked first, so continuing has one tag to add to chat 5.
        viewModel.onTagCheckedChange("work", true)
        viewModel.onContinueClick()

        // Read from the app scope, so the result is what the rest of the app would see, not the
        // view model's own state.
        val tags = appScope.getInstance(TagsRepository::class.java)
        // The repository's copy is polled because the add finishes after the PUT returns.
        waitFor { tags.getChatTags(5).isNotEmpty() }
        assertEquals(listOf("work"), tags.getChatTags(5))
        // The query the view model sent, name=work&chat_id=5, must be among the logged requests.
        assertEquals(true, tagRequests.contains("PUT name=work&chat_id=5"))
    }
}
