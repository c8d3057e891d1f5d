/*
 * DownloadsRepository comes from a Toothpick scope built from the app's modules, and Robolectric's
 * shadow DownloadManager records each request enqueued. The tests poll until a download is
 * enqueued, then set the request's status or bytes by hand to drive the repository. Between them
 * they cover a finished download sent with the session cookie, one removed from activeDownloads,
 * one disposed by its caller, the progress of a running one, and the duration a voice post's row
 * shows from a downloaded file.
 */
package io.ralravio.core.data.file

import android.app.DownloadManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import io.ralravio.R
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import toothpick.Toothpick
import toothpick.config.Module
import unnamed.AppModule
import unnamed.AudioPlayerController
import unnamed.ChatModule
import unnamed.FileLocalLinkDao
import unnamed.ImageUrlProvider
import unnamed.Meta
import unnamed.NetworkDiModule
import unnamed.PlaybackState
import unnamed.Post
import unnamed.PostActionListener
import unnamed.PostAudioDelegate
import unnamed.PostAudioItem
import unnamed.PostContext
import unnamed.RalravioFile
import unnamed.RalravioUrl
import unnamed.RepositoryModule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadsRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = run {
        AndroidKeyStoreStandIn.install()
        Toothpick.openScope(this).installModules(
            object : Module() {
                init {
                    bind(Context::class.java).toInstance(context)
                }
            },
            AppModule(context),
            NetworkDiModule(context),
            RepositoryModule(context),
            ChatModule(),
        )
    }
    private val repository = scope.getInstance(DownloadsRepository::class.java)
    /**
     * Shadow of the system DownloadManager, whose requests the tests read and change.
     */
    private val downloadManager = shadowOf(context.getSystemService(DownloadManager::class.java))

    @After
    fun close() {
        scope.getInstance(AppDatabase::class.java).close()
        Toothpick.closeScope(this)
    }

    /** The DownloadManager id of the file's download, once the repository handed it on. */
    private fun enqueued(file: RalravioFile): Long {
        // The repository enqueues asynchronously, so this polls up to 50 times, 100 ms apart
        // (about 5 s), before failing with the file's guid.
        repeat(50) {
            repository.findActiveDownload(file)?.let { return it }
            Thread.sleep(100)
        }
        error("not enqueued: ${file.guid}")
    }

    @Test
    fun aFinishedDownloadIsFetchedWithTheSessionAndKeptATakenBackOneFails() {
        val file = RalravioFile("g1", "image/png", "a.png", 10)
        // The URL the download is expected to use; the cookie saved for its host should go along
        // with the request.
        val url = scope.getInstance(ImageUrlProvider::class.java).getImageUrl(file, 0L).url.toHttpUrl()
        scope.getInstance(PersistentCookieJar::class.java)
            .saveFromResponse(url, listOf(Cookie.Builder().name("sap").value("t1").domain(url.host).build()))

        val done = repository.download(file, DownloadsRepository.Destination.INTERNAL_STORAGE).test()
        val request = shadowOf(downloadManager.getRequest(enqueued(file)))
        assertEquals(url.toString(), request.uri.toString())
        // Exactly one Cookie header, holding the cookie from the jar.
        assertEquals("sap=t1", request.requestHeaders.single { it.first == "Cookie" }.second)
        // Marking the request successful is what should let the repository finish and emit the
        // local file.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        done.awaitTerminalEvent(5, TimeUnit.SECONDS)
        done.assertValue(repository.getAndroidFile(file))
        // The finished download also leaves one local link row, from guid to the file's path.
        val link = runBlocking { scope.getInstance(FileLocalLinkDao::class.java).getLocalFileLinksList() }.single()
        assertEquals("g1" to repository.getAndroidFile(file).path, link.guid to link.localPath)

        val other = RalravioFile("g2", "image/png", "b.png", 10)
        val taken = repository.download(other, DownloadsRepository.Destination.INTERNAL_STORAGE).test()
        // Removing the id from activeDownloads while the request runs ends the download with
        // DownloadCancelledException.
        repository.activeDownloads.remove(enqueued(other))
        taken.awaitTerminalEvent(5, TimeUnit.SECONDS)
        taken.assertError(DownloadsRepository.DownloadCancelledException::class.java)
    }

    /** A download whose caller leaves before it ends is taken back from the system, so no part of it counts as downloaded. */
    @Test
    fun aDownloadItsCallerLeavesIsTakenBackFromTheSystem() {
        val file = RalravioFile("g5", "image/png", "c.png", 10)
        val running = repository.download(file, DownloadsRepository.Destination.INTERNAL_STORAGE).test()
        val id = enqueued(file)
        running.dispose()
        // Disposing removed the request from the shadow manager.
        assertNull(downloadManager.getRequest(id))
    }

    @Test
    fun aRunningDownloadGivesTheBytesLoadedThatTheFileRowShowsOfTheSize() {
        val file = RalravioFile("g3", "text/plain", "r.txt", 2048)
        val running = repository.download(file, DownloadsRepository.Destination.INTERNAL_STORAGE).test()
        val request = shadowOf(downloadManager.getRequest(enqueued(file)))
        request.status = DownloadManager.STATUS_RUNNING
        // The shadow reports 512 of 2048 bytes; getDownloadProgress returns the byte count, 512,
        // not a fraction.
        request.totalSize = 2048
        request.bytesSoFar = 512
        assertEquals(512L, repository.getDownloadProgress(file))
        // Disposing the subscriber takes the still-running download back.
        running.dispose()
    }

    @Test
    fun aDownloadedVoicePostsRowShowsTheLengthOfTheDownloadedFile() {
        val file = RalravioFile("g4", "audio/ogg", "voice.ogg", 3)
        // the download's local copy, whose length the device's media framework reads as 3 s
        val local = repository.getAndroidFile(file).apply { parentFile?.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        // The shadow reports 3000 ms for this path, which the row is expected to show as "0:03".
        ShadowMediaMetadataRetriever.addMetadata(local.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        val idle = MutableStateFlow<PlaybackState>(PlaybackState.IdleState)
        // A dynamic proxy answers getState with the idle flow and every other method with null.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AudioPlayerController::class.java)) { _, method, _ -> if (method.name == "getState") idle else null }
        // The listener proxy returns null for every call, so no action does anything.
        val delegate = PostAudioDelegate(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PostActionListener::class.java)) { _, _, _ -> null } as PostActionListener, player as AudioPlayerController)
        // The row's views are inflated with the app theme.
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val delegates = AdapterDelegatesManager<List<Any>>().addDelegate(delegate)
        // The view holder is made through AdapterDelegatesManager, as a RecyclerView would make
        // it.
        val row = delegates.onCreateViewHolder(RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed) }, delegates.getViewType(delegate)) as PostAudioDelegate.AudioViewHolder

        // Only the second flag comes from the repository, and it says whether the file counts as
        // downloaded; the rest are false or empty.
        val downloaded = PostContext(false, repository.isDownloaded(file), false, false, false, false, false, false, false, emptyList(), emptyList(), 0, emptyList())
        row.bind(PostAudioItem(Post(1, 2, 2, meta = Meta(file = file)), downloaded, RalravioUrl(), RalravioUrl(), -1L, "Bob"))
        // Idles the main looper up to 50 times, sleeping 100 ms only while the text is not yet
        // "0:03", since the duration may arrive later.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (row.bindings.durationText.text.toString() != "0:03") Thread.sleep(100)
        }
        assertEquals("0:03", row.bindings.durationText.text.toString())
    }
}
