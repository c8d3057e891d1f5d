/*
 * Runs the chat list screen that Screens.mainScreen builds once EditRepository's editing is off,
 * against a local HttpServer that plays the sync, tag, keyring and chat-action endpoints for user
 * 1. The server reads noChats, refuse, favorite5 and lastPosts on every request and writes each
 * chat action and sync into requests, so a test sets the server's behaviour through those fields
 * and checks what reached it. Each test stores editing off, builds an activity, adds the main
 * screen, waits with waitFor until the shown titles match, then drives taps, long presses and
 * menus. close removes the navigation factory a test may register, then tears down the activity,
 * database, scopes and server.
 */
package io.ralravio.ui.chats

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.chatSyncAnswer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.reactivex.disposables.Disposable
import arrow.core.Either
import unnamed.EncryptionRepository
import unnamed.CallNotificationsHandler
import unnamed.CallState
import unnamed.ChatNotifications
import unnamed.ChatsFragment
import unnamed.Destination
import unnamed.EditRepository
import unnamed.NavigationRegistry
import unnamed.Notification
import unnamed.NotificationController
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier

/** The chat list without sections: with sections turned off, the main screen lists the user's chats, favourites first, and a tap opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatsFragmentTest {
    /**
     * The Robolectric application whose shared preferences receive the endpoint.
     */
    private val app = RuntimeEnvironment.getApplication()

    // Answers the chat syncs and core/chat?ids= as the stub server does for user 1: chat 5 and chat 6, which the user
    // keeps as a favourite.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Chat 5's menu actions: hide, leave, read.
        createContext("/core/chat/5/") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI.path}")
            // Only the favorite path changes the mark: POST sets chat 5 as a favourite and DELETE
            // clears it. A refused request leaves the mark as it was. Hide, leave and read are
            // only recorded.
            if (exchange.requestURI.path == "/core/chat/5/favorite" && !refuse) favorite5 = exchange.requestMethod == "POST"
            // When refusing, every chat 5 action gets a 400 carrying an error message, which the
            // refusal test expects to see shown to the user.
            val answer = (if (refuse) """{"status":"error","message":"Not allowed here"}""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (refuse) 400 else 200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // The user's tags: "work" holds chat 6.
        createContext("/user/chat/tags") { exchange ->
            val answer = """{"sync_time":"1","tags":[{"tag":"work","chat_ids":[6]}]}""".toByteArray()
            // Chat 6 is the only chat with a tag, so it is the only row with a tag chip.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // This device's key, as the server takes it.
        createContext("/msg/keyring") { exchange -> exchange.sendResponseHeaders(200, 2); exchange.responseBody.use { it.write("{}".toByteArray()) } }
        // The handlers read fields declared below; that works because no request comes in before a
        // test runs, and by then every property is initialized. Paths under /core/chat/5/ go to
        // the more specific context above, so this one sees the syncs and the other chat reads.
        createContext("/core/chat") { exchange ->
            if (exchange.requestURI.path.startsWith("/core/chat/sync")) requests.add("sync")
            // Chat 5's favourite mark follows favorite5, while chat 6 is always a favourite. With
            // noChats set, every sync answers an empty list.
            val body = chatSyncAnswer(exchange, if (noChats) emptyList() else listOf(chat(5, "ann & bob", favorite5), chat(6, "team", true)))?.toByteArray()
            // When chatSyncAnswer returns null the reply is a 404, and a length of -1 tells
            // HttpServer there is no body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // With no body the exchange has to be closed by hand, since the use block that would
            // close it never runs.
            body?.let { exchange.responseBody.use { out -> out.write(it) } } ?: exchange.close()
        }
        start()
    }

    /**
     * Written on the server's threads and read on the test thread, so a copy-on-write list is
     * used.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var noChats = false
    @Volatile private var refuse = false
    // Chat 5 is a favourite once the server took its favorite POST, until its DELETE.
    @Volatile private var favorite5 = false
    /**
     * The last_msg text per chat id; a chat missing from the map sends an empty string.
     */
    private val lastPosts = mutableMapOf<Int, String>()

    private fun chat(id: Int, title: String, favorite: Boolean) =
        """{"id":$id,"type":"group","title":"$title","is_favorite":$favorite,"thread_users_all":[1,2],"thread_admins":[1],"posts_count":1,"last_msg":"${lastPosts[id].orEmpty()}"}"""

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        // The scope is set up the same way as in the chat tests: the endpoint points at the local
        // server, the stub bindings are installed and user 1 is signed in.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Bindings the app scope lacks yet: the platform's notification controllers are not in the build.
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
                // The flow's router, as FlowFragment binds it for the screens under it.
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        // NavigationRegistry.factories is reached as a shared map, so the Chat factory a test puts
        // there is taken out, and later tests do not reuse it.
        NavigationRegistry.factories.remove(Destination.Chat::class)
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun withSectionsOffTheMainScreenListsTheChatsFavouritesFirstAndATapOpensOne() {
        // Sections turned off as the settings screen stores it; the main screen is then the list without sections.
        runBlocking { appScope.getInstance(EditRepository::class.java).setEditing(false) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = Screens.mainScreen.createFragment(activity.supportFragmentManager.fragmentFactory)
        // The fragment's toString is the failure message, so a wrong screen names itself.
        assertTrue(fragment.toString(), fragment is ChatsFragment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The cold-start sync stores the user's chats: the favourite under its header, then the other.
        waitFor({ shown(activity).toString() }) { shown(activity) == listOf("team", "ann & bob") }

        // A tap on the header hides the favourites, another shows them again.
        val header = { activity.findViewById<View>(R.id.collapse)!!.parent as View }
        // The header is the parent view of the collapse icon, and tapping it hides chat 6, the
        // favourite, leaving "ann & bob".
        header().performClick()
        waitFor({ shown(activity).toString() }) { shown(activity) == listOf("ann & bob") }
        header().performClick()
        waitFor({ shown(activity).toString() }) { shown(activity) == listOf("team", "ann & bob") }

        // A chat's row opens its chat.
        val opened = CopyOnWriteArrayList<Destination>()
        // The factory records each Destination it is asked for and returns an empty Fragment, so
        // the tap navigates without building a real chat screen.
        NavigationRegistry.factories[Destination.Chat::class] = { destination -> opened.add(destination); FragmentScreen { Fragment() } }
        rows(activity.window.decorView).first { it.findViewById<TextView>(R.id.chatTitle)!!.text.toString() == "ann & bob" }.performClick()
        // The destination is chat 5 with a null second argument.
        assertEquals(listOf(Destination.Chat(5, null)), opened)
    }

    @Test
    fun aChatsTagChipShowsOnlyTheChatsWithThatTagUntilTheFilterIsClosed() {
        runBlocking { appScope.getInstance(EditRepository::class.java).setEditing(false) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.mainScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        waitFor({ shown(activity).toString() }) { shown(activity) == listOf("team", "ann & bob") }

        // Chat 6's row shows its tag; a tap on it leaves only the chats with that tag, under the filter's chip.
        val tagChip = {
            rows(activity.window.decorView).first { it.findViewById<TextView>(R.id.chatTitle)!!.text.toString() == "team" }
                .findViewById<RecyclerView>(R.id.chipRecycler)!!.getChildAt(0) as Chip?
        }
        // The chip is null until chat 6's row is bound with its tags, and then the condition reads
        // "null" and keeps polling.
        waitFor({ tagChip()?.text.toString() }) { tagChip()?.text.toString() == "#work" }
        // Filtering by "#work" leaves only chat 6, the one chat the tag answer lists.
        tagChip()!!.performClick()
        waitFor({ shown(activity).toString() }) { shown(activity) == listOf("team") }
        // The filter chip shows the chosen tag with a close icon, and closing it brings back the
        // full list.
        val filter = activity.findViewById<Chip>(R.id.tagName)!!
        assertEquals("#work", filter.text.toString())
        assertTrue(filter.isCloseIconVisible)

        // Closing the filter's chip shows all the chats again.
        filter.performCloseIconClick()
        waitFor({ shown(activity).toString() }) { shown(activity) == listOf("team", "ann & bob") }
        // After the filter closes, the chip's parent is GONE.
        assertEquals(View.GONE, (filter.parent as View).visibility)
    }

    @Test
    fun withNoChatsTheListSaysNothingFound() {
        // The sync then answers with no chats, so the list falls back to its nothing-found text.
        noChats = true
        runBlocking { appScope.getInstance(EditRepository::class.java).setEditing(false) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.mainScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        val text = { activity.findViewById<TextView>(R.id.text)?.text?.toString() }
        waitFor({ text().toString() }) { text() == app.getString(R.string.chat_list_nothing_found) }
    }

    @Test
    fun aChatsMenuHidesReadsAllAndLeavesAfterTheDialogsOk() {
        runBlocking { appScope.getInstance(EditRepository::class.java).setEditing(false) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.mainScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        // A membership check is enough here, because the menu only needs chat 5's row.
        waitFor({ shown(activity).toString() }) { "ann & bob" in shown(activity) }

        // A long press opens the chat's menu; each item reaches the server, then the chats are synced again.
        fun menu(itemId: Int, vararg sent: String) {
            // A sync still running takes in the next one (ChatsRepository.startChatSync), so the last step's sync ends first.
            val chats = appScope.getInstance(ChatsRepository::class.java)
            // Reflection reads the repository's private syncDisposable. It is disposed only once
            // the running sync has ended, and waiting for that keeps the previous step's sync from
            // taking in this step's one.
            val sync = ChatsRepository::class.java.getDeclaredField("syncDisposable").apply { isAccessible = true }
            waitFor({ "the last sync still runs" }) { (sync.get(chats) as Disposable).isDisposed }
            // The requests count before the step, so only this step's requests are compared.
            val before = requests.size
            rows(activity.window.decorView).first { it.findViewById<TextView>(R.id.chatTitle)!!.text.toString() == "ann & bob" }.performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The long press opens a bottom sheet fragment tagged "menu_bottom_sheet".
            val sheet = activity.supportFragmentManager.findFragmentByTag("menu_bottom_sheet") as DialogFragment
            sheet.requireView().findViewById<View>(itemId)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Leaving asks first.
            if (itemId == R.id.menu_id_chat_leave) (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Waits for every expected action plus one sync. For leave that means three entries:
            // the hide, the leave and the sync.
            waitFor({ requests.toString() }) { requests.size >= before + sent.size + 1 }
            // The exact order must match, with the sync last.
            assertEquals(sent.toList() + "sync", requests.drop(before))
        }
        menu(R.id.menu_id_chat_hide, "POST /core/chat/5/hide")
        menu(R.id.menu_id_chat_read_all, "POST /core/chat/5/read")
        menu(R.id.menu_id_chat_leave, "POST /core/chat/5/hide", "POST /core/chat/5/leave")
    }

    @Test
    fun aChatsMenuAddsItToTheFavouritesWhoseMenuThenRemovesIt() {
        runBlocking { appScope.getInstance(EditRepository::class.java).setEditing(false) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.mainScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        waitFor({ shown(activity).toString() }) { shown(activity) == listOf("team", "ann & bob") }

        // The chat's menu offers what its favourite mark allows (a menu opened before the sync stored the mark is closed
        // and opened again); the pick reaches the server, then the chats are synced.
        fun pick(itemId: Int, sent: String) {
            // The condition opens the menu itself on every poll. If the item is missing because
            // the favourite mark is not synced yet, the sheet is dismissed and the next poll opens
            // it again. The condition is true once the item is clicked.
            waitFor({ requests.toString() }) {
                rows(activity.window.decorView).first { it.findViewById<TextView>(R.id.chatTitle)!!.text.toString() == "ann & bob" }.performLongClick()
                shadowOf(Looper.getMainLooper()).idle()
                val sheet = activity.supportFragmentManager.findFragmentByTag("menu_bottom_sheet") as DialogFragment
                val item = sheet.requireView().findViewById<View>(itemId)
                if (item == null) sheet.dismissNow()
                item?.performClick() != null
            }
            // The last two requests must be the picked action followed by the sync.
            waitFor({ requests.toString() }) { requests.takeLast(2) == listOf(sent, "sync") }
        }
        pick(R.id.menu_id_chat_add_to_favorites, "POST /core/chat/5/favorite")
        // Remove only appears once the sync after the POST has stored chat 5 as a favourite.
        pick(R.id.menu_id_chat_remove_from_favorites, "DELETE /core/chat/5/favorite")
    }

    @Test
    fun aHideTheServerRefusesIsToldAndTheChatStaysListed() {
        // With refuse set, every chat 5 action gets a 400 with "Not allowed here".
        refuse = true
        val shownMessages = CopyOnWriteArrayList<String>()
        // The subscription is made before the screen opens, so a message sent while the menu runs
        // is caught.
        appScope.getInstance(SystemMessageNotifier::class.java).systemMessageObservable.subscribe { shownMessages.add(it.text) }
        runBlocking { appScope.getInstance(EditRepository::class.java).setEditing(false) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.mainScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        waitFor({ shown(activity).toString() }) { "ann & bob" in shown(activity) }

        rows(activity.window.decorView).first { it.findViewById<TextView>(R.id.chatTitle)!!.text.toString() == "ann & bob" }.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("menu_bottom_sheet") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.menu_id_chat_hide)!!.performClick()
        waitFor({ shownMessages.toString() }) { "Not allowed here" in shownMessages }
        assertTrue(requests.toString(), "POST /core/chat/5/hide" in requests)
        // The refused hide must not take chat 5 off the list.
        assertTrue(shown(activity).toString(), "ann & bob" in shown(activity))
    }

    @Test
    fun anEncryptedLastPostShowsItsTextWhereThisDeviceHoldsItsKeyElseWhyNot() {
        // A key made on this device; chat 6's last post is encrypted for it, chat 5's for another device's key.
        val keys = appScope.getInstance(EncryptionRepository::class.java)
        // Key generation runs on its own thread, so waitFor can keep idling the main looper until
        // the thread ends.
        val made = Thread { runBlocking { keys.generateAndSaveKeys("mine") } }.apply { start() }
        waitFor({ "the key is made" }) { !made.isAlive }
        // Encrypting with an empty recipient list must give Either.Right; a Left fails the cast
        // and the test.
        lastPosts[6] = (keys.encryptForRecipients("Meet at noon", arrayListOf()) as Either.Right).value
        lastPosts[5] = "<e2e>c2VjcmV0<keys>fp1&a2V5"
        runBlocking { appScope.getInstance(EditRepository::class.java).setEditing(false) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Screens.mainScreen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()
        val shownPosts = { rows(activity.window.decorView).map { it.findViewById<TextView>(R.id.chatLastMessage)!!.text.toString() } }
        // Rows come in favourites-first order, so chat 6's decrypted text is first and chat 5
        // shows the not-available string.
        waitFor({ shownPosts().toString() }) { shownPosts() == listOf("Meet at noon", app.getString(R.string.encrypted_post_not_available_on_device)) }
        keys.deleteKeys()
    }

    /**
     * message is evaluated only for the final assertion. Each poll moves the looper clock ahead 50
     * ms and sleeps 50 ms of real time, for up to 30 seconds.
     */
    private fun waitFor(message: () -> String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue(message(), condition())
    }

    // The chat titles on the screen, top to bottom.
    private fun shown(activity: AppCompatActivity): List<String> =
        rows(activity.window.decorView).map { it.findViewById<TextView>(R.id.chatTitle)!!.text.toString() }

    // The chat rows: the list's children that hold a chat title.
    private fun rows(view: View): List<View> = when {
        // On reaching the chat list, only its direct children holding a chat title count, so
        // header rows are dropped and only attached rows are returned.
        view.id == R.id.chatsListRV -> (0 until (view as ViewGroup).childCount).map { view.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.chatTitle) != null }
        // Any other group is searched child by child, depth first; a leaf view adds nothing.
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }
}
