/*
 * Drives the real AttachMenuFragment on chat 5's Crypto tab inside a Robolectric FragmentActivity.
 * The app's Toothpick scope is pointed at a MockWebServer through the stored endpoint preference.
 * The server's dispatcher answers the keyring, the chat list and chat 5's post endpoint, reading
 * the volatile fields key, chatType and refuse that a test sets before it opens the menu. Tests
 * find and press Compose elements through the semantics nodes gathered by nodes, advance the main
 * looper by hand in waitUntil, and see navigation through a Cicerone navigator that records
 * FlowRouter commands. Three of the tests generate a key through EncryptionRepository before
 * opening the menu. close tears down the activity, keys, database, scope and server, in that
 * order.
 */
package io.ralravio.feature.attachmenu.crypto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.google.gson.JsonParser
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.attachmenu.AttachMenuFragment
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AttachmentTab
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.EncryptionRepository
import unnamed.FragmentScreenItem
import unnamed.ImportKeyBundle
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences

/**
 * The attach menu's Crypto tab: a message typed there is encrypted for the chat's keys and posted to the chat, then the menu closes;
 * a personal chat offers no "send to all", its message goes to all; without an active key a key file picked from the tab opens the key import.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class CryptoTabTest {
    /**
     * Used for the endpoint preferences and for string resources in the assertions.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the body of each accepted post to chat 5, in arrival order. The list is copy-on-write
     * because the dispatcher adds to it from the server's thread while the test reads it on its
     * own thread.
     */
    private val posts = CopyOnWriteArrayList<String>()

    // msg/keyring keeps the key this session posted (for the user, and for chat 5 whose one member is user 1); chat 5 and its posts.
    @Volatile private var key: String? = null
    /**
     * Used as chat 5's type in the /core/chat reply; "pm" makes the chat a personal one.
     */
    @Volatile private var chatType = "group"
    // Set, the server refuses the chat's posts.
    @Volatile private var refuse = false
    /**
     * The server starts while the field initializer runs. Properties initialize in declaration
     * order, so its port is already known when appScope below writes the endpoint.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped so the match is on the path alone. The body is read
                // once here, and every branch that needs it uses this copy.
                val path = request.path!!.substringBefore('?')
                val body = request.body.readUtf8()
                val answer = when {
                    path == "/msg/keyring" && request.method == "POST" -> {
                        // A POST stores the body's key field, so a later GET returns the key this
                        // test generated.
                        key = JsonParser.parseString(body).asJsonObject["key"].asString
                        "{}"
                    }
                    // Before any key is posted, the GET answers an empty object. After that, it
                    // lists a single active, current entry for user 1 that carries the posted key.
                    path == "/msg/keyring" -> key?.let {
                        """{"1":[{"agent_id":1,"app":"app","fp":"0a1b2c3d","is_active":true,"is_current":true,"key":"$it","name":"k","os":"android","sess_name":"Pixel"}]}"""
                    } ?: "{}"
                    // Chat 5 has user 1 as its only member and admin. The type is read from
                    // chatType on every request.
                    path == "/core/chat" -> """{"chats":[{"id":5,"type":"$chatType","title":"team","thread_users_all":[1],"thread_admins":[1],"posts_count":0}]}"""
                    // This branch is checked before the accepting one, so with refuse set no post
                    // is recorded and the reply is a 500 with a message body.
                    path == "/amsg/post/5" && refuse -> return MockResponse().setResponseCode(500).setBody("""{"message":"Chat is closed"}""")
                    path == "/amsg/post/5" -> {
                        posts.add(body)
                        """{"chat_id":5,"post_no":1,"uuid":"u1"}"""
                    }
                    else -> "{}"
                }
                // Every path not matched above gets an empty JSON object.
                return MockResponse().setBody(answer)
            }
        }
        start()
    }

    /**
     * This one instance is bound into the scope and also handed to Cicerone in the tests, so the
     * commands the fragment sends through it reach the recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting (this server), signed in as user 1.
    private val appScope = run {
        // Runs before the scope is opened and before any instance is taken from it.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        // commit() writes synchronously, so the endpoint and AUTO_SELECT_KEY are stored before the
        // scope is opened below.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Toothpick.reset in close discards this scope, so each test opens a new one.
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // The notification and call handlers are bound to objects that do nothing.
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
                bind<FlowRouter>().toInstance(flowRouter)
            })
            // User 1 is chat 5's member and the owner of the keyring entry the server returns.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }
    private val keys: EncryptionRepository = appScope.getInstance(EncryptionRepository::class.java)

    /**
     * Set by each test when it builds the activity so close can tear it down. It stays null in a
     * test that fails before that, and the ?. chain in close skips it.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The activity goes down first, so the fragment stops before the keys, database and scope
        // are removed.
        controller?.pause()?.stop()?.destroy()
        keys.deleteKeys()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun aMessageTypedInTheCryptoTabIsPostedEncryptedAndTheMenuCloses() {
        // Key generation runs on the IO dispatcher, which leaves the test thread free to pump the
        // main looper in waitUntil until the Deferred completes.
        val generated = CoroutineScope(Dispatchers.IO).async { keys.generateAndSaveKeys("k") }
        waitUntil { generated.isCompleted }
        // The navigator records every command the flow router sends, so a Back appears in commands
        // when the menu closes.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@CryptoTabTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        open(activity)

        // The first node with a SetText action is the message field, and the text goes in through
        // that action. Idling the main looper lets the new state render before Send is looked up.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("the door code is 4711"))
        shadowOf(Looper.getMainLooper()).idle()
        // The node pressed must carry both the Send text and an OnClick action.
        nodes(activity).first { "Send" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

        waitUntil { commands.any { it is Back } }
        val post = posts.single()
        // The single post has a text field but not the typed words, so the message was not posted
        // as typed. The body is the failure message.
        assertTrue(post, "\"text\":" in post && "door code" !in post)
    }

    @Test
    fun aMessageTheServerRefusesIsToldAndStaysTypedInTheOpenMenu() {
        // Set before the menu opens, so the first post to chat 5 is refused.
        refuse = true
        val generated = CoroutineScope(Dispatchers.IO).async { keys.generateAndSaveKeys("k") }
        waitUntil { generated.isCompleted }
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@CryptoTabTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        // ViewModelProvider on the returned menu fragment gives the tab's CryptoViewModel, whose
        // state is read below.
        val tab = ViewModelProvider(open(activity))[CryptoViewModel::class.java]

        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("the door code is 4711"))
        shadowOf(Looper.getMainLooper()).idle()
        nodes(activity).first { "Send" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

        // The refusal is shown as a dialog; the wait lasts until the latest one is showing.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The legacy posts' repository maps a refused post to the unknown error.
        assertEquals(app.getString(R.string.unknown_error), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString())
        // The typed text stays in the tab's state, and loading is off again after the failure.
        assertEquals("the door code is 4711" to false, tab.state.value.let { it.message to it.isLoading })
        // With no Back, the menu is still open; the recorded commands are printed on failure.
        assertTrue(commands.toString(), commands.none { it is Back })
    }

    @Test
    fun inAPersonalChatTheTabOffersNoSendToAllAndTheMessageGoesToTheChat() {
        // Set before the menu opens, so the /core/chat reply marks chat 5 as personal.
        chatType = "pm"
        val generated = CoroutineScope(Dispatchers.IO).async { keys.generateAndSaveKeys("k") }
        waitUntil { generated.isCompleted }
        // This test attaches no navigator and checks only that a post arrives.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val menu = open(activity)
        val tab = ViewModelProvider(menu)[CryptoViewModel::class.java]
        // The tab learns the chat is personal from the /core/chat reply. Waiting for isPm keeps
        // the check below from running before that reply arrives.
        waitUntil { tab.state.value.isPm }

        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("the door code is 4711"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nodes(activity).none { "Also to members without a key" in text(it) })
        nodes(activity).first { "Send" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        // The test ends once a post reaches the server, or fails after the 30-second limit.
        waitUntil { posts.isNotEmpty() }
    }

    @Test
    fun withoutAnActiveKeyAKeyFilePickedFromTheTabOpensTheKeyImportForIt() {
        // No key is generated here, so the keyring GET answers an empty object and the tab has no
        // active key.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@CryptoTabTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        open(activity)
        // The load button is awaited on its own, because open returns as soon as any text field is
        // shown.
        waitUntil { nodes(activity).any { "Load from a file" in text(it) } }
        nodes(activity).first { "Load from a file" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The press starts a document picker for a result. Its intent is taken from the shadow and
        // answered with a content uri, as a picked file would be.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/team.key")))
        waitUntil { commands.isNotEmpty() }
        // The only command is a Forward whose screen builds the key import fragment. That
        // fragment's arguments hold an ImportKeyBundle with the picked uri as a string.
        val opened = ((commands.single() as Forward).screen as FragmentScreenItem).createFragment(activity.supportFragmentManager.fragmentFactory)
        assertEquals(ImportKeyBundle("content://files/team.key"), opened.requireArguments().getSerializable("arguments"))
    }

    // The menu on chat 5's Crypto tab.
    private fun open(activity: FragmentActivity): AttachMenuFragment {
        val menu = AttachMenuFragment().apply {
            // has_local_key is false, and the initial tab is passed by the enum's name.
            arguments = bundleOf("chat_id" to 5, "is_avatar" to false, "has_local_key" to false, "initial_tab" to AttachmentTab.Crypto.name)
        }
        // commitNow adds the fragment synchronously, so it is attached before the wait below
        // begins.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        // Returns once any node with a SetText action is in the semantics tree.
        waitUntil { nodes(activity).any { it.config.contains(SemanticsActions.SetText) } }
        return menu
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls for up to 30 seconds of wall time. Each turn advances the main looper's clock by
        // 50 ms, running the tasks now due, then sleeps 20 ms so work on other threads can
        // progress.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The condition is checked again after the loop, so a timeout fails the test and prints
        // the posts received so far.
        assertTrue(posts.toString(), condition())
    }

    /**
     * Compose roots are found by walking the activity's view tree for ViewRootForTest views. Each
     * root is measured and laid out before its semantics nodes are read, so recently changed
     * content is included. Only the activity's window is walked.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without a Text property gives an empty list, so a containment check on it is simply
     * false.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
