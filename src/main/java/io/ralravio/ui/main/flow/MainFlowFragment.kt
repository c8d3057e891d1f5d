/*
 * Hosts the main navigation flow: a side drawer holding the profile screen, a list of calls, and a
 * child container whose back stack decides whether the drawer can be swiped. The view model is
 * created in onCreate from the fragment's scope and must exist before any view callback or adapter
 * click reaches it. When the view is created, the adapter is attached and state is collected as
 * two projections, the call list and an active-call flag, alongside side effects. Notification
 * permission and then the full-screen-intent prompt are requested in that order. Answering a call
 * is deferred until both audio and camera permissions are granted.
 */
package io.ralravio.ui.main.flow

import android.Manifest
import kotlinx.coroutines.launch
import android.app.ActivityOptions
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import io.ralravio.R
import io.ralravio.core.common.databinding.FragmentMainFlowBinding
import unnamed.WebsocketClient
import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.di.RalravioSharedPreferences
import io.ralravio.core.presentation.flow.FlowFragment
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.feature.calls.CallScreenFactory
import io.ralravio.ui.AppActivity
import io.ralravio.ui.CallActivity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelProvider
import unnamed.BaseFragment
import unnamed.BaseScopedFragment
import unnamed.CallActionsHandler
import unnamed.CallState2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import unnamed.FullScreenIntentDialogFragment
import unnamed.LegacyMvpApi
import unnamed.MainFlowModule
import unnamed.MainFlowViewState
import com.github.terrakok.cicerone.Screen
import androidx.core.content.ContextCompat
import unnamed.ProfileFragment
import unnamed.ScopeViewModelFactory
import unnamed.ScreenContext
import unnamed.Screens
import unnamed.StateHolder
import unnamed.StoreProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.callItemDelegate
import unnamed.FragmentUtil
import io.ralravio.core.presentation.mvvm.BaseSideEffect
import unnamed.LocaleUtils

class MainFlowFragment : FlowFragment<FragmentMainFlowBinding>() {

    /**
     * Taken from the fragment's scope and closed in onScopeClosing, so it lives as long as that
     * scope.
     */
    private val webSocketClient: WebsocketClient by inject()
    private val callScreenFactory: CallScreenFactory by inject()
    private lateinit var viewModel: MainFlowViewModel
    /**
     * Holds the answer action while the permission dialog is up; each new answer attempt replaces
     * it, and it is cleared only after both permissions come back granted.
     */
    private var pendingAnswer: (() -> Unit)? = null

    /**
     * Registered in onViewCreated and removed in onDestroyView, so it only runs while the binding
     * exists.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        updateNavigationGestures()
    }

    /**
     * A permission missing from the result map counts as denied; both must be granted before the
     * deferred answer runs.
     */
    private val callPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val audioGranted = results[Manifest.permission.RECORD_AUDIO] ?: false
        val cameraGranted = results[Manifest.permission.CAMERA] ?: false
        if (audioGranted && cameraGranted) {
            pendingAnswer?.invoke()
            pendingAnswer = null
        } else {
            Toast.makeText(requireContext(), R.string.call_permissions_needed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On grant the flow moves on to the full-screen-intent check; on denial a snackbar offers to
     * open settings instead.
     */
    private val notificationsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                checkFullScreenIntentPermission()
            } else {
                showSnackbarWithNotificationsPermissions()
            }
        }

