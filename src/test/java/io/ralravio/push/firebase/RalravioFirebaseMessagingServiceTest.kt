/*
 * Robolectric tests that hand the app's FCM service RemoteMessage bundles, then check the
 * notifications, stored posts and push subscription that follow. Each test instance starts a
 * MockWebServer that serves chat 5, its avatar and the subscribe endpoint. Before any test body
 * runs, the init block points the app's endpoint preferences at that server and signs in user 1.
 * Results arrive asynchronously, so tests poll with awaitTrue, which drains the main looper
 * between short sleeps. close tears down the database, the DI scopes, the server and Firebase's
 * instances, so the next test's Application starts from scratch.
 */
package io.ralravio.push.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import okio.Buffer
import io.ralravio.core.data.notification.NotificationsRepository
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import io.ralravio.host.IssuedToken
import io.ralravio.ui.AppActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import unnamed.SessionPreferences

/** Pushes that FCM hands the app's messaging service, signed in on the app's endpoint setting (this server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class RalravioFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The dispatcher adds to this on the server's threads while the test thread reads it, hence a
     * copy-on-write list. Each entry is a request path paired with its body.
     */
    private val subscriptions = CopyOnWriteArrayList<Pair<String, String>>()

    // The chat's avatar, which the notification shows.
    private val avatar = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    // Whether the chat's avatar is served (a chat without one, or a failed load, is not).
    private var avatarServed = true

    // The chat of the push (core/chat?ids=) with its avatar, and the push subscriptions; nothing else is served.
    private val server = MockWebServer().apply {
        // The first matching path prefix wins: subscriptions, then the avatar (only while
        // avatarServed), then chat 5. Every other request gets a 404.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/notify/push/subscribe/")) {
                    // The request body is a buffer, and readUtf8 consumes it, so it is read this
                    // once.
                    subscriptions.add(request.path!! to request.body.readUtf8())
                    MockResponse().setBody("{}")
                } else if (avatarServed && request.path!!.startsWith("/new/avatar/chat/5/")) {
                    // The 8×8 PNG made above, sent for any avatar path of chat 5.
                    MockResponse().setBody(Buffer().write(avatar)).setHeader("Content-Type", "image/png")
                } else if (request.path!!.startsWith("/core/chat?ids=5")) MockResponse().setBody(
                    """{"chats":[{"id":5,"type":"group","title":"Team","thread_admins":[1],"thread_users_all":[1,2],"thread_guests":[],"thread_groups":[],"pinned":[],"posts_count":3}],"removed":[],"unavailable":[]}"""
                ) else MockResponse().setResponseCode(404)
        }
        // Started with no port given, so it binds a free one, which init reads.
        start()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the server has
     * already started when its port is read here.
     */
    init {
        // The app's encrypted preferences need the keystore provider before anything in the app
        // scope touches them.
        AndroidKeyStoreStandIn.install()
        val api = "http://127.0.0.1:${server.port}"
        // commit writes synchronously, so the endpoint is set before the service first reads it.
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"$api","fileHost":"$api","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"$api","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        // User 1 is one of chat 5's users and its admin in the served JSON.
        Toothpick.openScope("app scope").getInstance(SessionPreferences::class.java).setUserId(1)
    }

    @After
    fun close() {
        // The database comes from the app scope, so it is closed before Toothpick.reset discards
        // that scope.
        Toothpick.openScope("app scope").getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
        server.shutdown()
        // Drops any FirebaseApp that IssuedToken.setUp initialized, so a later test's setUp can
        // initialize it again.
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun aNewPostBecomesTheChatsNotificationThatOpensTheChat() {
        val service = Robolectric.setupService(RalravioFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "message")
            putString("chat_id", "5")
            putString("post_no", "3")
            putString("author", "Bob")
            putString("author_id", "2")
            putString("text", "Lunch at noon?")
        }))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted only after chat 5 is loaded from the server, so the test
        // polls for it instead of checking at once.
        awaitTrue { manager.getNotification(5) != null }
        val shown = manager.getNotification(5)
        // Titled with the chat (the push names none) and the post's author, with the post's text.
        assertEquals("Team: Bob", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Lunch at noon?"))
        // A tap opens the app at the post.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(AppActivity::class.java.name, open.component!!.className)
        // getIntExtra's default of 0 makes a missing extra fail the check, since 0 matches neither
        // the chat nor the post.
        assertEquals(5, open.getIntExtra("chatId", 0))
        assertEquals(3, open.getIntExtra("postNo", 0))
    }

    @Test
    fun aReactionToTheUsersPostBecomesTheChatsNotificationNamingWhoReactedWithWhatToWhichPost() {
        Robolectric.setupService(RalravioFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "reaction")
            putString("chat_id", "5")
            putString("post_no", "3")
            putString("author_id", "2")
            putString("user_name", "Bob")
            putString("reaction", "\uD83D\uDC4D")
            putString("post_text", "Lunch at noon?")
        }))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitTrue { manager.getNotification(5) != null }
        val text = manager.getNotification(5).extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        val reacted = app.getString(io.ralravio.R.string.notifications_push_reaction)
        // Author, then the reaction string with the emoji, then the reacted post's text, one per
        // line.
        assertTrue(text, text.contains("Bob\n$reacted \uD83D\uDC4D\nLunch at noon?"))
    }

    @Test
    fun aChatWhoseAvatarDoesNotLoadStillGetsItsNotification() {
        // Avatar requests now fall through to the 404 branch.
        avatarServed = false
        Robolectric.setupService(RalravioFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "message")
            putString("chat_id", "5")
            putString("post_no", "3")
            putString("author_id", "2")
            putString("text", "Lunch at noon?")
        }))

        // The launcher icon stands in for the avatar.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitTrue { manager.getNotification(5) != null }
    }

    @Test
    fun dismissingTheChatsNotificationForgetsItsStoredPosts() {
        // The DAO is fetched before the push so that the later checks query the same scope's
        // database.
        val stored = Toothpick.openScope("app scope").getInstance(NotificationsRepository::class.java).notificationDao
        Robolectric.setupService(RalravioFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "message")
            putString("chat_id", "5")
            putString("post_no", "3")
            putString("author_id", "2")
            putString("text", "Lunch at noon?")
        }))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitTrue { manager.getNotification(5) != null }
        assertEquals(1, stored.getNotificationsForChat(5).size)

        // The user swipes it away: its delete intent goes to the manifest's DeleteNotificationsReceiver.
        manager.getNotification(5).deleteIntent.send()
        // The receiver's deletion completes asynchronously, hence the wait.
        awaitTrue { stored.getNotificationsForChat(5).isEmpty() }
    }

    @Test
    fun aPostReadOnAnotherDeviceTakesItsChatsNotificationAway() {
        val service = Robolectric.setupService(RalravioFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "message")
            putString("chat_id", "5")
            putString("post_no", "3")
            putString("author_id", "2")
            putString("text", "Lunch at noon?")
        }))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitTrue { manager.getNotification(5) != null }

        // The user read up to that post elsewhere: the server pushes post_read.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "post_read")
            putString("chat_id", "5")
            putString("post_no", "3")
        }))
        val stored = Toothpick.openScope("app scope").getInstance(NotificationsRepository::class.java).notificationDao
        // Both the shown notification and the stored posts must be gone.
        awaitTrue { manager.getNotification(5) == null && stored.getNotificationsForChat(5).isEmpty() }
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        // A device with Google Play services, whose Firebase app's token source holds the token FCM issued.
        IssuedToken.setUp(app)

        // onNewToken is called directly with the token that the Firebase setup above also reports.
        Robolectric.setupService(RalravioFirebaseMessagingService::class.java).onNewToken(IssuedToken.TOKEN)

        awaitTrue { subscriptions.isNotEmpty() }
        // single throws if more than one subscribe request arrived, so the token must be sent
        // exactly once.
        val (path, body) = subscriptions.single()
        assertEquals("/notify/push/subscribe/fcm", path)
        val request = JsonParser.parseString(body).asJsonObject
        assertEquals(IssuedToken.TOKEN, request["device_token"].asString)
        assertEquals(app.packageName, request["bundle_id"].asString)
    }

    /**
     * Polls for up to 30 s, running the main looper's due tasks each round and sleeping 50 ms so
     * that background threads and the server can progress.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Asserts once more after the deadline, so a condition that never held fails the test.
        assertTrue(condition())
    }
}
