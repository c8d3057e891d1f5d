/*
 * Runs a real upload through FileUploadManager and FileUploadWorker against a local HttpServer,
 * and watches what GlobalUploadNotifierV2 reports for chat 7. Every class comes from one Toothpick
 * scope whose two named CoroutineScopes are the same unconfined scope, and upload() hands that
 * scope to FileUploadWorkerFactory. A collector started in init records the kinds of chat 7's
 * uploads on each notifier event, so tests can compare the first state with the last. The observer
 * is only created, in init, before any upload.
 */
package io.ralravio.core.data.file

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.file.upload.FileUploadManager
import io.ralravio.core.data.file.upload.FileUploadRequest
import io.ralravio.core.data.file.upload.FileUploadWorker
import io.ralravio.core.data.file.upload.UploadNotifications
import io.ralravio.core.di.EitherOkHttp
import io.ralravio.coroutines.CoroutineBackgroundScope
import io.ralravio.coroutines.SessionCoroutineScope
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module
import unnamed.FileUploadWorkerFactory
import unnamed.UploadCallback

/** A chat's uploads as the chats see them: the upload manager's statuses, kept per chat by the observer, and each change told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlobalUploadObserverV2Test {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Status code the server sends for every upload; a test sets it before calling upload().
     */
    private var answer = 200
    /**
     * Port 0 lets the system pick a free port, which upload() reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/upload") { exchange ->
            exchange.requestBody.readBytes()
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(answer, -1)
            exchange.close()
        }
        start()
    }
    /**
     * Unconfined runs coroutines at once on the calling thread, and the Job lets close() cancel
     * the collector and anything launched on this scope.
     */
    private val background = CoroutineScope(Dispatchers.Unconfined + Job())
    /**
     * A scope with this name is returned again until Toothpick.reset in close() runs, and that
     * reset is what gives each test fresh bindings.
     */
    private val scope = Toothpick.openScope("uploads test").apply {
        installModules(object : Module() {
            init {
                // Scheduling is WorkManager's part; here the test runs the worker itself.
                bind(UploadCallback::class.java).toInstance(object : UploadCallback {
                    override fun onFileUploaded(fileUploadRequest: FileUploadRequest) {}
                    override fun onCancelled() {}
                    override fun onError(str: String) {}
                })
                bind(UploadNotifications::class.java).toInstance(UploadNotifications(context))
                bind(CoroutineScope::class.java).withName(CoroutineBackgroundScope::class.java).toInstance(background)
                bind(CoroutineScope::class.java).withName(SessionCoroutineScope::class.java).toInstance(background)
                bind(OkHttpClient::class.java).withName(EitherOkHttp::class.java).toInstance(OkHttpClient())
            }
        })
    }
    private val notifier = scope.getInstance(GlobalUploadNotifierV2::class.java)
    private val manager = scope.getInstance(FileUploadManager::class.java)

    // What chat 7 lists each time the notifier tells of a change there.
    private val seen = CopyOnWriteArrayList<List<String>>()

    /**
     * Under the unconfined dispatcher the collector is already collecting eventsFlow when the
     * constructor returns, so a test's first upload event is recorded.
     */
    init {
        scope.getInstance(GlobalUploadObserverV2::class.java)
        background.launch {
            notifier.eventsFlow.collect { chatId ->
                if (chatId == 7) seen.add(notifier.getUploads(7).map { it.javaClass.simpleName })
            }
        }
    }

    @After
    fun close() {
        background.cancel()
        Toothpick.reset()
        server.stop(0)
    }

    /**
     * Registers the upload with the manager for chat 7, then runs the worker directly with input
     * naming the same id, URL and file, and blocks for its result.
     */
    private fun upload(id: String): ListenableWorker.Result {
        val file = File(context.cacheDir, "note.txt").apply { writeText("twelve bytes") }
        val url = "http://127.0.0.1:${server.address.port}/upload"
        manager.startUpload(id, url, file, 7)
        val input = Data.Builder().putString("uploadId", id).putString("url", url).putString("filePath", file.path)
            .putInt("chatId", 7).putLong("startTime", 1L).build()
        // The run attempt and generation are 0, and the two last arguments complete progress and
        // foreground updates at once.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            }, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
        val worker = FileUploadWorkerFactory { scope }.createWorker(context, FileUploadWorker::class.java.name, parameters)!!
        // Waits up to 20 seconds for the worker's result, and throws a TimeoutException if it has
        // not finished.
        return worker.startWork().get(20, TimeUnit.SECONDS)
    }

    /**
     * With answer 200, the first event lists one Success and the last lists nothing.
     */
    @Test
    fun aSentFileShowsInItsChatWhileItGoesAndLeavesItOnceSent() {
        assertEquals(ListenableWorker.Result.success(), upload("7-a"))

        assertEquals(listOf("Success"), seen.first())
        assertEquals(emptyList<String>(), seen.last())
        assertEquals(emptyList<Any>(), notifier.getUploads(7))
    }

    @Test
    fun aFailedUploadStaysListedButOneTheUserTookAwayIsNotShownAgain() {
        // The answer stays 400 for the second run of the same id, whose result is not checked.
        answer = 400
        assertEquals(ListenableWorker.Result.failure(), upload("7-a"))
        assertEquals(listOf("Error"), notifier.getUploads(7).map { it.javaClass.simpleName })

        // As the chat's remove button does.
        notifier.uploadsBySession[7]?.remove("7-a")
        // With the id also in keys, rerunning 7-a must leave chat 7's list empty.
        notifier.keys.add("7-a")
        upload("7-a")
        assertEquals(emptyList<Any>(), notifier.getUploads(7))
    }
}
