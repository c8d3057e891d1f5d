/*
 * Opens the video viewer screen through the navigation registry in a Robolectric activity with a
 * shadowed DownloadManager, against a local HTTP server that answers every path with the same
 * 11-byte body. The app scope initializer points every endpoint at that server and binds the flow
 * router before the fragment is added. The test waits until the player holds a media item whose
 * URI is the file the downloads repository resolves for the video. It then captures the gallery
 * write through the content resolver shadow and checks that the downloaded bytes and the file name
 * were saved.
 */
package io.ralravio.ui.fileViewerVideo

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import com.github.terrakok.cicerone.Router
import com.sun.net.httpserver.HttpServer
import io.ralravio.R
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.DownloadManagerStandIn
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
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
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import unnamed.ChatFile
import unnamed.ChatFilePost
import unnamed.Destination
import unnamed.FragmentScreenItem
import unnamed.NavigationRegistry
import unnamed.RalravioFile

/** A post's video, opened as NavigationModule's FileViewerVideo route builds it: downloaded, played, saved to the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class, shadows = [DownloadManagerStandIn::class])
class FileViewerVideoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    // The file host: the video is its one file.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, 11)
            exchange.responseBody.use { it.write("video bytes".toByteArray()) }
        }
        start()
    }

    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            // The flow's router, as FlowFragment binds it for its screens.
            installModules(module { bind<FlowRouter>().toInstance(FlowRouter(Router())) })
        }
    }
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theVideoPlaysOnceDownloadedAndIsSavedToTheGallery() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        // The id "vid-1", name, type and size line up with the `RalravioFile` built below.
        val chatFile = ChatFile(0, "vid-1", "clip.mp4", 11, "video/mp4", 2, null, listOf(ChatFilePost(5, 3)))
        val screen = NavigationRegistry.createScreen(Destination.FileViewerVideo(chatFile)) as FragmentScreenItem
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        // The app's DownloadManager fetches the file into the app's storage.
        val downloads = appScope.getInstance(DownloadsRepository::class.java)
        // Built with the same id, type, name and size so `getAndroidFile` resolves the path the
        // download wrote to.
        val file = RalravioFile("vid-1", "video/mp4", "clip.mp4", 11)

        val player = activity.findViewById<PlayerView>(R.id.VideoLayout)!!
        val played = await { player.player?.currentMediaItem?.localConfiguration?.uri }
        assertEquals(Uri.fromFile(downloads.getAndroidFile(file)), played)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBarPreview)!!.visibility)
        // The layout's open and cancel buttons and download bar, which nothing answers or hides, don't show.
        for (id in listOf(R.id.openBtn, R.id.cancelBtn, R.id.progressBarDownload)) assertEquals(View.GONE, activity.findViewById<View>(id)!!.visibility)

        val gallery = ByteArrayOutputStream()
        // Id 1 is the one Robolectric's resolver appends to the first insert into the video
        // collection, so the app's write lands in `gallery`.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        activity.findViewById<Button>(R.id.saveToGalleryBtn)!!.performClick()
        await { gallery.toString().takeIf { it.isNotEmpty() } }
        assertEquals("video bytes", gallery.toString())
        // `single` fails on zero inserts or more than one.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("clip.mp4", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    /**
     * Returns the value once it is non-null, checking for up to 30 seconds. `idle` runs only tasks
     * that are already due and does not move the clock ahead.
     */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return value().also { assertTrue(it != null) }!!
    }
}
