/*
 * Opens ChatSectionFragment in a Robolectric activity with a section key, or null for a new
 * section, and drives its Compose UI through semantics actions. A local HTTP server on
 * /user/storage holds the settings document as a string. It replaces that string with the data
 * field of each POST, returns it on GET, can be set to fail POSTs with a 500, and counts the POSTs
 * it accepts. The tests read their outcome by parsing storage through customTitles and
 * sectionChatIds. Existing sections are created beforehand through the EditRepository on a
 * background thread, while the test thread keeps the main looper moving. node and awaitTexts poll
 * for up to 30 seconds, idling the looper, sleeping and redrawing the activity's window and any
 * dialog that is showing.
 */
package io.ralravio.feature.chatsections

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.sections.SectionsRepositoryImpl
import io.ralravio.core.data.sections.edit.SectionEditAction
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.chatsections.section.ChatSectionArgs
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ChatEntity
import unnamed.ChatListSection
import unnamed.ChatSectionFragment
import unnamed.ChatsLocalRepository
import unnamed.EditRepository
import unnamed.SessionPreferences

/** One chat section's screen (ScreenFactories' ChatSectionScreen): a section is created, renamed and deleted in the server's settings document, and chats join and leave it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ChatSectionFragmentTest {
    /**
     * Used for string resources and for the endpoint preferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The settings document as the stub server keeps it: GET answers the text last posted.
    @Volatile
    private var storage = """{"sections":{}}"""
    // Set, the server fails every save of the document.
    @Volatile
    private var refuseSaves = false
    // How many saves of the document the server took.
    @Volatile
    private var posts = 0

    /**
     * Port 0 takes a free port. The context matches /user/storage and any path under it, because
     * HttpServer contexts match by prefix.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/storage") { exchange ->
            if (refuseSaves && exchange.requestMethod == "POST") return@createContext exchange.sendResponseHeaders(500, -1)
            // A POST is counted only once it is accepted, since refused saves return above. Its
            // body must be JSON with a string data field, which becomes the new document.
            if (exchange.requestMethod == "POST") {
                posts++
                storage = JSONObject(exchange.requestBody.readBytes().decodeToString()).getString("data")
            }
            // Every accepted request gets result OK, and a GET also gets the stored document back
            // under data.
            val body = JSONObject().put("result", "OK").apply { if (exchange.requestMethod == "GET") put("data", storage) }
                .toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // The API, file host and frontend all point at the stub server; the socket points at a
        // closed local port.
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // User 1 is set before the module is installed. The FlowRouter bound here wraps the
        // scope's own Router instance.
        Toothpick.openScope("app scope").apply {
            getInstance(SessionPreferences::class.java).setUserId(1)
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(getInstance(Router::class.java))) })
        }
    }

    /**
     * Holds the last opened activity, so close can pause, stop and destroy it; it stays null if no
     * test opened one.
     */
    private var controller: ActivityController<AppCompatActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The safe calls skip teardown of the activity when none was opened.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    /**
     * The fragment reads a ChatSectionArgs under the key "arguments". With a null key the screen
     * offers creation, as the first two tests use it.
     */
    private fun open(key: String?): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }.setup().get()
        val fragment = ChatSectionFragment().apply { arguments = bundleOf("arguments" to ChatSectionArgs(key)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    // A custom section saved through the sections repository (as the editor's create does), off the main thread,
    // which stays idle meanwhile; its key.
    private fun savedSection(title: String, chatIds: List<Long> = emptyList()): String {
        // The cast to SectionsRepositoryImpl is needed to reach getEditState; it fails if the
        // scope binds another implementation.
        val repository = appScope.getInstance(EditRepository::class.java) as SectionsRepositoryImpl
        // The save runs on the common pool inside runBlocking, while the loop below keeps idling
        // the main looper, so any work the save posts there can run.
        val key = CompletableFuture.supplyAsync {
            runBlocking {
                val saved = repository.applyEdit(SectionEditAction.Create(title, chatIds))
                // Waits up to 20 s for the first state that holds a custom section. singleOrNull
                // yields null when there is more than one, and the error then reports the edit's
                // result and the stored document.
                withTimeout(20_000) { repository.getEditState().first { sections -> sections.any { it is ChatListSection.Custom } } }
                    .filterIsInstance<ChatListSection.Custom>().singleOrNull()?.sectionKey ?: error("$saved $storage")
            }
        }
        // The clock moves forward 50 ms on each pass, and the sleep gives the background thread
        // time to run.
        while (!key.isDone) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // A failure of the save is rethrown here, wrapped in an ExecutionException.
        return key.get()
    }

    /**
     * Reads sections.custom from the stored document. For
     * {"sections":{"custom":{"k":{"title":"Work"}}}} it gives ["Work"]; a missing sections or
     * custom object gives an empty list.
     */
    private fun customTitles(): List<String> {
        val custom = JSONObject(storage).optJSONObject("sections")?.optJSONObject("custom") ?: return emptyList()
        // Keys whose value is not an object are skipped, and a missing title reads as an empty
        // string.
        return custom.keys().asSequence().mapNotNull { custom.optJSONObject(it)?.optString("title") }.toList()
    }

    @Test
    fun aNewSectionIsCreatedWithItsTitle() {
        val activity = open(null)
        val create = app.getString(R.string.chat_section_create)
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Work"))
        // The button is enabled once the title is checked.
        val button = node(activity) { it.texts().contains(create) && SemanticsProperties.Disabled !in it.config }
        // The action is taken from the enabled button that was found, so the click cannot reach a
        // disabled one.
        button.config[SemanticsActions.OnClick].action?.invoke()

        // awaitTexts asserts nothing, so the assertion after it is what fails the test.
        awaitTexts(activity) { customTitles().isNotEmpty() }
        assertEquals(listOf("Work"), customTitles())
    }

    @Test
    fun aValidTitleChangedToOneWithForbiddenSignsCanNoLongerBeCreated() {
        val activity = open(null)
        val create = app.getString(R.string.chat_section_create)
        val field = { node(activity) { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
        field().config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Work"))
        // node asserts that a match exists, so finding the enabled button is itself the check.
        node(activity) { it.texts().contains(create) && SemanticsProperties.Disabled !in it.config }

        field().config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Work/Home"))
        // The same button must now carry Disabled, because the new title holds a forbidden sign.
        node(activity) { it.texts().contains(create) && SemanticsProperties.Disabled in it.config }
    }

    @Test
    fun aSectionIsRenamedWhenItsTitleIsCommitted() {
        val key = savedSection("Work")
        val activity = open(key)
        // Finding the field by its exact text "Work" confirms that the screen loaded the saved
        // section's title.
        val field = node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work" }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Projects"))
        // The IME action commits the edit; typing alone is not shown to save anything.
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Projects" }
            .config[SemanticsActions.OnImeAction].action?.invoke()

        awaitTexts(activity) { customTitles() == listOf("Projects") }
        assertEquals(listOf("Projects"), customTitles())
    }

    @Test
    fun aTitleCommittedWithOnlySpacesAddedSendsNoRename() {
        val key = savedSection("Work")
        // Saves are counted from here, so the save made by savedSection is left out.
        val saves = posts
        val activity = open(key)
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work" }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(" Work "))
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == " Work " }
            .config[SemanticsActions.OnImeAction].action?.invoke()

        // The edit ends on the title as it was, and nothing is sent.
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work" }
        // The count is compared only after the field has returned to "Work", by which point the
        // commit has been handled.
        assertEquals(saves, posts)
    }

    @Test
    fun aTitleWithForbiddenSignsIsMarkedAndNotSentAndARenameTheServerFailsIsKeptToRetry() {
        val key = savedSection("Work")
        val activity = open(key)
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work" }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Work/Home"))
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work/Home" }
            .config[SemanticsActions.OnImeAction].action?.invoke()
        // The field keeps the rejected text and carries an Error, while the stored title stays
        // "Work".
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work/Home" && SemanticsProperties.Error in it.config }
        assertEquals(listOf("Work"), customTitles())

        // From here every POST fails, so the rename to "Projects" cannot be saved.
        refuseSaves = true
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Work/Home" }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString("Projects"))
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Projects" }
            .config[SemanticsActions.OnImeAction].action?.invoke()
        // The retry button appears once the failed save has been handled.
        val retry = node(activity) { it.texts().contains(app.getString(R.string._retry)) && SemanticsActions.OnClick in it.config }
        assertEquals(listOf("Work"), customTitles())
        // The field still holds "Projects" after the failure, so the edit is kept for the retry.
        node(activity) { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Projects" }
        // Saves are allowed again before the retry is clicked.
        refuseSaves = false
        retry.config[SemanticsActions.OnClick].action?.invoke()
        awaitTexts(activity) { customTitles() == listOf("Projects") }
        assertEquals(listOf("Projects"), customTitles())
    }

    @Test
    fun aSectionIsDeletedOnceTheDialogIsConfirmed() {
        val key = savedSection("Work")
        val activity = open(key)
        // The delete button only opens a confirmation dialog.
        node(activity) { it.texts().contains(app.getString(R.string.chat_section_delete)) }
            .config[SemanticsActions.OnClick].action?.invoke()
        // Nothing is removed before the confirmation.
        assertEquals(listOf("Work"), customTitles())
        // The confirm button is found in the dialog, because roots includes the latest dialog that
        // is showing.
        node(activity) { it.texts().contains(app.getString(R.string.chat_section_delete_confirm)) }
            .config[SemanticsActions.OnClick].action?.invoke()

        awaitTexts(activity) { customTitles().isEmpty() }
        // On failure, the stored document is the message.
        assertFalse(storage, customTitles().contains("Work"))
    }

    @Test
    fun aChatPickedInThePickerJoinsTheSection() {
        // The picker's add button is a loading button, whose spinner runs without end: frames come as the clock moves.
        ComposeHost.framesOnlyAsTheClockMoves()
        // Chat 5 as a sync stored it: a group chat in no custom section.
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 5, title = "team", readOnlyWithoutAdm = false, isAdmin = false)))
        // The section starts with no chats.
        val key = savedSection("Work")
        val activity = open(key)
        node(activity) { it.texts().contains(app.getString(R.string.chat_section_add_chats)) }
            .config[SemanticsActions.OnClick].action?.invoke()

        // The picker notes the chat with its kind; a tap picks it, and the add button adds the one picked.
        node(activity) { "team" in it.texts() && app.getString(R.string.chat_section_kind_group) in it.texts() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action?.invoke()
        // The button's text is chat_section_picker_add formatted with 1, the number of chats
        // picked.
        node(activity) { it.texts().contains(app.getString(R.string.chat_section_picker_add, 1)) && SemanticsProperties.Disabled !in it.config }
            .config[SemanticsActions.OnClick].action?.invoke()

        awaitTexts(activity) { sectionChatIds(key) == listOf(5L) }
        assertEquals(listOf(5L), sectionChatIds(key))
    }

    @Test
    fun aChatRemovedFromTheSectionLeavesItOnceConfirmed() {
        appScope.getInstance(ChatsLocalRepository::class.java)
            .saveChats(listOf(ChatEntity(id = 5, title = "team", readOnlyWithoutAdm = false, isAdmin = false)))
        // The section starts with chat 5 in it.
        val key = savedSection("Work", listOf(5L))
        val activity = open(key)
        // Waits until the section's chat row is shown before acting on it.
        node(activity) { "team" in it.texts() }
        node(activity) { it.texts().contains(app.getString(R.string.chat_section_remove_chat)) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action?.invoke()
        // Nothing is removed before the confirmation.
        assertEquals(listOf(5L), sectionChatIds(key))
        node(activity) { it.texts().contains(app.getString(R.string.chat_section_remove_chat_confirm)) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action?.invoke()

        awaitTexts(activity) { sectionChatIds(key).isEmpty() }
        assertEquals(emptyList<Long>(), sectionChatIds(key))
    }

    /**
     * Reads sections.custom.<key>.chatIds from the stored document; any missing level gives an
     * empty list.
     */
    private fun sectionChatIds(key: String): List<Long> {
        val ids = JSONObject(storage).optJSONObject("sections")?.optJSONObject("custom")?.optJSONObject(key)?.optJSONArray("chatIds") ?: return emptyList()
        return (0 until ids.length()).map { ids.getLong(it) }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    // Waits for the first node that [match] accepts, in the window or in a dialog over it.
    private fun node(activity: AppCompatActivity, match: (SemanticsNode) -> Boolean): SemanticsNode {
        // awaitTexts stores each match in found through the closure; the assertion that follows
        // turns a timeout into a failure that lists the visible texts.
        var found: SemanticsNode? = null
        awaitTexts(activity) { found = nodes(activity).firstOrNull(match); found != null }
        assertTrue("no such node in ${nodes(activity).flatMap { it.texts() }}", found != null)
        return found!!
    }

    /**
     * Returns silently at the deadline; callers assert afterwards. Each pass moves the looper's
     * clock by 50 ms, sleeps, and redraws so that changed Compose content is laid out.
     */
    private fun awaitTexts(activity: AppCompatActivity, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            draw(activity)
        }
    }

    /**
     * The activity's decor view, plus the most recent dialog's decor view while it is showing;
     * earlier dialogs are not searched.
     */
    private fun roots(activity: AppCompatActivity): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    // The windows drawn as the screen draws them (a Compose view lays out what changed when it is drawn).
    private fun draw(activity: AppCompatActivity) = roots(activity).forEach { root ->
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
    }

    /**
     * The nodes of the activity window first, then those of the dialog.
     */
    private fun nodes(activity: AppCompatActivity): List<SemanticsNode> = roots(activity).flatMap(::nodes)

    // The semantics nodes of every Compose view under [view].
    private fun nodes(view: View): List<SemanticsNode> = when {
        // Recursion stops at a ViewRootForTest and reads its merged semantics tree.
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
