package io.ralravio.feature.encryptionkey.sendmessage

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.post.mapper.PostMapper
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.Destination
import unnamed.EncryptionRepository
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.RalravioUserEntity
import unnamed.SessionPreferences
import unnamed.UsersLocalRepository

/**
 * The encrypted message editor of chat 5, opened as NavigationModule registers it: it names the members without a key; sent to
 * all, the post is encrypted for each member's key, the sender's among them, so that the post mapper reads it back; without
 * "send to all", the recipients are chosen next (SelectRecipientsFragment) and the post is encrypted for them alone. A post is
 * edited in its place the same way; without a key of the user's own on this device, nothing can be sent, and one is offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SendEncryptedMessageFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // As the stub server keeps them: chat 5 of Ann (1, signed in), Bob (2), Carl (3, no key) and Dave (4); each user's key
    // (msg/keyring: the caller's, or the chat members' with chat_id), posted by the session of [user]; the posts' texts.
    @Volatile private var user = 1
    private val keyring = java.util.concurrent.ConcurrentHashMap<Int, JsonObject>()
    private val posts = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val request = exchange.requestBody.readBytes().decodeToString()
            val body = when {
                path == "/msg/keyring" && exchange.requestMethod == "POST" -> "{}".also { keyring[user] = JsonParser.parseString(request).asJsonObject }
                path == "/msg/keyring" -> JsonObject().apply {
                    val users = if (exchange.requestURI.query.orEmpty().contains("chat_id=5")) listOf(1, 2, 3, 4) else listOf(1)
                    users.forEach { id ->
                        keyring[id]?.let {
                            add("$id", JsonArray().apply {
                                add(JsonParser.parseString("""{"agent_id":$id,"app":"app","is_active":true,"is_current":${id == 1},"os":"android","sess_name":"Pixel"}""")
                                    .asJsonObject.apply { add("key", it["key"]); add("name", it["name"]) })
                            })
                        }
                    }
                }.toString()
                path == "/core/chat" -> """{"chats":[{"id":5,"type":"group","title":"team","thread_users_all":[1,2,3,4],"thread_admins":[1],"posts_count":0}]}"""
                path == "/amsg/post/5" -> {
                    posts.add(JsonParser.parseString(request).asJsonObject["text"].asString)
                    """{"chat_id":5,"post_no":${posts.size},"uuid":"u${posts.size}"}"""
                }
                // An edit answers the post as it now stands.
                path == "/amsg/post/5/7" -> {
                    posts.add(JsonParser.parseString(request).asJsonObject["text"].asString)
                    JsonObject().apply {
                        addProperty("chat_id", 5); addProperty("post_no", 7); addProperty("user_id", 1); addProperty("text", posts.last())
                        add("meta", JsonParser.parseString("""{"reactions":{}}"""))
                    }.toString()
                }
                else -> null
            }?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting (this server), signed in as Ann, who
    // knows the members from the chat list's sync.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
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
            getInstance(SessionPreferences::class.java).setUserId(1)
            getInstance(UsersLocalRepository::class.java).saveUsers(
                listOf(1 to "Ann", 2 to "Bob", 3 to "Carl", 4 to "Dave").map { (id, name) -> RalravioUserEntity(id = id, name = name, unique_name = name.lowercase()) }
            )
        }
    }
    private val keys: EncryptionRepository = appScope.getInstance(EncryptionRepository::class.java)

    // The keys' fingerprints, by user.
    private val fingerprints = mutableMapOf<Int, String>()

    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun keysAndHost() {
        ComposeHost.useThisTestsChoreographer()
        // The send buttons spin while the post goes: frames come only as waitUntil moves the clock.
        ComposeHost.framesOnlyAsTheClockMoves()
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@SendEncryptedMessageFragmentTest.commands.addAll(commands)
            }
        })
        // Bob's and Dave's keys, each made on their own device, then Ann's on this one (a registration hands over on the
        // main thread, so it runs beside the looper).
        for (id in listOf(2, 4, 1)) {
            user = id
            keys.deleteKeys()
            val made = Thread { runBlocking { keys.generateAndSaveKeys("key $id") } }.apply { start() }
            waitUntil { !made.isAlive }
            fingerprints[id] = keys.getFingerprint()!!
        }
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        keys.deleteKeys()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun sentToAllThePostIsEncryptedForEveryKeyAndReadsBack() {
        val activity = open()
        waitUntil { "Carl" in texts(activity) }
        assertTrue(texts(activity).toString(), app.getString(R.string.send_encrypted_message_key_warning_group) in texts(activity))

        type(activity, 0, "Meet at noon")
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, app.getString(R.string.select_recipients_send_button))

        waitUntil { commands.any { it is Back } }
        val post = posts.single()
        assertTrue(post, listOf(1, 2, 4).all { "${fingerprints[it]}&" in post })
        assertEquals("Meet at noon", appScope.getInstance(PostMapper::class.java).resolveEncryption(post, null).displayText)
    }

    @Test
    fun theChosenRecipientsAloneGetThePost() {
        val activity = open()
        waitUntil { "Carl" in texts(activity) }
        type(activity, 0, "Meet at noon")
        click(activity, app.getString(R.string.select_recipients_send_button))

        // The recipients screen, as the editor's router was asked to show it: the members with a key, but the user.
        waitUntil { commands.any { it is Forward } }
        val recipients = (commands.filterIsInstance<Forward>().single().screen as FragmentScreen)
            .createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, recipients).commitNow()
        waitUntil { "Dave" in texts(activity) }
        assertTrue(texts(activity).toString(), "Bob" in texts(activity) && "Ann" !in texts(activity) && "Carl" !in texts(activity))

        click(activity, "Bob")
        click(activity, app.getString(R.string.select_recipients_send_button))
        // Sent, the chat opens.
        waitUntil { commands.filterIsInstance<Forward>().size == 2 }
        val post = posts.single()
        assertTrue(post, "${fingerprints[1]}&" in post && "${fingerprints[2]}&" in post)
        assertFalse(post, "${fingerprints[4]}&" in post)
    }

    @Test
    fun anEditedPostIsEncryptedAgainInItsPlace() {
        // The editor as the chat opens it for its post 7, with the post's decrypted text.
        val activity = open(7, "Meet at noon")
        waitUntil { "Carl" in texts(activity) && "Meet at noon" in texts(activity) }
        type(activity, 0, "Meet at one")
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, app.getString(R.string.select_recipients_send_button))

        waitUntil { commands.any { it is Back } }
        assertEquals("Meet at one", appScope.getInstance(PostMapper::class.java).resolveEncryption(posts.single(), null).displayText)
    }

    @Test
    fun withoutAKeyOnThisDeviceTheEditorOffersToMakeOne() {
        keys.deleteKeys()
        val activity = open()
        waitUntil { "Carl" in texts(activity) }
        assertTrue(texts(activity).toString(), app.getString(R.string.send_encrypted_message_no_active_key_warning) in texts(activity))

        click(activity, app.getString(R.string.encryption_key_generate_new_key))
        assertEquals("generate_key_screen", commands.filterIsInstance<Forward>().single().screen.screenKey)
    }

    private fun open(postNo: Int? = null, text: String? = null): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val screen = NavigationRegistry.createScreen(Destination.SendEncryptedMessageScreen(5, postNo, text)) as FragmentScreen
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        return activity
    }

    // Into the screen's [index]th text field.
    private fun type(activity: AppCompatActivity, index: Int, text: String) {
        nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun click(activity: AppCompatActivity, label: String) {
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    // Bounded by the app's own clock (the looper's, which only idleFor moves), not by how fast this machine draws each step,
    // and by real time, as the server answers on other threads (a loaded machine is slow at both).
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = SystemClock.uptimeMillis() + 30_000
        val realDeadline = System.currentTimeMillis() + 30_000
        while (!condition() && (SystemClock.uptimeMillis() < deadline || System.currentTimeMillis() < realDeadline)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(controller?.let { texts(it.get()) }.toString(), condition())
    }

    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Laid out first: Compose measures a lazy list's items when its view next draws, which the host's window does not
        // do by itself, so members loaded after the first layout would never be read.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    // A node's texts, a field's value among them.
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun texts(activity: AppCompatActivity) = nodes(activity).flatMap { text(it) }
}