    /**
     * Both checks must pass to answer at once; for example, audio granted but camera denied stores
     * the answer in pendingAnswer and asks for both permissions.
     */
    private fun answerCall(call: CallState2) {
        val hasPermissions =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (hasPermissions) {
            viewModel.onAnswerClick(call)
        } else {
            pendingAnswer = { viewModel.onAnswerClick(call) }
            callPermissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA))
        }
    }

    /**
     * Resolved lazily through the scope with the qualifier's canonical name, so the first read
     * must happen after the scope is installed.
     */
    private val prefs: SharedPreferences by lazy {
        scope.getInstance(SharedPreferences::class.java, RalravioSharedPreferences::class.java.canonicalName)
    }

    /**
     * The prompt is shown at most once: the stored flag is written only after the dialog is
     * actually shown. It is skipped below API 34, when full-screen intents are already allowed,
     * when the dialog is already attached, or after state is saved, when showing a dialog commit
     * would throw.
     */
    private fun checkFullScreenIntentPermission() {
        if (Build.VERSION.SDK_INT < 34) return
        val nm = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (nm.canUseFullScreenIntent()) return
        if (prefs.getBoolean(KEY_FSI_PROMPT_SHOWN, false)) return
        val tag = "FullScreenIntentDialog"
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        if (childFragmentManager.isStateSaved) return
        FullScreenIntentDialogFragment().show(childFragmentManager, tag)
        prefs.edit().putBoolean(KEY_FSI_PROMPT_SHOWN, true).apply()
    }

    /**
     * Only API 33 and up needs the runtime notification permission; on older versions, or when it
     * is already granted, the flow goes straight to the full-screen-intent check.
     */
    private fun checkNotificationsPermission() {
        if (Build.VERSION.SDK_INT >= 33 &&
            requireContext().checkCallingOrSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            checkFullScreenIntentPermission()
        }
    }

    /**
     * Built at construction, before viewModel is set, but the handlers read viewModel only when a
     * row is clicked. Answer goes through the permission check, and the microphone handler ignores
     * which call was clicked.
     */
    private val adapter = ListDelegationAdapter(
        callItemDelegate(object : CallActionsHandler {
            override fun callClick(call: CallState2) {
                viewModel.onCallClick(call)
            }

            override fun answer(call: CallState2) {
                answerCall(call)
            }

            override fun hangUp(call: CallState2) {
                viewModel.onHangUpClick(call)
            }

            override fun microphoneClick(call: CallState2) {
                viewModel.onMicrophoneClick()
            }
        })
    )

    /**
     * Null when the container is empty or holds a fragment of another type.
     */
    private val currentChildFragment: BaseScopedFragment?
        get() = childFragmentManager.findFragmentById(R.id.mainFlowContainer) as? BaseScopedFragment

    /**
     * The same container looked up as a legacy fragment; onBackPressed gives it priority over the
     * scoped type.
     */
    @LegacyMvpApi
    private val currentMvpFragment: BaseFragment?
        get() = childFragmentManager.findFragmentById(R.id.mainFlowContainer) as? BaseFragment

    /**
     * Starts false and is set only inside the onBinding block, so it reads false whenever that
     * block does not run.
     */
    private val isDrawerOpen: Boolean
        get() {
            var isOpen = false
            onBinding {
                isOpen = drawerLayout.isDrawerOpen(GravityCompat.START)
            }
            return isOpen
        }

    /**
     * distinctUntilChanged keeps the full list refresh and the status bar update from running on
     * state changes that leave their projected value the same.
     */
    private fun observeViewModel() {
        FragmentUtil.collectWhenStarted(this, CallsFlow(viewModel.state).distinctUntilChanged(), ::renderCalls)
        FragmentUtil.collectWhenStarted(this,
            ActiveCallFlow(viewModel.state).distinctUntilChanged(),
            ::renderActiveCallStatusBar
        )
        FragmentUtil.collectWhenStarted(this, viewModel.sideEffects) { event ->
            when (event) {
                MainFlowEvent.StartCallActivity -> startCallActivity()
                MainFlowEvent.OpenProfile -> onBinding { drawerLayout.openDrawer(GravityCompat.START) }
                MainFlowEvent.CloseProfile -> onBinding { drawerLayout.closeDrawers() }
                MainFlowEvent.ShowNotificationSettings -> LocaleUtils.openAppSettings(this)
                is MainFlowEvent.ShowEmailNotConfirmedDialog ->
                    showEmailNotConfirmedDialog(event.email)
            }
        }
        // Only ShowError is handled here; other base side effects are ignored.
        FragmentUtil.collectWhenStarted(this, viewModel.baseSideEffects) { if (it is BaseSideEffect.ShowError) showErrorMessage(it.error.resolve(resources)) }
        // Tied to viewLifecycleOwner, so the dialog's confirm result is delivered only while a
        // view exists.
        childFragmentManager.setFragmentResultListener(
            "email_not_confirmed_confirm",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onConfirmEmailClick()
        }
    }

    /**
     * The same guards as the full-screen-intent dialog: no duplicate by tag and no show after
     * state is saved.
     */
    private fun showEmailNotConfirmedDialog(email: String) {
        val tag = "EmailNotConfirmedDialog"
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        if (childFragmentManager.isStateSaved) return
        EmailNotConfirmedDialog.Companion.newInstance(email).show(childFragmentManager, tag)
    }

    private fun showSnackbarWithNotificationsPermissions() {
        onBinding {
            showSnackbar(
                root,
                R.string.notifications_permissions_needed,
                R.string.enable
            ) { viewModel.onNotificationsClick() }
        }
    }

    /**
     * If the call activity is already running, SINGLE_TOP with NEW_TASK brings it forward instead
     * of stacking a new copy. The slide-in animation is used only for a fresh launch with the new
     * call screen enabled.
     */
    private fun startCallActivity() {
        val intent = Intent(context, CallActivity::class.java)
        val isRunning = CallActivity.isRunning()
        if (isRunning) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val options = if (!isRunning && callScreenFactory.isNewCallScreenEnabledUseCase.isEnabled()) {
            ActivityOptions.makeCustomAnimation(
                requireContext(),
                R.anim.call_slide_in_bottom,
                R.anim.call_hold
            ).toBundle()
        } else {
            null
        }

        startActivity(intent, options)
    }

    // The drawer stays locked while nested screens are on the back stack.
    private fun updateNavigationGestures() {
        // For example, a count of 0 unlocks the drawer and a count of 1 or more locks it closed.
        val count = childFragmentManager.backStackEntryCount
        val isNavigationEnabled = count > 0

        onBinding {
            drawerLayout.setDrawerLockMode(
                if (isNavigationEnabled) {
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                } else {
                    DrawerLayout.LOCK_MODE_UNLOCKED
                }
            )
        }
    }

    private fun renderActiveCallStatusBar(hasActiveCall: Boolean) {
        (requireActivity() as? AppActivity)?.setActiveCallStatusBar(hasActiveCall)
    }

    /**
     * Replaces the whole list and redraws every row, with no item diffing.
     */
    private fun renderCalls(calls: List<CallState2>) {
        adapter.setItems(calls)
        adapter.notifyDataSetChanged()
    }

    /**
     * Each scope gets its own StoreProvider seeded with an empty MainFlowViewState, and
     * ScreenContext resolves to SideEffectsImpl, alongside the bindings from MainFlowModule.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)

        scope.installModules(MainFlowModule())

        val module = Module()
        module.bind<StateHolder<*>>()
            .toInstance(StoreProvider(MainFlowViewState()))
        module.bind<ScreenContext<*>>().toClass<SideEffectsImpl<*>>()

        scope.installModules(module)
    }

    override fun flowRouterQualifierClass(): KClass<MainFlowRouter> = MainFlowRouter::class

    override fun getLaunchScreen(): Screen = Screens.mainScreen

    /**
     * Back is handled in priority order: close the open drawer, then the legacy fragment, then the
     * scoped child, and only an empty container asks the view model to exit.
     */
    override fun onBackPressed() {
        if (isDrawerOpen) {
            onBinding { drawerLayout.closeDrawers() }
            return
        }

        val mvp = currentMvpFragment
        if (mvp != null) {
            mvp.onBackPressed()
            return
        }

        val currentChild = currentChildFragment

        if (currentChild == null) {
            viewModel.onExit()
        } else {
            currentChild.onBackPressed()
        }
    }

    /**
     * The factory resolves the view model from the fragment's scope, so installModules must
     * already have run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(scope, this, ScopeViewModelFactory(scope), MainFlowViewModel::class.java).get()

        // The drawer content is added only once; after recreation it is restored by the fragment manager.
        if (childFragmentManager.fragments.filterIsInstance(ProfileFragment::class.java).isEmpty()) {
            childFragmentManager.commit {
                add(R.id.navDrawerContainer, ProfileFragment())
            }
        }
    }

    /**
     * The adapter is a fragment field that outlives the view, so it is detached here and does not
     * keep the destroyed RecyclerView reachable.
     */
    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        onBinding {
            recyclerView.adapter = null
        }
        super.onDestroyView()
    }

    /**
     * The view model is told before super.onPause, and on resume only after super.onResume.
     */
    override fun onPause() {
        viewModel.onScreenPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResume()
    }

    /**
     * The socket closes with the scope rather than with the view, so it stays open across view
     * recreation.
     */
    override fun onScopeClosing() {
        super.onScopeClosing()
        webSocketClient.close()
    }

    /**
     * The adapter is attached before collection starts so the first emission renders. The listener
     * is added before the initial updateNavigationGestures call, which sets the lock state for a
     * back stack that may have been restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding { recyclerView.adapter = adapter }
        observeViewModel()
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        updateNavigationGestures()
        checkNotificationsPermission()
    }

    companion object {
        /**
         * The stored flag that limits the full-screen-intent prompt to one showing.
         */
        private const val KEY_FSI_PROMPT_SHOWN = "fsi_prompt_shown"
    }

    /**
     * Maps each upstream state to its hasActiveCall flag through an unchecked cast inside the
     * collector.
     */
    private class ActiveCallFlow(
        private val upstream: Flow<MainFlowViewState>,
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(ActiveCallCollector(collector))
        }

        private class ActiveCallCollector<T>(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                collector.emit((value as MainFlowViewState).hasActiveCall)
            }
        }
    }

    /**
     * Maps each upstream state to its calls list, in the same way ActiveCallFlow maps to the flag.
     */
    private class CallsFlow(
        private val upstream: Flow<MainFlowViewState>,
    ) : Flow<List<CallState2>> {

        override suspend fun collect(collector: FlowCollector<List<CallState2>>) {
            upstream.collect(CallsCollector(collector))
        }

        private class CallsCollector<T>(
            private val collector: FlowCollector<List<CallState2>>,
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                collector.emit((value as MainFlowViewState).calls)
            }
        }
    }
}
