package io.ralravio.ui.fileViewerVideo

import android.app.DownloadManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import com.github.terrakok.cicerone.Router
import io.ralravio.R
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.io.ByteArrayOutputStream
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
@Config(application = io.ralravio.Application::class)
class FileViewerVideoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private val appScope = run {
        AndroidKeyStoreStandIn.install()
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
    }

    @Test
    fun theVideoPlaysOnceDownloadedAndIsSavedToTheGallery() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()
        val chatFile = ChatFile(0, "vid-1", "clip.mp4", 11, "video/mp4", 2, null, listOf(ChatFilePost(5, 3)))
        val screen = NavigationRegistry.createScreen(Destination.FileViewerVideo(chatFile)) as FragmentScreenItem
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen.createFragment(activity.supportFragmentManager.fragmentFactory)).commitNow()

        // The app's DownloadManager fetches the file into the app's storage.
        val downloads = appScope.getInstance(DownloadsRepository::class.java)
        val file = RalravioFile("vid-1", "video/mp4", "clip.mp4", 11)
        val id = await { downloads.findActiveDownload(file) }
        downloads.getAndroidFile(file).apply { parentFile!!.mkdirs() }.writeText("video bytes")
        shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL

        val player = activity.findViewById<PlayerView>(R.id.VideoLayout)!!
        val played = await { player.player?.currentMediaItem?.localConfiguration?.uri }
        assertEquals(Uri.fromFile(downloads.getAndroidFile(file)), played)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBarPreview)!!.visibility)
        // The layout's open and cancel buttons and download bar, which nothing answers or hides, don't show.
        for (id in listOf(R.id.openBtn, R.id.cancelBtn, R.id.progressBarDownload)) assertEquals(View.GONE, activity.findViewById<View>(id)!!.visibility)

        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        activity.findViewById<Button>(R.id.saveToGalleryBtn)!!.performClick()
        await { gallery.toString().takeIf { it.isNotEmpty() } }
        assertEquals("video bytes", gallery.toString())
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("clip.mp4", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (value() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return value().also { assertTrue(it != null) }!!
    }
}
