/*
 * Full-screen incoming call screen that can appear over the lock screen and turn the screen on. It
 * reads chatId, sessionId, title and icon from its intent, shows them in a Compose card, and turns
 * the Answer and Decline taps into broadcasts to CallActionsReceiver. The screen closes when the
 * observed call state no longer has an incoming call for this chat, when the user declines, or
 * after a ring timeout if no answer was attempted. Answering first checks RECORD_AUDIO permission,
 * and on a locked device it asks to dismiss the keyguard before requesting it.
 */
package io.ralravio.ui.incomingcall

import android.Manifest
import kotlinx.coroutines.launch
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.platform.IncomingCallNotifier
import io.ralravio.receiver.CallActionsReceiver
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import toothpick.Toothpick
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.IncomingCallState
import unnamed.ItemCardDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.LocaleContextWrapper
import unnamed.LogCategory
import timber.log.Timber
import unnamed.MediaPermissions
import unnamed.PermissionRationaleDialog
import unnamed.SessionPreferences
import unnamed.StringResourceIds
import unnamed.TextUtils2
import unnamed.tag

class IncomingCallActivity : BaseActivity() {

    /**
     * Defaults to 0 when the intent has no chatId extra. It is sent with sessionId in both the
     * answer and the decline broadcasts.
     */
    private var chatId: Int = 0
    private var sessionId: String = ""
    /**
     * Set to true on the first answer attempt and never reset here. It stops the ring timeout from
     * closing the screen while permission or unlock prompts are showing.
     */
    private var answering: Boolean = false
    /**
     * Bound to the main looper so onRingTimeout runs on the UI thread. The callback is removed in
     * onDestroy so it cannot fire after the activity is gone.
     */
    private val ringTimeoutHandler = Handler(Looper.getMainLooper())
    private val ringTimeoutRunnable = Runnable { onRingTimeout() }
    /**
     * Compose state: assigning a new value recomposes the ItemCard that reads it.
     */
    private var screenState by mutableStateOf(IncomingCallState("", "", ""))
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val callPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted -> onCallPermissionResult(isGranted) }
    @Inject lateinit var currentUserHolder: SessionPreferences
    @Inject lateinit var getCallStateUseCase: GetCallStateUseCase
    @Inject lateinit var incomingCallNotifier: IncomingCallNotifier

    /**
     * Later getString calls, such as the branding text, read resources through the context
     * returned by LocaleContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base = newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 27 and later use the activity methods, and older versions use window flags. Both are
        // applied before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
        }

        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.dark(Color.TRANSPARENT),
        )
        // Injection must happen before the notifier and use case are used below.
        Toothpick.openScope("app scope").inject(this)
        Timber.tag(LogCategory.CALL)
        Timber.i("12. screen shown")

        chatId = intent.getIntExtra("chatId", 0)
        sessionId = intent.getStringExtra("sessionId").orEmpty()
        // Records this session as the notifier's current one, then asks the notifier to refresh
        // its notification on the notifier's own handler.
        incomingCallNotifier.currentCallSessionId = sessionId
        incomingCallNotifier.handler.post { incomingCallNotifier.updateNotification() }
        screenState = screenStateFrom(intent = intent)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    AppTheme {
                        ItemCardDefaults.ItemCard(
                            screenState,
                            this@IncomingCallActivity::answerWithPermissionCheck,
                            this@IncomingCallActivity::hangUp,
                            Modifier,
                            // ItemCard is a compiled Java composable: it takes the composer itself.
                            currentComposer,
                            0,
                        )
                    }
                }
            },
        )
        // Close the screen once this chat no longer has an incoming call for the current user
        getCallStateUseCase.observeCallState()
            .onEach { state ->
                if (!state.hasChatIncomingCall(
                    myUserId = currentUserHolder.userId,
                    chatId = chatId,
                )
                ) {
                    finish()
                }
            }
            .launchIn(lifecycleScope)

        // If no answer is attempted within 35 seconds (35_000 ms), onRingTimeout closes the
        // screen.
        ringTimeoutHandler.postDelayed(ringTimeoutRunnable, 35_000L)

        // Checking savedInstanceState keeps a recreated activity, for example after rotation, from
        // auto-answering a second time.
        if (savedInstanceState == null && intent.getBooleanExtra("autoAnswer", false)) {
            answerWithPermissionCheck()
        }
    }

    override fun onDestroy() {
        ringTimeoutHandler.removeCallbacks(ringTimeoutRunnable)
        super.onDestroy()
    }

    /**
     * Missing extras keep the previous values. The displayed state is rebuilt only when a title
     * extra is present, and autoAnswer here has no recreation guard.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        chatId = intent.getIntExtra("chatId", chatId)
        sessionId = intent.getStringExtra("sessionId") ?: sessionId
        if (intent.hasExtra(EXTRA_TITLE)) {
            screenState = screenStateFrom(intent = intent)
        }
        if (intent.getBooleanExtra("autoAnswer", false)) {
            answerWithPermissionCheck()
        }
    }

    private fun onCallPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            answer()
        } else {
            // A denied permission shows a rationale dialog and does not answer. answering stays
            // true, so the ring timeout will not close the screen.
            PermissionRationaleDialog.newInstance(Manifest.permission.RECORD_AUDIO).show(supportFragmentManager, null)
        }
    }

    fun callPermissionsNeverAsk() {
        PermissionRationaleDialog.newInstance(Manifest.permission.RECORD_AUDIO).show(supportFragmentManager, null)
    }

    /**
     * answering is set before the permission check so the timeout cannot finish the activity
     * during the prompt.
     */
    fun answerWithPermissionCheck() {
        answering = true
        if (MediaPermissions.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            answer()
        } else {
            requestMicPermissionAfterUnlock()
        }
    }

    /**
     * Missing title or icon extras become empty strings. The title is HTML-unescaped before it is
     * displayed.
     */
    private fun screenStateFrom(intent: Intent): IncomingCallState {
        val title = TextUtils2
            .unescapeHtml(intent.getStringExtra(EXTRA_TITLE).orEmpty())
            .orEmpty()

        val thumbnailUrl = intent.getStringExtra(EXTRA_BIG_ICON).orEmpty()
        val brandingText = getString(
            StringResourceIds.call_incoming_branding,
            getString(StringResourceIds.app_name),
        )

        return IncomingCallState(title, thumbnailUrl, brandingText)
    }

    /**
     * Does not finish the activity. The screen stays open until the call-state observer in
     * onCreate sees that the chat has no incoming call.
     */
    fun answer() {
        sendBroadcast(
            Intent(this, CallActionsReceiver::class.java).apply {
                // The action string is the package name plus a suffix, so the receiver's matching
                // action must be built the same way.
                action = packageName + ".ANSWER_CALL"
                putExtra("chatId", chatId)
                putExtra("sessionId", sessionId)
            },
        )
    }

    /**
     * Unlike answer, declining closes the screen right after the broadcast is sent.
     */
    fun hangUp() {
        sendBroadcast(
            Intent(this, CallActionsReceiver::class.java).apply {
                action = packageName + ".DECLINE_CALL"
                putExtra("chatId", chatId)
                putExtra("sessionId", sessionId)
            },
        )
        finish()
    }

    private fun requestMicPermissionAfterUnlock() {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // On API 26 and later with a locked keyguard, the permission request is made only after a
        // successful dismissal. If the dismissal fails or is cancelled, no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && keyguardManager != null && keyguardManager.isKeyguardLocked) {
            keyguardManager.requestDismissKeyguard(
                this,
                object : KeyguardManager.KeyguardDismissCallback() {
                    override fun onDismissSucceeded() {
                        callPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    }
                },
            )
        } else {
            callPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Closes the screen only if no answer attempt has been made.
     */
    private fun onRingTimeout() {
        if (!answering) {
            Timber.tag(LogCategory.CALL)
            Timber.i("12. screen closed by ring timeout")
            finish()
        }
    }

    /**
     * Intent extra keys read by screenStateFrom and by onNewIntent.
     */
    private companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_BIG_ICON = "bigIcon"
    }
}
