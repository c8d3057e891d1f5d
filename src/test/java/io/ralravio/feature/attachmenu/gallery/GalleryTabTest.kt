/*
 * Exercises the attach menu's Gallery tab under Robolectric, against a content provider that
 * stands in for MediaStore and a MockWebServer that records every request. Most tests open
 * AttachMenuFragment in a new FragmentActivity, take its GalleryViewModel, report a permission
 * result and poll with awaitTrue until the media list has loaded, and only then select, send or
 * tap. The appScope field stores an endpoint that points at the mock server and signs in user 1,
 * so uploads and posts can be checked as recorded request lines. setUp must register DeviceMedia
 * before open runs, and close shuts the database, the scopes and the server down after each test.
 */
package io.ralravio.feature.attachmenu.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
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
import com.github.terrakok.cicerone.Router
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.feature.attachmenu.AttachMenuFragment
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.ComposeHost
import io.ralravio.host.FileProviderHost
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.AttachmentTab
import unnamed.PermissionState
import unnamed.SessionPreferences

/** The attach menu's Gallery tab on the device's MediaStore: its photos and videos, newest first, and the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class GalleryTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each request is recorded as "METHOD path body". The server's dispatcher thread appends while
     * the test thread polls and reads, which is why the list is a CopyOnWriteArrayList.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Every request gets an empty JSON object back. readUtf8 drains the recorded body, so
            // it is read only once, here.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("{}").also { requests.add("${request.method} ${request.path} ${request.body.readUtf8()}") }
        }
        // The server is started at construction so that its port is known when appScope builds the
        // endpoint URL. Field initializers run in order, so server must stay above appScope.
        start()
    }

    // The app scope on the app's own endpoint setting (this server), signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        // commit writes synchronously, so the endpoint is stored before Toothpick builds anything
        // that reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // Anything in the scope that asks for FlowRouter gets this one, which wraps a Router
            // that has no navigator attached.
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
            getInstance(SessionPreferences::class.java).setUserId(1)
        }
    }

    @Before
    fun setUp() {
        ComposeHost.useThisTestsChoreographer()
        FileProviderHost.useThisTestsDirectories()
        // The gallery's queries to the content resolver under MediaStore.AUTHORITY reach
        // DeviceMedia and its rows.
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun close() {
        // The database is closed while the scope that holds it still exists, before
        // Toothpick.reset drops it. The server is stopped last.
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun theSelectedVideoIsUploadedToTheChatAndTheCaptionPostedThere() {
        // As the device's package manager fills it: WorkManager runs work only in the app's own process.
        app.applicationInfo.processName = app.packageName
        // The upload reads the video's bytes through the content resolver. The "nine byte" text
        // lets the assertion find them in the multipart body.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/video/media/3")) { "nine byte".byteInputStream() }
        // With avatar false, the send goes to chat 5, taken from open's arguments.
        val gallery = open(avatar = false).createViewModel(GalleryViewModel::class.java)
        gallery.onPermissionResult(PermissionState.Full)
        awaitTrue { gallery.state.state.value.isLoaded }
        // All three items start picked (2, 3, 1). Tapping 2 and then 1 unpicks both, which leaves
        // only video 3 to send.
        gallery.onItemClick(2L)
        gallery.onItemClick(1L)
        gallery.onCaptionChange("holiday")

        gallery.onSendClick()
        // The trailing space in the prefix keeps a path such as /amsg/post/50 from matching.
        awaitTrue { requests.any { it.startsWith("POST /amsg/post/5 ") } }
        // single fails if more than one file upload was made.
        val upload = requests.single { "file/upload" in it }
        // The multipart body must carry a chat_id part whose value is 5, plus the file's bytes.
        assertTrue(upload, "name=\"chat_id\"\r\n" in upload && "\r\n\r\n5\r\n" in upload && "nine byte" in upload)
        assertTrue(requests.toString(), requests.single { it.startsWith("POST /amsg/post/5 ") }.contains("\"text\":\"holiday\""))
    }

    @Test
    fun listsTheDevicesPhotosAndVideosNewestFirstAllPickedAndATapUnpicksOne() {
        val gallery = open(avatar = false).createViewModel(GalleryViewModel::class.java)
        gallery.onPermissionResult(PermissionState.Full)

        awaitTrue { gallery.state.state.value.isLoaded }
        val state = gallery.state.state.value
        // Images and videos are merged and sorted by date_modified, descending: new.jpg at
        // 1_700_000_300, clip.mp4 at 1_700_000_200, old.jpg at 1_700_000_000.
        assertEquals(listOf("new.jpg", "clip.mp4", "old.jpg"), state.media.map { it.name })
        // The video's uri comes from the video collection plus its _id, 3.
        assertEquals("content://media/external/video/media/3", state.media[1].uri)
        // Every item starts selected, listed by id in the same newest-first order.
        assertEquals(listOf(2L, 3L, 1L), state.selectedIds)

        // Tapping a picked item unpicks it and keeps the other items in their order.
        gallery.onItemClick(3L)
        assertEquals(listOf(2L, 1L), gallery.state.state.value.selectedIds)
    }

    @Test
    fun anAvatarIsPickedFromThePhotosOnly() {
        val gallery = open(avatar = true).createViewModel(GalleryViewModel::class.java)
        // Partial access still lists the photos, and the avatar menu leaves out clip.mp4.
        gallery.onPermissionResult(PermissionState.Partial)

        awaitTrue { gallery.state.state.value.isLoaded }
        assertEquals(listOf("new.jpg", "old.jpg"), gallery.state.state.value.media.map { it.name })
    }

    @Test
    fun anAvatarMenuUploadsTheFirstSelectedPhotoAsTheUsersAvatarAndSendsNothingToTheChat() {
        // Same process-name setting as in the video test, so the background upload can run.
        app.applicationInfo.processName = app.packageName
        // After 2 is tapped, photo 1 is the only item left picked, so only its bytes are served.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1")) { "old photo".byteInputStream() }
        val gallery = open(avatar = true).createViewModel(GalleryViewModel::class.java)
        gallery.onPermissionResult(PermissionState.Full)
        awaitTrue { gallery.state.state.value.isLoaded }
        // Unpicks new.jpg, which leaves old.jpg (id 1) as the first selected photo.
        gallery.onItemClick(2L)

        gallery.onSendClick()
        // The avatar post may arrive with either a single or a doubled leading slash, and either
        // counts.
        awaitTrue { requests.any { it.startsWith("POST /avatar/user/1 ") || it.startsWith("POST //avatar/user/1 ") } }
        val upload = requests.single { "avatar/user/1" in it }
        // The photo is sent as a multipart part named data that has a filename.
        assertTrue(upload, "name=\"data\"; filename=\"" in upload)
        // Nothing reaches the chat: there is neither a file upload nor a message post.
        assertTrue(requests.toString(), requests.none { "file/upload" in it || "amsg/post" in it })
    }

    @Test
    fun theCameraTileTakesAPhotoIntoANewFileOfTheApp() {
        // Granting both permissions up front lets the tab list media without the test reporting a
        // permission result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val menu = open(avatar = false)
        val activity = menu.requireActivity()
        // Waits until old.jpg, the last item, is described in the grid, so the tab has been
        // composed with its media before the camera tile is looked up.
        awaitTrue { nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("old.jpg") == true } }

        // Finds the clickable node described as "Take a photo" and runs its click action directly,
        // with no touch input.
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Take a photo") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs what the click posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records started activities instead of running them. The next one recorded
        // must be the capture intent.
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = Uri.parse(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java).toString())
        // The output file must be named IMG_, then digits, then .jpg, for example IMG_42.jpg.
        assertTrue(photo.toString(), photo.lastPathSegment!!.matches(Regex("IMG_\\d+\\.jpg")))
        // The file sits in attach/camera under the app's external files dir, which must exist by
        // the time the intent is sent.
        assertTrue(File(app.getExternalFilesDir(null), "attach/camera").isDirectory)
    }

    /**
     * commitNow attaches the fragment before it is returned, so callers can use its activity and
     * view models right away.
     */
    private fun open(avatar: Boolean): AttachMenuFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As ScreenFactories' AttachMenuScreen builds it.
        val menu = AttachMenuFragment().apply {
            arguments = bundleOf("chat_id" to 5, "is_avatar" to avatar, "has_local_key" to false, "initial_tab" to AttachmentTab.Gallery.name)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        return menu
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // Pumps the main looper every 50 ms until the condition holds or 30 s have passed. Other
        // threads keep working during the sleeps.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checks the condition once more, so a timeout fails the test.
        assertTrue(condition())
    }

    /**
     * Collects the Compose roots in the decor view tree, lays each one out so its semantics are
     * current, and returns all of their semantics nodes.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                roots.add(view)
            }
            // A Compose root can also be a ViewGroup, so the walk goes on below it.
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        return roots.flatMap { (it as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    /** The device's MediaStore: two photos and a video, as it answers a query of their columns. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
            // The image and video collections are queried separately. A uri with a video path
            // segment gets the clip; any other uri gets the two photos.
            val rows = if ("video" in uri.pathSegments) {
                listOf(mapOf("_id" to 3L, "_display_name" to "clip.mp4", "date_modified" to 1_700_000_200L, "_size" to 9L, "duration" to 4000L))
            } else {
                listOf(
                    mapOf("_id" to 2L, "_display_name" to "new.jpg", "date_modified" to 1_700_000_300L, "_size" to 5L),
                    mapOf("_id" to 1L, "_display_name" to "old.jpg", "date_modified" to 1_700_000_000L, "_size" to 7L),
                )
            }
            // Values are placed in the caller's projection order, so the query must name its
            // columns. A column a row's map lacks, such as duration for a photo, is filled with
            // null.
            return MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }
        }

        /**
         * The other provider operations return null or zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
