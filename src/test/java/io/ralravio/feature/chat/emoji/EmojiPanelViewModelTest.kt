/*
 * Checks the emoji panel's view model, built from a chat sub-scope of the app scope. The panel
 * flag is switched on before any test builds it. The first two tests drive the view model and poll
 * its state flow while running the main looper: one opens the panel, then picks emojis and checks
 * the recent list. The other signs out through AuthRepository and expects the recent list to
 * empty. The third test calls the emoji-test parser directly and needs no scope.
 */
package io.ralravio.feature.chat.emoji

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.viewModelScope
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.emoji.EmojiTestParser
import io.ralravio.core.storage.AppDatabase
import io.ralravio.host.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
import unnamed.DebugFeatures
import unnamed.Emoji
import unnamed.EmojiCategory
import unnamed.EmojiGroup
import unnamed.Notification
import unnamed.ScreenTag
import unnamed.NotificationController
import unnamed.SelectionView

/** The chat input's emoji panel: on with its toggle, the groups and kaomoji load as it first opens, and a picked emoji leads the recent ones until sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = io.ralravio.Application::class)
class EmojiPanelViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    // The app scope as the Application fills it, with the emoji panel turned on in the feature toggles screen.
    private val appScope = run {
        // Called first, before the preferences are written and the scope is opened.
        AndroidKeyStoreStandIn.install()
        app.getSharedPreferences("ENDPOINT_PREFS", Context.MODE_PRIVATE).edit()
            .putString("current_endpoint", """{"api":"http://127.0.0.1:1","fileHost":"http://127.0.0.1:1","socket":"ws://127.0.0.1:1/sock/websocket","frontend":"http://127.0.0.1:1","isManual":true,"name":"local"}""")
            .putBoolean("AUTO_SELECT_KEY", false).commit()
        Toothpick.openScope("app scope").apply {
            installModules(module {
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
            })
            // Set before any view model is built, so it reads the panel as enabled from its first
            // state.
            getInstance(SelectionView::class.java).setItemChecked(DebugFeatures.emojiPanelFlag.flag.key, true)
        }
    }

    /**
     * lateinit because only the tests build it. The parser test never does.
     */
    private lateinit var viewModel: EmojiPanelViewModel

    @After
    fun close() {
        // The isInitialized check keeps teardown from throwing after the parser test, and
        // cancelling stops the view model's coroutines before the database closes.
        if (::viewModel.isInitialized) viewModel.viewModelScope.cancel()
        appScope.getInstance(AppDatabase::class.java).close()
        Toothpick.reset()
    }

    @Test
    fun theGroupsAndKaomojiLoadOnFirstOpenAndAPickedEmojiLeadsTheRecentOnes() {
        // As ChatFragment makes it, from the chat screen's scope.
        viewModel = appScope.openSubScope("chat").getInstance(EmojiPanelViewModel::class.java)
        assertTrue(viewModel.state.state.value.isEnabled)

        // Loading starts only once the panel becomes visible, so the groups and kaomoji are
        // awaited after this call.
        viewModel.onPanelVisibilityChange(true)
        waitFor { viewModel.state.state.value.groups.isNotEmpty() }
        assertTrue(viewModel.state.state.value.groups.first().emojis.any { it.value == "😀" })
        waitFor { "(^_^)" in viewModel.state.state.value.kaomoji }

        viewModel.onEmojiPicked("👍")
        // A first pick gives a one-item list.
        waitFor { viewModel.state.state.value.recent == listOf("👍") }
        viewModel.onEmojiPicked("😀")
        // The newer pick goes in front, so the list reads newest first.
        waitFor { viewModel.state.state.value.recent == listOf("😀", "👍") }
    }

    @Test
    fun signingOutEmptiesTheRecentEmojisOfAnOpenPanel() {
        viewModel = appScope.openSubScope("chat").getInstance(EmojiPanelViewModel::class.java)
        viewModel.onEmojiPicked("👍")
        waitFor { viewModel.state.state.value.recent == listOf("👍") }

        // As the error handler signs out: off the main thread; the app's settings file, which keeps the recent ones, is cleared.
        runBlocking(Dispatchers.IO) { appScope.getInstance(AuthRepository::class.java).logout(ScreenTag.USER) }
        // The panel stays open across the logout, and its state follows the cleared storage
        // without being rebuilt.
        waitFor { viewModel.state.state.value.recent.isEmpty() }
    }

    @Test
    fun anEmojiOfMoreThanSixCodePointsIsParsedWhole() {
        // A family emoji's line in the emoji-test asset: seven code points joined by zero-width joiners.
        val groups = EmojiTestParser.parseEmojiGroups(sequenceOf(
            "# group: People & Body",
            "1F468 200D 1F469 200D 1F467 200D 1F466 ; fully-qualified # family: man, woman, girl, boy"))
        // String(int[], offset, count) takes code points. Each of the four people is outside the
        // basic plane and becomes a surrogate pair, so the string is 4 × 2 + 3 = 11 chars.
        val family = String(intArrayOf(0x1F468, 0x200D, 0x1F469, 0x200D, 0x1F467, 0x200D, 0x1F466), 0, 7)
        // One group and one emoji prove the ZWJ sequence stays whole. The "People & Body" header
        // maps to PEOPLE.
        assertEquals(listOf(EmojiGroup(EmojiCategory.PEOPLE, listOf(Emoji(family)))), groups)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idle() runs only what is due now, without moving the clock on. The sleep leaves time
            // to work off the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // On timeout the failure message is the whole panel state.
        assertTrue(viewModel.state.state.value.toString(), condition())
    }
}
