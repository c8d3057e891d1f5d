/*
 * Hosts the app's single fragment container and connects it to dependency injection, navigation,
 * system messages and keyboard insets. onCreate injects fields from the Toothpick app scope,
 * applies locale and theme, passes the launch intent to AppViewModel and installs insets handling;
 * onNewIntent passes later intents the same way. The Cicerone navigator and the system-message
 * subscription are attached in onResumeFragments and detached in onPause, so both are handled only
 * while the activity is resumed. The insets listener and the animation callback share
 * navigationBarBottom and both write keyboard heights into the injected ImeInsetsTracker.
 */
package io.ralravio.ui

import io.ralravio.R
import android.content.ActivityNotFoundException
import kotlinx.coroutines.flow.update
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.ralravio.core.data.profile.LanguageRepository
import io.ralravio.core.data.profile.ThemeRepository
import io.ralravio.core.presentation.insets.ImeInsetsTracker
import io.ralravio.ui.app.AppAction
import io.ralravio.ui.app.AppViewModel
import kotlinx.coroutines.launch
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.delegate.inject
import java.io.File
import kotlin.math.roundToInt
import me.leolin.shortcutbadger.ShortcutBadger
import unnamed.LocaleContextWrapper
import unnamed.BaseActivity
import unnamed.BaseFragment
import unnamed.BaseScopedFragment
import timber.log.Timber
import unnamed.LogCategory
import unnamed.LocaleUtils
import unnamed.ScopeViewModelFactory
import com.github.terrakok.cicerone.androidx.AppNavigator
import androidx.activity.enableEdgeToEdge
import unnamed.SystemMessageNotifier
import unnamed.SystemMessageKind
import unnamed.ThemeUtils
import unnamed.MessageDialog
import unnamed.tag
import com.github.terrakok.cicerone.NavigatorHolder
import io.reactivex.disposables.Disposable
import com.github.terrakok.cicerone.Navigator

class AppActivity : BaseActivity() {

    private val navigatorHolder: NavigatorHolder by inject()
    private val systemMessageNotifier: SystemMessageNotifier by inject()
    private val languageRepository: LanguageRepository by inject()
    private val themeRepository: ThemeRepository by inject()

    private val imeInsetsTracker: ImeInsetsTracker by inject()

    /**
     * Fields are injected from this scope at the start of onCreate, so no injected delegate may be
     * read before then.
     */
    private val appScope: Scope by lazy { Toothpick.openScope("app scope") }
    /**
     * The factory builds the view model from appScope; ViewModelProvider returns the same instance
     * after configuration changes.
     */
    private val viewModel: AppViewModel by lazy {
        ViewModelProvider(this, ScopeViewModelFactory(appScope))[AppViewModel::class]
    }

    /**
     * Holds the subscription made on each resume so that onPause can dispose it.
     */
    private var notifierDisposable: Disposable? = null

    /**
     * The safe cast yields null when the container holds a fragment of any other type.
     */
    private val currentChildFragment: BaseScopedFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseScopedFragment

    // The flows (auth, main) are Moxy fragments: BaseFragment, not BaseScopedFragment.
    private val currentFragment: BaseFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment

    /**
     * Created with the activity, but it only receives commands between setNavigator and
     * removeNavigator.
     */
    private val navigator: Navigator = AppNavigator(this, R.id.container, supportFragmentManager)

    /**
     * True when the IME bit is set in the mask, even if other inset types animate together with
     * it.
     */
    private fun isIme(anim: WindowInsetsAnimationCompat): Boolean {
        return (anim.typeMask and WindowInsetsCompat.Type.ime()) != 0
    }

