/*
 * Exercises the image viewer fragment and DownloadFileUseCase in Robolectric against a local
 * HttpServer that answers file, post-listing and delete requests. At construction each test
 * instance starts the server and fills the app scope: it points the endpoint preferences at the
 * server, signs in as user 1 and stores the session cookie. The mutable fields filesServed,
 * fileBytes and posts decide what the server answers, and deleted records DELETE paths. open()
 * shows the fragment and waits for its controls. Tests then act through semantics nodes found by
 * nodes() and poll with awaitTrue(). close() closes the database, resets Toothpick and stops the
 * server.
 */
package io.ralravio.feature.imageviewer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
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
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import io.ralravio.core.domain.chat.DownloadFileUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.FileProviderHost
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertTrue
import org.junit.Before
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
import unnamed.ChatNotifications
import unnamed.Notification
import unnamed.NotificationController
import unnamed.RalravioFile
import unnamed.SessionPreferences
import unnamed.ViewerImage

/** The image viewer on a chat's images: it opens at the selected one, pages, hides and shows its controls on a tap, saves the shown image to the gallery and shares it, deletes its post; a post's file saved to Downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ImageViewerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read by the handler on every request. Setting it to false before a download makes every file
     * request get 404.
     */
    private var filesServed = true
    /**
     * Served as the body of every file. "image bytes" is 11 bytes long, matching the size 11 each
     * test RalravioFile declares.
     */
    private var fileBytes = "image bytes".toByteArray()
    /**
     * A JSON array that the handler wraps as {"posts": ...}. It is read per request, so a test
     * sets it before open().
     */
    private var posts = "[]"
    /**
     * A thread-safe list, because the server's dispatcher thread adds to it while the test thread
     * reads it.
     */
    private val deleted = java.util.concurrent.CopyOnWriteArrayList<String>()

    // The file host: a file's bytes by its guid, to the session only; msg/post: the posts behind the images; a post's delete; the chat is unknown here.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val file = filesServed && "img-" in exchange.requestURI.path && "sap=token-1" in exchange.requestHeaders["Cookie"].orEmpty()
            val post = exchange.requestURI.path == "/msg/post"
            // add() returns true, so any DELETE counts as handled and its path is recorded.
            // Because of the &&, other methods record nothing.
            val delete = exchange.requestMethod == "DELETE" && deleted.add(exchange.requestURI.path)
            // The file bytes, the wrapped posts, or "{}" for everything else, including deletes
            // and refused file requests.
            val body = if (file) fileBytes else (if (post) """{"posts":$posts}""" else "{}").toByteArray()
            // 200 for served files, the post listing and deletes. Anything else gets 404,
            // including a file request without the cookie or while filesServed is false.
            exchange.sendResponseHeaders(if (file || post || delete) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Port 0 picks a free port, which is read back from server.address.port when the endpoint
        // is written.
        start()
    }

    /**
     * Three images of chat 5 on posts 1 to 3, each with an 11-byte PNG file. The assertions read
     * their keys as guid, 5 and post number, e.g. img-a:5:1.
     */
    private val images = listOf("a", "b", "c").mapIndexed { i, name ->
        ViewerImage(RalravioFile("img-$name", "image/png", "$name.png", 11), 5, i + 1)
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        // Called before the scope is opened and before anything in it is created.
        AndroidKeyStoreStandIn.install()
        // The API, the file host and the frontend all point at this one server, so every HTTP call
        // the viewer makes reaches the handler above.
        val api = "http://127.0.0.1:${server.address.port}"
        // commit() writes synchronously, so the endpoint is stored before the scope's instances
        // are first built.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
                // Bindings that do nothing, so the scope can satisfy these types without posting
                // anything.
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
                // The flow's router, as FlowFragment binds it for its screens.
                bind<FlowRouter>().toInstance(FlowRouter(Router()))
            })
            // User 1 is the same id that the delete tests give their posts.
            getInstance(SessionPreferences::class.java).setUserId(1)
            // The session cookie, as the sign-in left it.
            val url = "$api/".toHttpUrl()
            // Saved for the server's root with Path=/, so the jar can attach it to every path
            // there, as the handler's cookie check requires.
            getInstance(PersistentCookieJar::class.java).saveFromResponse(url, listOf(Cookie.parse(url, "sap=token-1; Path=/")!!))
        }
    }

    @Before
    fun composeHost() {
        ComposeHost.useThisTestsChoreographer()
        FileProviderHost.useThisTestsDirectories()
    }

    @After
    fun close() {
        // Closed while the scope still exists, before Toothpick.reset() drops it.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun opensAtTheSelectedImageOnceEachAndPagesBetweenThem() {
        // The selected image is the repeat of c: the repeats go, and the viewer opens on c, now the third page.
        val (activity, fragment) = open(images + images[2], 3)
        val state = fragment.viewModel.state.value
        assertEquals(listOf("img-a:5:1", "img-b:5:2", "img-c:5:3"), state.images.map { it.key })
        assertEquals(2, state.index)

        // Jumps the pager to page 0 through its ScrollToIndex semantics action instead of a swipe.
        // The first node exposing that action is taken.
        nodes(activity).first { it.config.contains(SemanticsActions.ScrollToIndex) }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        // The page change reaches the view model asynchronously, hence the poll.
        awaitTrue { fragment.viewModel.state.value.index == 0 }
        // currentImage() gives back the original ViewerImage, equal to the first one passed in.
        assertEquals(images[0], fragment.viewModel.currentImage())
    }

    // Native graphics: the viewer is drawn for real; it opens over the chat, whose posts must not show through.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theViewerCoversTheChatItOpensOver() {
        val view = open(images, 0).second.requireView()
        // Measures at exactly 360 × 640 px, so the view has a size even though the host window
        // never lays it out at that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 360, 640)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Samples the middle of the bottom row. Alpha 255 there means the chat behind could not
        // show through at that point.
        assertEquals(255, android.graphics.Color.alpha(bitmap.getPixel(view.width / 2, view.height - 1)))
    }

    // Native graphics: the page draws the image that the file host gave the session (all red).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePageShowsTheImageTheFileHostServesToTheSession() {
        // An 8 × 8 PNG filled with red replaces the default bytes before the viewer opens, so the
        // host serves an image that can be decoded.
        fileBytes = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val view = open(images, 0).second.requireView()
        val bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
        // Measures, lays out and draws again on every poll, because the image arrives
        // asynchronously and only a fresh draw shows it. The centre pixel (180, 320) turns red
        // once the image is on the page.
        awaitTrue {
            view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 360, 640)
            view.draw(Canvas(bitmap))
            bitmap.getPixel(180, 320) == android.graphics.Color.RED
        }
    }

    @Test
    fun aTapOnTheImageHidesTheControlsAndAnotherShowsThemAgain() {
        val (activity, _) = open(images, 0)
        // Finds the node by its OnClick action label rather than by text, since the image itself
        // has no text.
        val tap = { label: String -> nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick)?.label == label }.config[SemanticsActions.OnClick].action!!.invoke() }
        tap("Hide controls")
        // "Save" leaving the semantics tree shows that the controls are hidden.
        awaitTrue { "Save" !in texts(activity) }
        tap("Show controls")
        awaitTrue { "Save" in texts(activity) }
    }

    @Test
    fun aPostDeletedOnTheServerTakesItsImageOutAndTheViewerStaysOnTheShownOne() {
        // Post 1 of chat 5 is deleted (no text, no file); the others name their sender.
        posts = """[{"chat_id":5,"post_no":1,"user_id":2,"text":""},
            {"chat_id":5,"post_no":2,"user_id":2,"text":"b","unique_name":"ann"},
            {"chat_id":5,"post_no":3,"user_id":2,"text":"c","unique_name":"ann"}]"""
        // Opens at index 2, image c on post 3.
        val (_, fragment) = open(images, 2)

        // Waits until the post listing has been applied and post 1's image is gone.
        awaitTrue { fragment.viewModel.state.value.images.size == 2 }
        val state = fragment.viewModel.state.value
        assertEquals(listOf("img-b:5:2", "img-c:5:3"), state.images.map { it.key })
        assertEquals(listOf("ann", "ann"), state.images.map { it.author?.name })
        // The index moves from 2 to 1 because one image before it left, so the viewer still shows
        // c.
        assertEquals(1, state.index)
        assertEquals(images[2], fragment.viewModel.currentImage())
    }

    @Test
    fun theShownImagesPostIsDeletedOnTheServerOnceConfirmedAndItsImageLeaves() {
        // This user's posts, so they may be deleted.
        posts = (1..3).joinToString(",", "[", "]") { """{"chat_id":5,"post_no":$it,"user_id":1,"text":"p$it","unique_name":"me"}""" }
        val (activity, fragment) = open(images, 1)
        // "Delete" appears only after the posts have loaded and mark the shown image's post as
        // this user's.
        awaitTrue { "Delete" in texts(activity) }
        click(activity, "Delete")
        // The dialog's own delete.
        awaitTrue { "Delete message?" in texts(activity) }
        // click() takes the last match. The test relies on that match being the dialog's button
        // rather than the control behind the dialog.
        click(activity, "Delete")

        awaitTrue { fragment.viewModel.state.value.images.size == 2 }
        // Exactly one DELETE, whose path carries chat 5 and post 2, the post of b, which was shown
        // at index 1.
        assertEquals(listOf("/amsg/post/5/2"), deleted)
        assertEquals(listOf("img-a:5:1", "img-c:5:3"), fragment.viewModel.state.value.images.map { it.key })
        assertTrue(!fragment.viewModel.state.value.isDeleteLoading)
    }

    // A phone's width, labels measured by native graphics: each control of the shown image, the last (delete) too,
    // lies within the screen with a touch target's width at least (48dp), none squeezed out by the others.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun everyControlStaysOnAPhonesScreen() {
        posts = (1..3).joinToString(",", "[", "]") { """{"chat_id":5,"post_no":$it,"user_id":1,"text":"p$it","unique_name":"me"}""" }
        val (activity, _) = open(images, 1)
        // Clickable nodes that carry text. Icons without text are left out.
        val controls = { nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && text(it).isNotEmpty() } }
        // Waits until all seven controls of this image are composed, which needs the posts owned
        // by user 1 to have loaded.
        awaitTrue { controls().size == 7 }
        val width = activity.window.decorView.width
        // size is in pixels and is compared with 48 directly. boundsInRoot.right must not pass the
        // decor view's width, so no control is pushed off screen.
        controls().forEach { assertTrue("${text(it)} ${it.boundsInRoot}", it.size.width >= 48 && it.boundsInRoot.right <= width) }
    }

    @Test
    fun savesTheShownImageToTheGallery() {
        val (activity, fragment) = open(images, 1)
        // The host's content resolver names the first inserted row 1; the gallery's copy is written there.
        val gallery = ByteArrayOutputStream()
        // The stream stands in for the gallery file, so the bytes the save writes can be compared
        // afterwards.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        click(activity, "Save")

        awaitTrue { "File saved" in texts(activity) }
        // single() also fails if the save inserted more than one row.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // The display name is the file name of the image at index 1.
        assertEquals("b.png", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The written bytes equal what the file host served.
        assertEquals("image bytes", gallery.toString())
        assertTrue(!fragment.viewModel.state.value.isSaveLoading)
    }

    @Test
    fun aFailedDownloadSavesNothingAndLetsTheSaveBeTriedAgain() {
        filesServed = false
        val (activity, fragment) = open(images, 0)
        click(activity, "Save")

        // Waits for the save to finish failing, then idles once more so anything posted after that
        // runs before the checks.
        awaitTrue { !fragment.viewModel.state.value.isSaveLoading }
        shadowOf(Looper.getMainLooper()).idle()
        // No MediaStore row was inserted, so nothing reached the gallery.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        assertTrue("File saved" !in texts(activity))
    }

    @Test
    fun sharesTheShownImageWithTheAppTheUserPicks() {
        val (activity, fragment) = open(images, 2)
        click(activity, "Share")

        // The chooser is started only after the download completes, so the test polls for it.
        awaitTrue { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(!fragment.viewModel.state.value.isShareLoading)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The downloaded copy, in the app's cache, through the app's file provider.
        assertEquals("content://io.ralravio.fileprovider/cache/downloads/img-c_c.png", shared.toString())
        // The cached copy is named by guid, underscore and file name, and holds the served bytes.
        assertEquals("image bytes", File(app.cacheDir, "downloads/img-c_c.png").readText())
    }

    @Test
    fun savesAFileToDownloadsAndAFailedDownloadToNothing() {
        val downloads = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), downloads)
        val save = appScope.getInstance(DownloadFileUseCase::class.java)
        // download() returns true once the file is fetched and written to the registered stream.
        assertTrue(runBlocking { save.download(RalravioFile("img-d", "application/pdf", "d.pdf", 11), DownloadFileUseCase.Destination.DOWNLOADS) })
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("d.pdf", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // RELATIVE_PATH puts the row in the Download folder.
        assertEquals("Download", saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image bytes", downloads.toString())

        filesServed = false
        // With files refused (404), download() returns false.
        assertTrue(!runBlocking { save.download(RalravioFile("img-e", "application/pdf", "e.pdf", 11), DownloadFileUseCase.Destination.DOWNLOADS) })
        // Still one insert, the earlier one, so the failed download created no row.
        assertEquals(1, shadowOf(app.contentResolver).insertStatements.size)
    }

    /**
     * Shows the viewer on the given images with the given selected index, for chat 5, and returns
     * once its controls are composed.
     */
    private fun open(shown: List<ViewerImage>, selected: Int): Pair<FragmentActivity, ImageViewerFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As NavigationModule's ImageViewerScreen opens it, from a chat's post.
        val fragment = ImageViewerFragment().apply { arguments = bundleOf("image_viewer_args" to ImageViewerArgs(shown, selected, 5)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waiting for "Save" means callers get a fragment whose controls are already in the
        // semantics tree.
        awaitTrue { "Save" in texts(activity) }
        return activity to fragment
    }

    /**
     * Polls for up to 30 s. Each round idles the main looper so posted work runs, and the sleep
     * gives the server and background threads time. The final assertTrue evaluates the condition
     * once more, so a condition that becomes true just at the deadline still passes.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    private fun click(activity: FragmentActivity, label: String) {
        // The last clickable node whose texts contain the label. A dialog's button can share a
        // label with a control behind it.
        nodes(activity).last { it.config.contains(SemanticsActions.OnClick) && label in text(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        // The activity's window and its dialogs'.
        android.view.inspector.WindowInspector.getGlobalWindowViews().forEach { collect(it) }
        // Laid out first: Compose lays out a node added after the first layout when its view next draws, which the host's
        // window does not do by itself, so the node's bounds would read 0 x 0.
        return roots.flatMap { (it as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(true, true) } }
    }

    /**
     * Empty when the node has no Text property. A merged node can carry several texts.
     */
    private fun text(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: FragmentActivity) = nodes(activity).flatMap { text(it) }
}
