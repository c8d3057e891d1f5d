/*
 * Robolectric tests for the start-conversation, create-chat and edit-chat fragments, run against a
 * local HttpServer that answers the app's REST calls from a fixed table. The appScope block points
 * the stored endpoint at that server, binds no-op notification handlers and the shared FlowRouter,
 * and signs in user 1. The @Before hook then swaps the registry factories of the destinations
 * these screens open for recorders and attaches a navigator that records router commands. Tests
 * drive the real views and wait with awaitTrue while the main looper idles. They then check layout
 * order, the requests sent, the destinations opened, the commands and the stored chats.
 */
package io.ralravio.feature.chatactions

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.core.os.bundleOf
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.organization.OrgsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import io.ralravio.feature.chatactions.edit.EditChatArgs
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.ChatsLocalRepository
import unnamed.CreateChatFragment
import unnamed.EditChatFragment
import unnamed.Destination
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.SessionPreferences
import unnamed.StartConversationFragment

/** The chat list's new chat screens: start a conversation with a contact, create a chat; and a chat's edit screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    // Answers as the stub server does for user 1, whose contact is Bob (2); a created chat gets id 9, and
    // chat 9 takes the title it is edited to.
    private val requests = CopyOnWriteArrayList<String>()
    @Volatile private var title = "team room"
    /**
     * When true, PUT /core/chat/9 gets a 404 with no body, which the edit tests treat as the
     * server's refusal.
     */
    @Volatile private var refuseEdit = false
    /**
     * When true, POST /core/chat gets a 404 with no body, so no chat id comes back.
     */
    @Volatile private var refuseCreate = false
    /**
     * Port 0 lets the system choose a free port, read back later through server.address.port. A
     * backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One context on / sees every path. Answers are chosen by method plus path, so the query
        // never affects which body is sent.
        createContext("/") { exchange ->
            val uri = exchange.requestURI
            // Each entry is method, path, query and body. A missing query prints as null, so a
            // bare PUT logs as PUT /core/chat/9?null followed by its body, which is why tests
            // match the prefix ending in ?.
            requests.add("${exchange.requestMethod} ${uri.path}?${uri.query} ${exchange.requestBody.readBytes().decodeToString()}")
            // uri.path excludes the query, so GET /core/chat with any ids query still matches the
            // chat answer.
            val body = when ("${exchange.requestMethod} ${uri.path}") {
                "GET /user/roster" -> """{"contact_ids":[2],"meta":{},"pm":{}}"""
                "GET /user/list" -> """{"users":[{"id":2,"active":true,"deleted":false,"name":"Bob Team","name_trans":"Bob Team","organizations":[],"unique_name":"bob","is_bot":false}]}"""
                "POST /core/chat" -> if (refuseCreate) null else """{"chat_id":9}"""
                "GET /core/chat" -> """{"chats":[{"id":9,"type":"group","title":"$title","description":"plans","organization_id":4,"thread_users_all":[1],"thread_admins":[1],"posts_count":0,"history_mode":"all"}]}"""
                "GET /core/org" -> """{"orgs":[{"id":4,"cover_path":null,"guest_thread_id":null,"inviter_id":null,"is_active":true,"state":"active",
                    "description_parsed":null,"email_domain":null,"default_thread_id":null,"slug":"acme","admins":[1],"users":[1],"guests":[],
                    "groups":[],"title":"Acme","description":"Makers","two_step_required":false}]}"""
                "GET /core/chat/9/settings" -> """{"settings":{"allow_bot":false,"allow_bot_manage_members":false,"allow_bot_read":false,"deny_all":true,"deny_groups":false}}"""
                "PUT /core/chat/9" -> if (refuseEdit) null else { title = "renamed"; """{"status":"success"}""" }
                else -> null
            }?.toByteArray()
            // A length of -1 tells HttpServer that no body follows. For a 200, the exact byte
            // count is sent.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Closing the response stream completes the exchange. With no body, the exchange
            // itself is closed instead.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        // Started while the test instance is constructed, before appScope below reads the port.
        start()
    }

    // The screens the flow's router was asked to open.
    private val opened = CopyOnWriteArrayList<Destination>()
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint setting is stored before the scope is
        // opened and its objects read it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // Each method body is empty, so notification calls from the app are accepted and
                // do nothing.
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
            // User 1 matches the server's data: Bob (2) is its only roster contact, and chat 9
            // lists 1 as its sole member and admin.
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun navigator() {
        // Each destination these screens open is recorded in place of its screen.
        listOf(Destination.StartPM::class, Destination.CreateNewChat::class, Destination.AddUsersToChat::class, Destination.Invites::class).forEach {
            // Each recorder adds the destination it receives and returns a screen holding a bare
            // Fragment, so opening one shows no real screen.
            NavigationRegistry.factories[it] = { destination -> opened.add(destination); FragmentScreen { Fragment() } }
        }
        // Recorded commands let tests tell Forward from Back without any fragment transactions.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@ChatActionsTest.commands.addAll(commands)
            }
        })
    }

    @After
    fun close() {
        // The registry is shared beyond this test, so the recorders are taken out here.
        listOf(Destination.StartPM::class, Destination.CreateNewChat::class, Destination.AddUsersToChat::class, Destination.Invites::class)
            .forEach { NavigationRegistry.factories.remove(it) }
        // The database is closed before Toothpick.reset drops the scope that holds it. The server
        // stops last with no delay.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aContactFromTheRosterStartsAConversation() {
        // Bob is a stored user, as the app's sync leaves him.
        runBlocking { appScope.getInstance(UsersRepository::class.java).refreshUsers(listOf(2)) }
        // open has already attached the fragment with commitNow, so its views can be found at
        // once.
        val activity = open(StartConversationFragment())
        val list = activity.findViewById<RecyclerView>(R.id.contactsList)!!
        // The buttons and the contacts stand one below another, none over another.
        shadowOf(Looper.getMainLooper()).idle()
        val create = activity.findViewById<Button>(R.id.createChatButton)!!
        val invite = activity.findViewById<Button>(R.id.inviteFriendButton)!!
        assertTrue(create.bottom <= invite.top && invite.bottom <= list.top)
        // Each button says what it does, in the words the strings give it.
        assertEquals(listOf(R.string.start_chat_fragment_create_chat, R.string.start_chat_fragment_invite_friend).map(activity::getString), listOf(create.text, invite.text).map { it.toString() })
        // Rows appear only after the roster and user requests return and bind, so the test polls
        // rather than checking once.
        awaitTrue { rows(list).isNotEmpty() }
        assertEquals(listOf("Bob Team"), rows(list).map { it.findViewById<android.widget.TextView>(R.id.userName)!!.text.toString() })

        // Three clicks in a row, each expected to open one destination through the recording
        // factories.
        rows(list).single().performClick()
        activity.findViewById<Button>(R.id.createChatButton)!!.performClick()
        invite.performClick()
        // The order of the clicks gives the order of the list: StartPM with Bob's id 2, then
        // CreateNewChat, then Invites.
        assertEquals(listOf(Destination.StartPM(2), Destination.CreateNewChat.INSTANCE, Destination.Invites.INSTANCE), opened.toList())
    }

    @Test
    fun aCreatedChatIsStoredAndItsMembersAreAskedFor() {
        val activity = open(CreateChatFragment())
        // The title, the description and the button stand one below another, none over another.
        shadowOf(Looper.getMainLooper()).idle()
        val title = activity.findViewById<EditText>(R.id.chatTitleEditable)!!
        val description = activity.findViewById<EditText>(R.id.chatDescriptionEditable)!!
        assertTrue(title.bottom <= description.top && description.bottom <= activity.findViewById<Button>(R.id.createEditChatBtn)!!.top)
        assertEquals(activity.getString(R.string.chat_new_create_chat_btn), activity.findViewById<Button>(R.id.createEditChatBtn)!!.text.toString())
        // The button takes no chat until it has a title.
        assertFalse(activity.findViewById<Button>(R.id.createEditChatBtn)!!.isEnabled)
        // setText runs the field's text listeners, which is what enables the button checked next.
        activity.findViewById<EditText>(R.id.chatTitleEditable)!!.setText("team room")
        activity.findViewById<EditText>(R.id.chatDescriptionEditable)!!.setText("plans")
        assertTrue(activity.findViewById<Button>(R.id.createEditChatBtn)!!.isEnabled)
        activity.findViewById<Button>(R.id.createEditChatBtn)!!.performClick()

        // Creation waits on the server and runs off the main thread, so the test polls for the
        // recorder to fill.
        awaitTrue { opened.isNotEmpty() }
        // 9 is the chat_id the server returns for POST /core/chat.
        assertEquals(listOf(Destination.AddUsersToChat(9)), opened.toList())
        // It opens forward, over the form, so the flow's screens below it (the chat list) stay.
        assertTrue(commands.toString(), commands.single() is Forward)
        // single fails if the form posted more than once.
        val created = requests.single { it.startsWith("POST /core/chat?") }
        // The body must carry the typed title, the typed description and read_only set to false.
        assertTrue(created, """"title":"team room"""" in created && """"description":"plans"""" in created && """"read_only":false""" in created)
        // The new chat is stored, so the chat list shows it.
        assertEquals("team room", appScope.getInstance(ChatsLocalRepository::class.java).getChatById(9)?.title)
    }

    @Test
    fun aRefusedCreationShowsTheErrorAndKeepsTheForm() {
        // Set before the screen opens, so its first POST already gets the 404.
        refuseCreate = true
        val activity = open(CreateChatFragment())
        activity.findViewById<EditText>(R.id.chatTitleEditable)!!.setText("team room")
        val submit = activity.findViewById<Button>(R.id.createEditChatBtn)!!
        submit.performClick()

        // The test waits for an error dialog to be shown, the only visible sign of the refusal.
        awaitTrue { ShadowDialog.getLatestDialog()?.isShowing == true }
        // opened stays empty because no chat id came back to open AddUsersToChat with.
        assertTrue(opened.toString(), opened.isEmpty())
        assertEquals("team room", activity.findViewById<EditText>(R.id.chatTitleEditable)!!.text.toString())
        // The button stays enabled, so the user can submit again.
        assertTrue(submit.isEnabled)
    }

    @Test
    fun anEditedTitleIsSavedAndTheScreenCloses() {
        // EditChatArgs is passed in the bundle under the key arguments. Its id 9 is the only chat
        // the server answers for.
        val activity = open(EditChatFragment().apply { arguments = bundleOf("arguments" to EditChatArgs(9)) })
        val titleInput = activity.findViewById<EditText>(R.id.chatTitleEditable)!!
        // The chat and its additional settings load into the form.
        awaitTrue { titleInput.text.toString() == "team room" }
        // The switch mirrors deny_all true in the server's answer for chat 9's settings.
        assertTrue(activity.findViewById<android.widget.CompoundButton>(R.id.disableAllMentionSwitch)!!.isChecked)
        // The bar names the screen and the button says what it does.
        assertEquals("Chat settings", activity.findViewById<android.widget.TextView>(R.id.appBarTitle)!!.text.toString())
        assertEquals("Save changes", activity.findViewById<Button>(R.id.createEditChatBtn)!!.text.toString())

        titleInput.setText("renamed")
        activity.findViewById<Button>(R.id.createEditChatBtn)!!.performClick()
        // The screen closes through Back only after the PUT succeeds, so Back marks the end of the
        // save.
        awaitTrue { commands.any { it is Back } }
        val edited = requests.single { it.startsWith("PUT /core/chat/9?") }
        // The PUT also carries the unchanged description and history_mode from the loaded chat.
        assertTrue(edited, """"title":"renamed"""" in edited && """"description":"plans"""" in edited && """"history_mode":"all"""" in edited)
        // Only what changed is sent: the additional settings stay as they were.
        assertTrue(requests.toString(), requests.none { it.startsWith("PUT /core/chat/9/settings") })
        // The edited chat is fetched again and stored, so the chat list shows its new title.
        assertEquals("renamed", appScope.getInstance(ChatsLocalRepository::class.java).getChatById(9)?.title)
    }

    @Test
    fun aRefusedEditShowsTheErrorAndKeepsTheFormOpen() {
        // Set before opening, so the PUT gets the 404. The loading GETs still succeed.
        refuseEdit = true
        val activity = open(EditChatFragment().apply { arguments = bundleOf("arguments" to EditChatArgs(9)) })
        val titleInput = activity.findViewById<EditText>(R.id.chatTitleEditable)!!
        awaitTrue { titleInput.text.toString() == "team room" }
        titleInput.setText("renamed")
        val submit = activity.findViewById<Button>(R.id.createEditChatBtn)!!
        submit.performClick()

        awaitTrue { ShadowDialog.getLatestDialog()?.isShowing == true }
        // No Back means the form stayed open.
        assertTrue(commands.toString(), commands.none { it is Back })
        assertEquals("renamed", titleInput.text.toString())
        assertTrue(submit.isEnabled)
    }

    @Test
    fun theChatsOrganisationIsShownAndNotOfferedForChange() {
        // As the organisations sync has stored them.
        runBlocking(Dispatchers.IO) { appScope.getInstance(OrgsRepository::class.java).fetchOrgs(listOf("4")).blockingGet() }
        val activity = open(EditChatFragment().apply { arguments = bundleOf("arguments" to EditChatArgs(9)) })
        val selector = activity.findViewById<Spinner>(R.id.chatOrgsSelector)!!
        // One entry only: Acme, the title of organisation 4 that chat 9 belongs to.
        awaitTrue { selector.adapter?.count == 1 && selector.adapter.getItem(0) == "Acme" }
        assertFalse(selector.isEnabled)
    }

    /**
     * setup() moves the activity through create, start and resume. commitNow attaches the fragment
     * before returning.
     */
    private fun open(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Measures and lays out the RecyclerView at a fixed 1080 by 1920, so it binds rows without a
     * real frame. It returns only the children that layout created, meaning rows that fit that
     * height.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Polls the condition for up to 30 seconds. Between checks it idles the main looper and sleeps
     * 50 ms, so posted UI work and background requests can both move on. The final assert fails
     * the test if the deadline passed.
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
