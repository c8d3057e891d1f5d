/*
 * Runs the real attach menu on the File tab for chat 5 in a Robolectric activity, with the app
 * scope pointed at a MockWebServer that records each upload body. A ContentProvider registered
 * under a test authority serves a twelve-byte text document, and the picker's intent is answered
 * with its uri. The test checks that closing asks first and that Cancel keeps the menu open. It
 * then presses Send and reads the multipart body the server received. The UI is driven through
 * Compose semantics nodes gathered from the activity and from any dialog that is showing, and the
 * main looper is advanced by hand in waitUntil.
 */
package io.ralravio.feature.attachmenu.file

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.attachmenu.AttachMenuFragment
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
import unnamed.SessionPreferences

/** The attach menu's File tab: a document picked there is uploaded to the chat (file/upload with its chat id), then the menu closes; closing with it picked asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class FileTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled from the server's thread and read on the test thread, hence copy-on-write.
     */
    private val uploads = CopyOnWriteArrayList<String>()

    /**
     * Started while the field initializer runs, so appScope below can read its port.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The api host ends with a slash and the upload appends "/file/upload".
                if (request.path!!.endsWith("/file/upload")) uploads.add(request.body.readUtf8())
                // Every request, upload or not, gets an empty JSON object.
                return MockResponse().setBody("{}")
            }
        }
        start()
    }

    /**
     * The same instance is bound into the scope and handed to Cicerone in the test, so the
     * fragment's commands reach the recording navigator.
     */
    private val flowRouter = FlowRouter(Router())
    private val commands = CopyOnWriteArrayList<Command>()

    // The app scope as the Application fills it, on the app's own endpoint setting (this server), signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        // commit() writes synchronously, so the endpoint is stored before the scope is opened
        // below.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // Toothpick.reset in close discards this scope.
        Toothpick.openScope("app scope").apply {
            installModules(module { bind<FlowRouter>().toInstance(flowRouter) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    /**
     * Set when the activity is built and torn down in close.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @Before
    fun setUp() {
        ComposeHost.useThisTestsChoreographer()
        // As the device's package manager fills it: WorkManager runs work only in the app's own process.
        app.applicationInfo.processName = app.packageName
    }

    @After
    fun close() {
        // Teardown order is activity, then database, then scope, then server.
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun aPickedDocumentIsUploadedToTheChatAndTheMenuCloses() {
        // A document of the device's documents provider, which the picker hands over by its content uri; the provider
        // answers its name and size, and its content through a file descriptor, which is read when the file is sent.
        val document = Uri.parse("content://io.ralravio.test.documents/notes.txt")
        // Registers an instance of Documents under the document uri's authority, so the app's
        // resolver reaches it when it reads the picked uri.
        Robolectric.setupContentProvider(Documents::class.java, "io.ralravio.test.documents")
        Cicerone.create(flowRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@FileTabTest.commands.addAll(commands)
            }
        })
        // The activity is also stored in the field so that a timed-out waitUntil can print the
        // screen's texts.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get().also { this.activity = it }
        val menu = AttachMenuFragment().apply {
            // The initial tab is File, passed by the enum's name.
            arguments = bundleOf("chat_id" to 5, "is_avatar" to false, "has_local_key" to true, "initial_tab" to AttachmentTab.File.name)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        waitUntil { nodes(activity).any { "Choose files" in text(it) } }

        // Pressing the button must start a picker, which the next wait watches for.
        click(activity, "Choose files")
        // The document picker answers with the document.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        // The action is asserted and also used as the failure message.
        assertTrue(picker.action, picker.action == Intent.ACTION_OPEN_DOCUMENT)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(document))
        // Waits until the file's name is shown and no progress indicator remains, so the document
        // has been read from the provider.
        waitUntil { nodes(activity).any { "notes.txt" in text(it) } && nodes(activity).none { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) } }

        // Closing with a picked file asks first; kept, the file stays.
        nodes(activity).first { activity.getString(R.string.chat_cd_back) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The confirmation dialog has its own window, so nodes has to include shown dialogs for
        // this text to be found.
        waitUntil { nodes(activity).any { "Discard your choice?" in text(it) } && nodes(activity).any { "The files you chose will not be sent." in text(it) } }
        click(activity, "Cancel")
        waitUntil { nodes(activity).none { "Discard your choice?" in text(it) } }
        // Cancel produced no navigation, so the menu is still open.
        assertTrue(commands.isEmpty())

        // The send button is enabled once every picked file is ready.
        waitUntil { nodes(activity).any { "Send" in text(it) && !it.config.contains(SemanticsProperties.Disabled) } }
        click(activity, "Send")
        // The menu closing and the upload arriving can happen in either order, so both are awaited
        // together.
        waitUntil { commands.any { it is Back } && uploads.isNotEmpty() }
        val upload = uploads.single()
        // The multipart body holds a chat_id part whose value, after the blank line that ends its
        // headers, is 5, and it also holds the file's content. The body is the failure message.
        assertTrue(upload, "name=\"chat_id\"" in upload && "\r\n\r\n5\r\n" in upload && "twelve bytes" in upload)
    }

    /**
     * Answers every uri the same way. A query returns one row with the name notes.txt and size 12,
     * the length of "twelve bytes". Each openFile writes that text to a new temp file and opens it
     * read-only. Inserts, deletes and updates change nothing.
     */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("notes.txt", 12L)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("notes", ".txt").apply { writeText("twelve bytes") }, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "text/plain"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Presses the first node that carries both the label text and an OnClick action.
     */
    private fun click(activity: FragmentActivity, label: String) =
        nodes(activity).first { label in text(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Null until the test builds the activity; until then, waitUntil's failure message prints null
     * in place of the screen's texts.
     */
    private var activity: FragmentActivity? = null

    /**
     * Polls for up to 30 seconds of wall time. Each turn advances the main looper by 50 ms, then
     * sleeps 20 ms for work on other threads.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // On timeout, the message lists the uploads received and every text on the screen, dialogs
        // included.
        assertTrue(uploads.toString() + activity?.let { a -> nodes(a).flatMap { text(it) } }, condition())
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // Each showing dialog has its own window, so its decor view is walked too. This is how the
        // discard dialog's texts and buttons are found.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collect(it.window!!.decorView) }
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * A node without a Text property gives an empty list, so a containment check on it is false.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
