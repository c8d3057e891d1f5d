/*
 * Each test opens AttachMenuScreen on its Poll tab for chat 5 in a Robolectric FragmentActivity. A
 * local HttpServer records every request into requests and answers /msg/vote, and an app scope is
 * signed in with the test's FlowRouter bound. Tests act through Compose semantics: nodes gathers
 * the semantics of every Compose root in the activity and its showing dialogs, SetText and OnClick
 * actions type and tap, and waitFor pumps the main looper until a condition holds. A test's
 * navigator records the router's commands, so a Back shows the menu closed.
 */
package io.ralravio.feature.attachmenu

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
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
import unnamed.AttachMenuScreen
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AttachmentTab
import unnamed.SessionPreferences

/**
 * The attach menu: opened on its Poll tab, the poll typed there is created in the chat (msg/vote), then the menu closes; an option dragged by its handle
 * moves; an incomplete poll shows its errors once create is pressed; a typed poll is left for another tab or closed only once its discard is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class AttachMenuFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A copy-on-write list, because the server's handler thread adds while the test thread reads.
     */
    private val requests = CopyOnWriteArrayList<String>()
    // Set, the server refuses the poll.
    @Volatile private var refuse = false

    // Answers msg/vote as the stub server does: the poll is post 7 of the chat.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The "/" context catches every path, so every request is recorded and any path but
        // /msg/vote gets 404.
        createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString())
            val body = (if (refuse) """{"status":"error","message":"Polls are off here"}""" else """{"vote_uid":"v1","post_no":7}""").toByteArray()
            // With refuse set, /msg/vote answers 403 with the error message the app is expected to
            // show; otherwise 200 with the created poll.
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/msg/vote") (if (refuse) 403 else 200) else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The chat's flow router, which the menu closes through, and what it was asked to do.
    private val flowRouter = FlowRouter(Router())
    /**
     * Filled only by a navigator the test installs; tests that install none leave it empty.
     */
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Kept so close() can tear the activity down; still null if a test fails before building one.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun composeHost() = ComposeHost.useThisTestsChoreographer()

    @After
    fun close() {
        // The spinner's animation would keep its window's recomposer drawing into the next test's looper.
        controller?.pause()?.stop()?.destroy()
        // Closed after the activity is destroyed and before the scope that holds it is reset.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aPollTypedInThePollTabIsCreatedInTheChatAndTheMenuCloses() {
        // The navigator only records, so a Back in commands means the menu asked the router to
        // close it.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AttachMenuFragmentTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        // As NavigationModule opens the poll tab: ScreenFactories' AttachMenuScreen, through AttachmentMenuFragmentFactory.
        val menu = AttachMenuScreen(5, false, true, AttachmentTab.Poll)
        // commitNow adds the fragment synchronously, so its views exist before the first waitFor.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        // "Add an option" shows only once the poll tab's content is composed, so it marks the tab
        // as ready.
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        // The tab row offers every tab but Crypto (has_local_key).
        val tabs = listOf(R.string.attach_tab_gallery, R.string.attach_tab_file, R.string.attach_tab_poll, R.string.attach_tab_time, R.string.attach_tab_crypto).map(activity::getString)
        // Of the five tab labels, exactly four must appear on clickable nodes.
        assertEquals(4, nodes(activity).count { it.config.contains(SemanticsActions.OnClick) && text(it).any { t -> t in tabs } })

        // The question, the description, then the two options.
        listOf("Lunch?", "", "pizza", "soup").forEachIndexed { index, value ->
            nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            // Idling after each value lets the text settle before the SetText nodes are looked up
            // again by position.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The spinner that shows while the poll is created never stops the frames, so the looper runs task by task from here.
        nodes(activity).first { "Create" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

        // Back arrives only after the server's 200 has been handled and the menu has closed.
        waitFor { commands.any { it is Back } }
        // single() also fails if more than one request went out, so the poll is sent exactly once.
        val poll = requests.single()
        // The options are sent in the order they were typed.
        assertTrue(poll, poll.startsWith("POST /msg/vote ") && "\"chat_id\":5" in poll && "\"text\":\"Lunch?\"" in poll
            && "\"options\":[\"pizza\",\"soup\"]" in poll)
    }

    @Test
    fun aPollTheServerRefusesIsToldAndTheMenuStaysWithIt() {
        // Set before anything is built, so the first and only request is refused.
        refuse = true
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AttachMenuFragmentTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AttachMenuScreen(5, false, true, AttachmentTab.Poll)).commitNow()
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        listOf("Lunch?", "", "pizza", "soup").forEachIndexed { index, value ->
            nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            shadowOf(Looper.getMainLooper()).idle()
        }
        nodes(activity).first { "Create" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

        // The server's message shows in a dialog, which nodes and ShadowDialog can reach although
        // it has its own window.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Polls are off here" }
        assertTrue(requests.toString(), requests.single().startsWith("POST /msg/vote "))
        // Create is clickable again once the failed request is over.
        waitFor { nodes(activity).any { "Create" in text(it) && it.config.contains(SemanticsActions.OnClick) } }
        // No Back: a refused poll leaves the menu open.
        assertTrue(commands.toString(), commands.none { it is Back })
        // The typed question is still in its field after the refusal.
        assertTrue(nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lunch?" })
    }

    @Test
    @Config(qualifiers = "h640dp") // both option rows in view
    fun anOptionDraggedByItsHandleAboveTheOtherIsSentFirst() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AttachMenuScreen(5, false, true, AttachmentTab.Poll)).commitNow()
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        listOf("Lunch?", "", "pizza", "soup").forEachIndexed { index, value ->
            nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // soup's handle, the middle of its field's 48dp trailing icon, at its row's middle (the field is as tall as pizza's), is dragged up by two rows.
        val (pizza, soup) = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }.drop(2).map { it.boundsInRoot }
        val root = composeRoot(activity)
        // 24dp in pixels is half the 48dp trailing icon, so x is the icon's centre measured from
        // the field's right edge.
        val x = soup.right - 24 * activity.resources.displayMetrics.density
        val y = soup.top + pizza.height / 2
        // Twice the row pitch: with soup's top 60px below pizza's, the finger travels 120px up.
        val rowsUp = (soup.top - pizza.top) * 2
        // Every event shares this down time; each step's event time is 16ms later.
        val start = SystemClock.uptimeMillis()
        (0..20).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Step k puts the pointer at y minus rowsUp·k/20, so step 10 is half way and step 20,
            // the UP, lands the full distance above; idling after each lets Compose handle the
            // move.
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, y - rowsUp * step / 20, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
            shadowOf(Looper.getMainLooper()).idle()
        }
        nodes(activity).first { "Create" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { requests.isNotEmpty() }
        // After the drag, soup is sent first.
        assertTrue(requests.single(), "\"options\":[\"soup\",\"pizza\"]" in requests.single())
    }

    @Test
    fun anOptionTypedAgainShowsTheDuplicateError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AttachMenuScreen(5, false, true, AttachmentTab.Poll)).commitNow()
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        // The second option differs only by a trailing space, which still has to count as a
        // duplicate.
        listOf("Lunch?", "", "pizza", "pizza ").forEachIndexed { index, value ->
            nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly one error: it shows on one of the two fields, not on both.
        waitFor { nodes(activity).count { "This option is already in the list" in text(it) } == 1 }
    }

    @Test
    @Config(qualifiers = "h640dp") // both option rows in view
    fun anOptionCanBeAddedOnceEveryOptionWasRemoved() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AttachMenuScreen(5, false, true, AttachmentTab.Poll)).commitNow()
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        // The option fields follow the question and the description.
        fun options() = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }.drop(2)
        // Each option's remove shows on its focused field: the clickable without words on that field.
        repeat(2) {
            // Each pass acts on whichever option is first now; after the first removal the former
            // second option has moved into first place.
            options().first().config[SemanticsActions.RequestFocus].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            // Read after idling, since focusing can change the layout.
            val field = options().first().boundsInRoot
            nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsActions.SetText) && text(it).isEmpty() && field.overlaps(it.boundsInRoot) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Both removals done, no option field is left.
        waitFor { options().isEmpty() }
        nodes(activity).first { "Add an option" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Adding works from an empty list and gives exactly one field.
        waitFor { options().size == 1 }
    }

    @Test
    fun anEmptyPollShowsItsErrorsOnlyOnceCreateIsPressedAndIsNotSent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AttachMenuScreen(5, false, true, AttachmentTab.Poll)).commitNow()
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        // Before Create is pressed, an empty poll shows no errors.
        assertTrue(nodes(activity).none { "Enter a question" in text(it) || "Add at least two options" in text(it) })
        nodes(activity).first { "Create" in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { nodes(activity).any { "Enter a question" in text(it) } && nodes(activity).any { "Add at least two options" in text(it) } }
        // The invalid poll is stopped before any request goes out.
        assertTrue(requests.toString(), requests.isEmpty())
    }

    @Test
    fun aTypedPollIsLeftForAnotherTabOrClosedOnlyOnceItsDiscardIsConfirmed() {
        // Installed so that the menu closing after the confirmed discard shows as Back.
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AttachMenuFragmentTest.commands.addAll(commands)
            }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val menu = AttachMenuScreen(5, false, true, AttachmentTab.Poll)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        // The first SetText node is the question field.
        fun typeQuestion() {
            nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lunch?"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun tap(label: String) {
            nodes(activity).first { label in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first editable text is the question's content; take(1) gives at most one entry.
        fun questions() = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.take(1)

        // Kept, the draft stays on its tab; discarded, the picked tab opens and the poll is empty when it is back.
        typeQuestion()
        // Switching tabs with a typed question asks first.
        tap("Time")
        waitFor { nodes(activity).any { "Discard the poll?" in text(it) } }
        tap("Cancel")
        waitFor { nodes(activity).none { "Discard the poll?" in text(it) } }
        // Cancel keeps both the Poll tab and the typed question.
        assertEquals(listOf("Lunch?"), questions())
        tap("Time")
        waitFor { nodes(activity).any { "Discard the poll?" in text(it) } }
        tap("Confirm")
        // The poll content is gone, so Confirm opened the Time tab.
        waitFor { nodes(activity).none { "Add an option" in text(it) } }
        tap("Poll")
        waitFor { nodes(activity).any { "Add an option" in text(it) } }
        // Back on the Poll tab, the question is empty: the discard cleared it.
        assertEquals(listOf(""), questions())

        // Closing a typed poll asks too, and closes the menu once confirmed.
        typeQuestion()
        // The back button has no text, so it is found by its content description.
        nodes(activity).first { activity.getString(R.string.chat_cd_back) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { nodes(activity).any { "Discard the poll?" in text(it) } }
        // While the dialog waits, the router has received nothing.
        assertTrue(commands.isEmpty())
        tap("Confirm")
        // Confirming sends Back, closing the menu.
        waitFor { commands.any { it is Back } }
    }

    /**
     * Depth-first search of the view tree for the first ViewRootForTest, the Compose view that the
     * drag's touch events go to; !! fails if there is none.
     */
    private fun composeRoot(activity: FragmentActivity): View {
        fun find(view: View): View? = if (view is ViewRootForTest) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /**
     * Each round runs up to 20 main-looper tasks, not idle(), so an endless animation cannot stall
     * a round; the sleep gives the server and background threads time. After 30 seconds the
     * condition is asserted, with the recorded requests as the message.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }
            Thread.sleep(50)
        }
        assertTrue(requests.toString(), condition())
    }

    /**
     * Collects every ViewRootForTest in the activity and in each showing dialog, then measures and
     * lays out each one before reading its semantics, so the latest state is what is searched.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Without the dialogs' own windows, the discard dialog's buttons and the error message
        // would not be found.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * The strings of the node's Text entries, or an empty list when it has none.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
