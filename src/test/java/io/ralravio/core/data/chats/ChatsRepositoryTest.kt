/*
 * A Toothpick scope is filled from the app's modules plus hand-written bindings, with the stored
 * endpoint pointed at a local HTTP server. ChatsRepository.syncChats and GetChatsListFlowUseCase
 * then run against it. The server's sync handler changes its answer after the first call, so two
 * syncs in one test show chats being added and then removed. Each test gets its own scope keyed on
 * the test instance, and close shuts it and its database.
 */
package io.ralravio.core.data.chats

import android.content.Context
import android.graphics.Bitmap
import com.sun.net.httpserver.HttpServer
import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.encryption.EncryptionRepositoryImpl
import io.ralravio.core.data.url.UrlRepositoryImpl
import io.ralravio.core.domain.chats.GetChatsListFlowUseCase
import io.ralravio.core.featuretoggles.FlipperToggleValueSource
import io.ralravio.core.featuretoggles.LocalTogglesStorage
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.di.provider.FeatureTogglesManagerProvider
import io.ralravio.glide.GlideIconLoader
import io.ralravio.host.AndroidKeyStoreStandIn
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.AppEventsSource
import unnamed.AppModule
import unnamed.ChatModule
import unnamed.ChatNotifications
import unnamed.EncryptionRepository
import unnamed.EventBus
import unnamed.HostConfig
import unnamed.IconLoader
import unnamed.ImageUrlProvider
import unnamed.ItemFilter
import unnamed.ItemPredicate
import unnamed.NetworkDiModule
import unnamed.Notification
import unnamed.NotificationController
import unnamed.ToggleOverridesStorage

/** The chat list's sync: the chats a sync returns are stored, and the chat list shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatsRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Body of each sync request; the list's size picks which answer the handler sends.
     */
    private val syncBodies = CopyOnWriteArrayList<String>()

    // Answers core/chat/sync/ids and core/chat?ids= as the stub server does: first the user's two chats as new, then
    // chat 6 as removed.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/core/chat/sync/ids") { exchange ->
            syncBodies.add(exchange.requestBody.readBytes().decodeToString())
            val body = if (syncBodies.size == 1) {
                """{"new":[5,6],"updated":[],"removed":[],"status":{}}"""
            } else {
                """{"new":[],"updated":[],"removed":[6],"status":{}}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // HttpServer routes a request to the longest matching context, so sync calls reach the
        // handler above. This one returns chats 5 and 6 whatever ids are asked.
        createContext("/core/chat") { exchange ->
            val body = """{"chats":[${chat(5, "ann & bob")},${chat(6, "team")}],"removed":[],"unavailable":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * The title goes into the JSON unescaped, so it must hold no quote or backslash.
     */
    private fun chat(id: Int, title: String) =
        """{"id":$id,"type":"group","title":"$title","thread_users_all":[1,2],"thread_admins":[1],"posts_count":0}"""

    // The app scope as Application fills it, on the app's own endpoint setting. RepositoryModule and
    // Application wait on other parts' files, so their bindings that this chain asks for are written out.
    private val scope = run {
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.address.port}"
        // commit writes synchronously, so the endpoint is stored before the scope is built.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        val bindings = Module().apply {
            bind<Context>().toInstance(app)
            // One instance is bound under both types, so every part asking for either gets the
            // same object.
            val eventBus = EventBus()
            bind<EventBus>().toInstance(eventBus)
            bind<AppEventsSource>().toInstance(eventBus)
            bind<ItemPredicate>().toClass<FlipperToggleValueSource>()
            bind<ToggleOverridesStorage>().toClass<LocalTogglesStorage>()
            bind<ItemFilter>().toProvider(FeatureTogglesManagerProvider::class)
            // Singleton, so every part asking for EncryptionRepository shares one instance within
            // the scope.
            bind<EncryptionRepository>().toClass<EncryptionRepositoryImpl>().singleton()
            bind<HostConfig>().toClass<DynamicHostUrlRepository>()
            bind<ImageUrlProvider>().toClass<UrlRepositoryImpl>()
            bind<IconLoader>().toClass<GlideIconLoader>()
            // The platform's controller (AndroidNativeNotificationController) is not in the build yet.
            bind<NotificationController>().toInstance(object : NotificationController {
                override fun postChatNotifications(overlay: ChatNotifications, overlays: ArrayList<ChatNotifications>, fromPush: Boolean) {}
                override fun cancelAllNotifications() {}
                override fun cancelChatNotifications(chatId: Int) {}
                override fun showMentionNotification(notification: Notification, avatar: Bitmap) {}
            })
        }
        // The scope is keyed on the test instance, which close later passes to closeScope.
        Toothpick.openScope(this).installModules(bindings, AppModule(app), NetworkDiModule(app), ChatModule())
    }

    @After
    fun close() {
        // The database is closed while the scope can still hand it out.
        scope.getInstance(AppDatabase::class.java).close()
        Toothpick.closeScope(this)
        server.stop(0)
    }

    @Test
    fun chatsASyncReturnsAreStoredAndListed() {
        val repository = scope.getInstance(ChatsRepository::class.java)
        val chatList = scope.getInstance(GetChatsListFlowUseCase::class.java)

        // The first sync is answered with chats 5 and 6 as new, which are then fetched and stored.
        assertTrue(runBlocking { repository.syncChats() }.isRight())
        assertEquals(listOf("ann & bob", "team"), runBlocking { chatList().first() }.map { it.title })

        // The next sync sends the chats held ("id-lastRead"); the one the server no longer gives is dropped.
        runBlocking { repository.syncChats() }
        // The body is the assertion's message, so a failure prints what was sent; "5-0/6-0" joins
        // the held chats with "/".
        assertTrue(syncBodies[1], syncBodies[1].contains("\"data\":\"5-0/6-0\""))
        // The second answer removes chat 6, leaving only chat 5 listed.
        assertEquals(listOf(5), runBlocking { chatList().first() }.map { it.id })
    }

    /** A chat watched before the app stores it (a chat opened from a link) shows once the sync brings it. */
    @Test
    fun aChatWatchedBeforeItIsStoredArrivesWithTheSync() {
        val repository = scope.getInstance(ChatsRepository::class.java)
        // test() subscribes before chat 5 exists, so the first value can only come from the sync.
        val watched = repository.getChatsByIdsFlow(5).test()

        runBlocking { repository.syncChats() }
        // awaitCount waits for the first emission instead of asserting at once.
        watched.awaitCount(1)
        watched.assertNoErrors()
        assertEquals("ann & bob", watched.values().first().title)
        // Disposing ends the subscription before the scope closes.
        watched.dispose()
    }
}
