package io.ralravio.core.data.sync.workers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import toothpick.Toothpick
import unnamed.SessionPreferences
import unnamed.SyncRepository

/**
 * The background syncs that pushes ask for, queued with WorkManager and run by the app's worker factory: a chat's push
 * sync brings the chat list and the chat's newest posts, the call sync the calls; each work then succeeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class SyncWorkersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val requests = CopyOnWriteArrayList<String>()

    // Answers as the stub server does for user 1 with one chat (5, with 2 posts) and no calls.
    private val chat = """{"id":5,"type":"group","title":"Team","thread_admins":[1],"thread_users_all":[1],"thread_guests":[],"thread_groups":[],"pinned":[],"posts_count":2}"""
    private val answers = mapOf(
        "/core/chat/sync/ids" to """{"new":[5],"updated":[],"removed":[],"status":{}}""",
        "/core/chat" to """{"chats":[$chat],"removed":[],"unavailable":[]}""",
        "/core/chat/5" to """{"status":"success","data":$chat}""",
        "/msg/post" to """{"posts":[]}""",
        "/core/call" to "{}",
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(exchange.requestMethod + " " + path)
            val body = (answers[path] ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (path in answers) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting, signed in as user 1.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        // The device's network reaches the internet (the host's network says nothing of it).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply { getInstance(SessionPreferences::class.java).setUserId(1) }
    }

    @Before
    fun process() {
        // WorkManager runs work only in the app's own process, which the host leaves unnamed.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
    }

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun aChatsPushSyncAndTheCallSyncAreQueuedAndRunBySucceeding() {
        val sync = appScope.getInstance(SyncRepository::class.java)
        sync.scheduleChatSync(5)
        sync.enqueueCallsSync()
        // Queued to run once the network is there (which the host's network never says it is).
        for (name in listOf("push_sync", "ralravio_call_state_update_tag")) {
            assertTrue(name, WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().any { it.state == WorkInfo.State.ENQUEUED })
        }

        // Run as WorkManager runs them, by the app's worker factory.
        assertEquals(requests.toString(), ListenableWorker.Result.success(), run(PushSyncWorker::class.java.name))
        assertTrue(requests.toString(), requests.containsAll(listOf("POST /core/chat/sync/ids", "GET /core/chat", "GET /core/chat/5", "GET /msg/post")))
        // The chat is no longer waiting for its sync.
        assertEquals(emptyMap<String, Any>(), app.getSharedPreferences("push_sync_pending", Context.MODE_PRIVATE).all)
        assertEquals(ListenableWorker.Result.success(), run(CallWorker::class.java.name))
        assertTrue(requests.toString(), "GET /core/call" in requests)
    }

    private fun run(worker: String): ListenableWorker.Result {
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
        val result = factory.createWorker(app, worker, parameters)!!.startWork()
        awaitTrue { result.isDone }
        return result.get()
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(requests.toString(), condition())
    }
}
