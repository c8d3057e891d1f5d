/*
 * Runs the branches list screen for chat 5 against an in-process HTTP server. The server serves
 * the parent chat and its two branches, records the path of every POST, and answers other paths
 * with 404. At construction the Toothpick app scope is filled with notification handlers that do
 * nothing and with the test's FlowRouter. The Navigator set in @Before collects that router's
 * commands. Each test opens the fragment through open() and then polls the views with awaitTrue
 * while idling the main looper, because the chats arrive on server threads.
 */
package io.ralravio.feature.branches

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.BranchesBundle
import unnamed.BranchesListFactory
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/** A chat's branches screen: its branches from the server, a branch opened, a branch hidden, a hidden chat shown again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class BranchesListFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Paths of the POSTs the server receives, in arrival order. The list is thread-safe because
     * the server's threads write it while the test thread reads it.
     */
    private val posted = CopyOnWriteArrayList<String>()
    /**
     * Read by chat() on each request to set chat 5's tshow flag. A test sets it to false before
     * open() so the parent is served as hidden.
     */
    private var parentShown = true

    // Answers as the stub server does: chat 5 with its branches 6 and 7 (7 hidden by the user), by id and by ids=.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The "/" context matches every request path, so this one handler answers all of them.
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The query is null when the URI has none; orEmpty keeps the startsWith check below
            // from failing on null.
            val query = exchange.requestURI.query.orEmpty()
            // Every POST is recorded before its body is chosen, and every POST gets "{}" back
            // whatever its path.
            if (exchange.requestMethod == "POST") posted.add(path)
            val body = when {
                exchange.requestMethod == "POST" -> "{}"
                path == "/core/chat/5" -> """{"status":"success","data":${chat(5)}}"""
                // The ids are split on commas and each one is rendered by chat(). For example,
                // "ids=6,7" returns both branches in a single chats array.
                path == "/core/chat" && query.startsWith("ids=") ->
                    """{"chats":[${query.removePrefix("ids=").split(",").joinToString(",") { chat(it.toInt()) }}],"removed":[],"unavailable":[]}"""
                else -> null
            }
            // Unmatched paths still send "{}", with status 404, so every response has a body of
            // known length.
            val bytes = (body ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /**
     * Builds one chat's JSON. Id 5 is the parent and lists branches 6 and 7 with post numbers 1
     * and 2. Any other id is a branch whose parent_id is 5. Branch 7's tshow is false, branch 6's
     * is true, and the parent's follows parentShown. Every chat gets the same e2e-marked last_msg,
     * which the encrypted-post test depends on.
     */
    private fun chat(id: Int): String {
        val branch = id != 5
        val shown = if (branch) id != 7 else parentShown
        return """{"id":$id,"type":"group","title":"${if (branch) "branch $id" else "team $id"}","parent_id":${if (branch) 5 else null},""" +
            """"branches":${if (branch) "[]" else """[{"chat_id":6,"post_no":1},{"chat_id":7,"post_no":2}]"""},""" +
            """"thread_users_all":[1,2],"thread_admins":[1],"posts_count":3,"last_read_post_no":1,"tshow":$shown,""" +
            """"last_msg":"<e2e>c2VjcmV0<keys>fp1&a2V5",""" +
            """"time_updated":"2026-03-0${id - 4}T10:00:00Z"}"""
    }

    /**
     * The router that the scope binds as the main flow's router. Navigation from the screen goes
     * through it and ends up in commands.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // The endpoint is written with commit, which is synchronous, so it is stored before the
        // scope below is opened.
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
                // The main flow's router, as the main flow binds it for its screens.
                bind<FlowRouter>().withName(MainFlowRouter::class).toInstance(flowRouter)
            })
            // Signs in as user 1 through the scope's SessionPreferences, after the modules are
            // installed.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun navigator() {
        // Cicerone wraps the same flowRouter, so commands the fragment sends reach this Navigator
        // and are kept for aTappedBranchOpensItsChat's assertion.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@BranchesListFragmentTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // Removes the DetailChat factory that aTappedBranchOpensItsChat adds to the shared
        // registry, so it does not carry into later tests.
        NavigationRegistry.factories.remove(Destination.DetailChat::class)
        // The database is closed before Toothpick.reset(), while the scope can still hand it out.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun shownBranchesAreListedAndHiddenOnesOpenUnderTheirHeader() {
        val (activity, _) = open()
        assertEquals("team 5", appBarTitle(activity))
        // Only branch 6 has tshow true, so at first it is the only row.
        awaitTrue { rows(activity) == listOf("branch 6") }
        val header = header(activity)
        // The header's text is the string resource formatted with 1, the number of hidden
        // branches.
        assertEquals(app.getString(R.string.untracked_branches_header, 1), header.findViewById<TextView>(R.id.untrackedTitle)!!.text.toString())

        header.performClick()
        // Idling runs the list update that the header click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("branch 6", "branch 7"), rows(activity))
        // Unfolding happens on the device only: no POST reached the server.
        assertTrue(posted.isEmpty())
    }

    @Test
    fun aBranchsEncryptedLastPostWithoutAKeyHereSaysSoInPlaceOfItsCipher() {
        val (activity, _) = open()
        // Branch 6's last_msg is e2e-marked and this device has no key for it, so its row shows
        // the no-access string.
        awaitTrue { rows(activity) == listOf("branch 6") }
        assertEquals(app.getString(R.string.encrypted_post_no_access),
            recycler(activity).getChildAt(0).findViewById<TextView>(R.id.chatLastMessage)!!.text.toString())
    }

    @Test
    fun aTappedBranchOpensItsChat() {
        // Maps DetailChat to a screen whose key contains selectedChatId, so the Forward command's
        // key names the chat that was opened.
        NavigationRegistry.factories[Destination.DetailChat::class] = { dest ->
            FragmentScreen("chat ${(dest as Destination.DetailChat).selectedChatId}") { Fragment() }
        }
        val (activity, _) = open()
        awaitTrue { rows(activity) == listOf("branch 6") }
        recycler(activity).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails unless exactly one command was sent.
        assertEquals("chat 6", (commands.single() as Forward).screen.screenKey)
    }

    @Test
    fun aBranchIsHiddenOnTheServerOnlyOnceConfirmed() {
        val (activity, fragment) = open()
        awaitTrue { rows(activity) == listOf("branch 6") }
        // A long press opens the row's context menu.
        recycler(activity).getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu sheet hands the pick back as the fragment's activity result.
        fragment.onActivityResult(R.id.request_show_context_menu, Activity.RESULT_OK, Intent().putExtra("menu item", R.id.menu_id_hide_branch))
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing hide only opens the confirmation dialog, so nothing has been posted yet.
        assertTrue(posted.isEmpty())

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button posts to branch 6's hide path. It is polled because the request
        // completes on another thread.
        awaitTrue { "/core/chat/6/hide" in posted }
    }

    @Test
    fun theBranchesOfAHiddenChatShowItAgain() {
        // With parentShown false, chat 5 is served with tshow false, and opening its branches
        // posts chat 5's show path.
        parentShown = false
        open()
        awaitTrue { "/core/chat/5/show" in posted }
    }

    /**
     * Builds a bare activity and creates the chat 5 fragment through the feature's factory.
     * commitNow attaches it synchronously. The method returns once the title "team 5" shows, which
     * means the parent chat has loaded from the server.
     */
    private fun open(): Pair<FragmentActivity, Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BranchesListFactory.createBranchesList(BranchesBundle(5)).createFragment(FragmentFactory())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        awaitTrue { appBarTitle(activity) == "team 5" }
        return activity to fragment
    }

    private fun recycler(activity: FragmentActivity) = activity.findViewById<RecyclerView>(R.id.recyclerView)!!

    private fun rows(activity: FragmentActivity): List<String> {
        val list = recycler(activity)
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind the rows that fit. Each
        // row's title is then read from its chatTitle view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.chatTitle)!!.text.toString() }
    }

    // The header shown while the hidden branches are folded.
    private fun header(activity: FragmentActivity): View = activity.findViewById<ViewGroup>(R.id.untrackedHeaderBottom)!!

    /**
     * Returns null while the title view is absent, so awaitTrue keeps polling instead of throwing.
     */
    private fun appBarTitle(activity: FragmentActivity): String? =
        activity.findViewById<TextView>(R.id.appBarTitle)?.text?.toString()

    /**
     * Polls for up to 30 seconds. Between checks it idles the main looper so posted UI work runs,
     * and sleeps 50 ms so server threads can make progress. The final assert fails the test if the
     * deadline passed.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }
}
