package io.ralravio.core.presentation.profile

import android.content.Context
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.presentation.profile.tabs.ProfileMediaTabViewModel
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

/** The user profile's media tab: it lists the chat's images, the first page asked with is_image=true. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class ProfileMediaTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val queries = mutableListOf<String>()

    // Answers core/chat/5/files with two images of the chat, as the app's files API reads them.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat/5/files") { exchange ->
            queries += exchange.requestURI.query
            val body = """{"files":[{"id":1,"guid":"a","name":"cat.png","mime_type":"image/png","posts":[{"chat_id":5,"post_no":3}]},
                |{"id":2,"guid":"b","name":"dog.jpg","mime_type":"image/jpeg","posts":[{"chat_id":5,"post_no":4}]}]}""".trimMargin().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The app scope as the Application fills it, on the app's own endpoint setting.
    private val appScope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope")
    }

    @After
    fun close() {
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.stop(0)
    }

    @Test
    fun theMediaTabListsTheChatsImages() {
        val mediaTab = appScope.getInstance(ProfileMediaTabViewModel::class.java)
        mediaTab.setChatId(5)

        val deadline = System.currentTimeMillis() + 30_000
        while (mediaTab.files.value.items.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("cat.png", "dog.jpg"), mediaTab.files.value.items.map { it.name })
        // One page was enough: fewer files than the page size means there is no further page.
        assertEquals(listOf("is_image=true&page=1&limit=30"), queries)
        assertEquals(false, mediaTab.files.value.hasMore)
    }
}