    /**
     * Collection starts each time the activity reaches STARTED and is cancelled when it stops, so
     * effects emitted while stopped are not handled here. Both update actions do nothing in this
     * activity.
     */
    private fun observeSideEffects() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffects.collect { sideEffect ->
                    when (sideEffect) {
                        AppAction.StartDownloadedUpdate,
                        AppAction.StartUpdateApp -> Unit

                        is AppAction.OpenInBrowser -> {
                            openInBrowser(sideEffect.url)
                        }

                        is AppAction.ShowMessage -> {
                            showToastMessage(sideEffect.message.resolve(resources))
                        }
                    }
                }
            }
        }
    }

    /**
     * Of all activities that can view the URL as browsable, the first one outside this app's own
     * package is chosen, so the link cannot open back into the app. If there is no match, or the
     * launch throws, a generic error toast is shown.
     */
    private fun openInBrowser(url: String) {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        val packages = packageManager
        val browserList = packages.queryIntentActivities(viewIntent, 0)
        browserList.firstOrNull { it.activityInfo.packageName != packageName }?.activityInfo?.let {
            viewIntent.setClassName(it.packageName, it.name)
            try {
                this@AppActivity.startActivity(viewIntent)
            } catch (e: ActivityNotFoundException) {
                showToastMessage(getString(R.string.unknown_error))
            }
        } ?: showToastMessage(getString(R.string.unknown_error))
    }

    /**
     * Both views must exist in layout_container, otherwise the !! throws. navigationBarBottom is
     * written only by the listener and read by onProgress and onEnd, so they subtract the last
     * measured bar height.
     */
    private fun setupWindowInsets() {
        val container = findViewById<View>(R.id.container)!!
        val statusBar = findViewById<View>(R.id.active_call_status_bar)!!
        var navigationBarBottom = 0

        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            val systemBars = insets.getInsetsIgnoringVisibility(647)
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

            navigationBarBottom = systemBars.bottom
            // The keyboard height excludes the navigation bar. For example, ime.bottom 900 px with
            // a 120 px bar gives 780. With the keyboard hidden, ime.bottom is 0 and the result is
            // clamped to 0.
            val pureImeHeight = (ime.bottom - navigationBarBottom).coerceAtLeast(0)
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // 150dp in pixels. At density 2.75, 412.5 rounds to 413.
            val minPx = (150f * resources.displayMetrics.density).roundToInt()

            imeInsetsTracker.apply {
                imeTargetHeight.intValue = pureImeHeight
                // Only heights of at least 150dp are remembered as keyboard heights
                if (pureImeHeight >= minPx && pureImeHeight != (if (isLandscape) landscapeImeHeight.intValue else portraitImeHeight.intValue)) {
                    // The height is stored per orientation and saved only when it differs from the
                    // stored value, so repeated insets passes do not rewrite storage.
                    if (isLandscape) {
                        landscapeImeHeight.intValue = pureImeHeight
                    } else {
                        portraitImeHeight.intValue = pureImeHeight
                    }
                    saveHeightUseCase.keyboardHeightStorage.setSelected(pureImeHeight, isLandscape)
                }
                // imeVisible is true from onPrepare until onEnd; during that time onProgress owns
                // imeVisibleHeight, so the listener writes it only outside an animation.
                if (!imeVisible.value) {
                    imeVisibleHeight.intValue = pureImeHeight
                }
            }

            // When lastImeHeight is positive, padding follows only the system bars. Otherwise
            // Insets.max takes the larger value on each side, which lifts the content above the
            // keyboard.
            val baseInsets =
                if (imeInsetsTracker.lastImeHeight > 0) systemBars else Insets.max(systemBars, ime)
            view.updatePadding(
                left = baseInsets.left,
                right = baseInsets.right,
                top = baseInsets.top,
                bottom = baseInsets.bottom
            )

            // The status bar view takes the top inset as its height, so it fills the area behind
            // the system status bar.
            statusBar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = baseInsets.top
            }

            // The insets are consumed here, so children of the container rely on this padding
            // rather than on raw insets.
            WindowInsetsCompat.CONSUMED
        }

        ViewCompat.setWindowInsetsAnimationCallback(
            container,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {

                // The flag is set before the first progress frame, which stops the listener from
                // overwriting the animated height.
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    if (isIme(animation)) {
                        imeInsetsTracker.imeVisible.value = true
                    }
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Each frame's keyboard height is the current IME inset minus the bar height.
                    // The insets are returned unchanged for the subtree.
                    val currentIme = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val animatedHeight =
                        (currentIme.bottom - navigationBarBottom).coerceAtLeast(0)
                    if (imeInsetsTracker.imeVisible.value) {
                        imeInsetsTracker.imeVisibleHeight.intValue = animatedHeight
                    }
                    return insets
                }

                // After the animation, the final height is read from the root insets. A null
                // result, such as from a detached view, counts as 0 and so gives a height of 0.
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    if (!isIme(animation)) return

                    val imeBottom =
                        ViewCompat.getRootWindowInsets(container)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom
                            ?: 0
                    imeInsetsTracker.imeVisible.value = false
                    imeInsetsTracker.imeVisibleHeight.intValue =
                        (imeBottom - navigationBarBottom).coerceAtLeast(0)
                }
            }
        )
    }

    private fun showAlertMessage(msg: String) {
        MessageDialog.create(
            message = msg
        ).show(supportFragmentManager, null)
    }

    private fun showToastMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * ALERT messages open a dialog and TOAST messages a short toast. This is called on every
     * resume and paired with the dispose in onPause.
     */
    private fun subscribeOnSystemMessages() {
        notifierDisposable = systemMessageNotifier.systemMessageObservable.subscribe {
            when (it.kind) {
                SystemMessageKind.ALERT -> showAlertMessage(it.text)
                SystemMessageKind.TOAST -> showToastMessage(it.text)
            }
        }
    }

    private fun unsubscribeOnSystemMessages() {
        notifierDisposable?.dispose()
    }

    /**
     * The locale wrapper is applied before any resources are read through this context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /**
     * The Moxy flow fragments are checked first. The default back behaviour runs only when the
     * container holds neither base type.
     */
    override fun onBackPressed() {
        when {
            currentFragment != null -> currentFragment?.onBackPressed()
            currentChildFragment != null -> currentChildFragment?.onBackPressed()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the languageRepository and themeRepository reads below.
        Toothpick.inject(this, appScope)

        enableEdgeToEdge()
        // The locale is applied before super.onCreate, while the theme is applied after it.
        LocaleUtils.applyLocale(this@AppActivity, languageRepository.getLanguage())
        super.onCreate(savedInstanceState)
        ThemeUtils.applyTheme(this, themeRepository.getTheme())

        setContentView(R.layout.layout_container)

        // The launcher badge count is cleared on creation and again for each new intent.
        ShortcutBadger.applyCount(this, 0)

        // The counts are gathered only for the diagnostic log line below.
        val fragCount = supportFragmentManager.fragments.size
        val container = supportFragmentManager.findFragmentById(R.id.container)
        Timber.tag(LogCategory.APP)
        Timber.i(
            "AppActivity.onCreate " +
                    "savedInstanceState=${savedInstanceState != null} " +
                    "isFinishing=${this@AppActivity.isFinishing} " +
                    "isChangingConfigurations=${this@AppActivity.isChangingConfigurations} " +
                    "taskId=${this@AppActivity.taskId} " +
                    "fragmentCount=$fragCount " +
                    "containerFragment=${container?.javaClass?.simpleName} " +
                    "intent.flags=0x${intent.flags.toString(16)} " +
                    "intent.action=${intent.action}"
        )
        observeSideEffects()
        // false marks this as the launch intent rather than a new one; the last argument tells
        // whether the activity is being restored from saved state.
        viewModel.handleIntent(intent, false, savedInstanceState != null)

        setupWindowInsets()
    }

    override fun onDestroy() {
        // The easyimage folder under the external files directory is deleted on every destroy,
        // including destroys caused by configuration changes.
        val copyDirectory = File(getExternalFilesDir(null), "easyimage")
        if (copyDirectory.exists()) {
            copyDirectory.deleteRecursively()
        }
        super.onDestroy()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        ShortcutBadger.applyCount(this, 0)
        val fragCount = supportFragmentManager.fragments.size
        val container = supportFragmentManager.findFragmentById(R.id.container)
        Timber.tag(LogCategory.APP)
        Timber.d(
            "AppActivity.onNewIntent " +
                    "intent.flags=0x${newIntent.flags.toString(16)} " +
                    "intent.action=${newIntent.action} " +
                    "fragmentCount=$fragCount " +
                    "containerFragment=${container?.javaClass?.simpleName}"
        )
        viewModel.handleIntent(newIntent, true, false)
    }

    /**
     * Detaching the navigator makes the holder keep navigation commands until a navigator is set
     * again on resume.
     */
    override fun onPause() {
        navigatorHolder.removeNavigator()
        unsubscribeOnSystemMessages()
        super.onPause()
    }

    /**
     * Attaching here, after the fragments have resumed, means queued commands run against a
     * resumed fragment manager.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        val container = supportFragmentManager.findFragmentById(R.id.container)
        Timber.tag(LogCategory.APP)
        Timber.d(
            "AppActivity.onResumeFragments " +
                    "fragmentCount=${supportFragmentManager.fragments.size} " +
                    "containerFragment=${container?.javaClass?.simpleName}"
        )
        subscribeOnSystemMessages()
        navigatorHolder.setNavigator(navigator)
    }

    /**
     * Only the visibility changes here; the height of the bar comes from the top inset set by the
     * insets listener.
     */
    fun setActiveCallStatusBar(isVisible: Boolean) {
        val statusBar = findViewById<View>(R.id.active_call_status_bar)!!
        statusBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
