/*
 * Hosts the call screen. It injects its dependencies through Toothpick delegates, makes the window
 * wake and show over the lock screen, and adds either the redesigned or the legacy CallFragment
 * depending on a feature check. A proximity controller, and a picture-in-picture controller when
 * two flags allow it, observe the lifecycle. The `minimized` flow mirrors picture-in-picture mode
 * and is shared with the proximity controller and onStop. The `leaving` flag, set by back or
 * user-leave events and cleared in onResume, decides in onPause whether the screen may turn off. A
 * static counter of live instances backs isRunning.
 */
package io.ralravio.ui;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.SystemBarStyle;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import io.ralravio.core.data.profile.LanguageRepository;
import io.ralravio.core.data.profile.ThemeRepository;
import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.ObserveAudioDeviceUseCase;
import io.ralravio.core.domain.featuretoggle.IsCallPictureInPictureEnabledUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.feature.calls.CallScreenFactory;
import io.ralravio.feature.calls.legacy.main.CallFragment;

import moxy.MvpAppCompatActivity;

import toothpick.Toothpick;
import toothpick.ktp.delegate.DelegateProvider;
import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;
import unnamed.CallPipController;
import unnamed.CallProximityController;
import unnamed.DebugFeatures;
import unnamed.DispatcherProvider;
import unnamed.LocaleUtils;
import unnamed.LocaleContextWrapper;
import unnamed.ResourceIds2;
import unnamed.ThemeUtils;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallActivity extends MvpAppCompatActivity {
    /**
     * Incremented in onCreate and decremented in onDestroy, so its value counts instances between
     * those two callbacks.
     */
    private static int liveInstances;
    /**
     * Each getter reads the delegate with the entry at a fixed index, and the constructor binds
     * the delegates with the same indexes. Reordering this array therefore pairs delegates with
     * the wrong property.
     */
    static final KProperty<?>[] $$delegatedProperties = {
            new PropertyReference1Impl(CallActivity.class, "languageRepository",
                    "getLanguageRepository()Lio/ralravio/core/data/profile/LanguageRepository;", 0),
            new PropertyReference1Impl(CallActivity.class, "themeRepository",
                    "getThemeRepository()Lio/ralravio/core/data/profile/ThemeRepository;", 0),
            new PropertyReference1Impl(CallActivity.class, "getCallStateUseCase",
                    "getGetCallStateUseCase()Lio/ralravio/core/domain/call/GetCallStateUseCase;", 0),
            new PropertyReference1Impl(CallActivity.class, "observeAudioDeviceUseCase",
                    "getObserveAudioDeviceUseCase()Lio/ralravio/core/domain/call/ObserveAudioDeviceUseCase;", 0),
            new PropertyReference1Impl(CallActivity.class, "getCurrentUserIdUseCase",
                    "getGetCurrentUserIdUseCase()Lio/ralravio/core/domain/user/GetCurrentUserIdUseCase;", 0),
            new PropertyReference1Impl(CallActivity.class, "callMediaController",
                    "getCallMediaController()Lio/ralravio/core/domain/call/CallMediaController;", 0),
            new PropertyReference1Impl(CallActivity.class, "isCallPictureInPictureEnabledUseCase",
                    "isCallPictureInPictureEnabledUseCase()Lio/ralravio/core/domain/featuretoggle/IsCallPictureInPictureEnabledUseCase;",
                    0),
            new PropertyReference1Impl(CallActivity.class, "dispatchers", "getDispatchers()Lio/ralravio/coroutines/DispatchersProvider;", 0),
            new PropertyReference1Impl(CallActivity.class, "callScreenFactory",
                    "getCallScreenFactory()Lio/ralravio/feature/calls/CallScreenFactory;", 0)};
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * True once the user leaves or picture-in-picture starts, and reset in onResume. onPause
     * releases keep-screen-on only when this is set or the window is in picture-in-picture.
     */
    private boolean leaving;
    /**
     * Null unless both the new call screen and the picture-in-picture flag are enabled, so every
     * use checks for null.
     */
    private CallPipController pipController;
    private final InjectDelegate languageRepository$delegate;

    private final LanguageRepository getLanguageRepository() {
        return (LanguageRepository) languageRepository$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final InjectDelegate themeRepository$delegate;

    private final ThemeRepository getThemeRepository() {
        return (ThemeRepository) themeRepository$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final InjectDelegate getCallStateUseCase$delegate;

    private final GetCallStateUseCase getGetCallStateUseCase() {
        return (GetCallStateUseCase) getCallStateUseCase$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final InjectDelegate observeAudioDeviceUseCase$delegate;

    private final ObserveAudioDeviceUseCase getObserveAudioDeviceUseCase() {
        return (ObserveAudioDeviceUseCase) observeAudioDeviceUseCase$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final InjectDelegate getCurrentUserIdUseCase$delegate;

    private final GetCurrentUserIdUseCase getGetCurrentUserIdUseCase() {
        return (GetCurrentUserIdUseCase) getCurrentUserIdUseCase$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final InjectDelegate callMediaController$delegate;

    private final CallMediaController getCallMediaController() {
        return (CallMediaController) callMediaController$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final InjectDelegate isCallPictureInPictureEnabledUseCase$delegate;

    private final IsCallPictureInPictureEnabledUseCase isCallPictureInPictureEnabledUseCase() {
        return (IsCallPictureInPictureEnabledUseCase) isCallPictureInPictureEnabledUseCase$delegate.getValue(this,
                $$delegatedProperties[6]);
    }

    private final InjectDelegate dispatchers$delegate;

    private final DispatcherProvider getDispatchers() {
        return (DispatcherProvider) dispatchers$delegate.getValue(this, $$delegatedProperties[7]);
    }

    private final InjectDelegate callScreenFactory$delegate;

    private final CallScreenFactory getCallScreenFactory() {
        return (CallScreenFactory) callScreenFactory$delegate.getValue(this, $$delegatedProperties[8]);
    }

    /**
     * Starts false and is written only by onModeChanged. The proximity controller observes it, and
     * onStop reads it.
     */
    private final MutableStateFlow<Boolean> minimized;

    private final OnBackPressedCallback backCallback;

    public CallActivity() {
        DelegateProvider provider = new EagerDelegateProvider<>(LanguageRepository.class);
        KProperty<?>[] properties = $$delegatedProperties;
        languageRepository$delegate = provider.provideDelegate(this, properties[0]);
        themeRepository$delegate = new EagerDelegateProvider<>(ThemeRepository.class).provideDelegate(this, properties[1]);
        getCallStateUseCase$delegate = new EagerDelegateProvider<>(GetCallStateUseCase.class)
                .provideDelegate(this, properties[2]);
        observeAudioDeviceUseCase$delegate = new EagerDelegateProvider<>(ObserveAudioDeviceUseCase.class)
                .provideDelegate(this, properties[3]);
        getCurrentUserIdUseCase$delegate = new EagerDelegateProvider<>(GetCurrentUserIdUseCase.class)
                .provideDelegate(this, properties[4]);
        callMediaController$delegate = new EagerDelegateProvider<>(CallMediaController.class)
                .provideDelegate(this, properties[5]);
        isCallPictureInPictureEnabledUseCase$delegate = new EagerDelegateProvider<>(IsCallPictureInPictureEnabledUseCase.class)
                .provideDelegate(this, properties[6]);
        dispatchers$delegate = new EagerDelegateProvider<>(DispatcherProvider.class).provideDelegate(this, properties[7]);
        callScreenFactory$delegate = new EagerDelegateProvider<>(CallScreenFactory.class)
                .provideDelegate(this, properties[8]);
        minimized = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Back press tries picture-in-picture first and collapses the call screen otherwise.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                CallPipController controller = CallActivity.this.pipController;
                if (controller != null && controller.enter()) {
                    CallActivity.this.leaving = true;
                    return;
                }
                CallActivity.this.collapse();
            }
        };
    }

    /**
     * Keeps the flow and the picture-in-picture controller in step; both must hear every mode
     * change.
     */
    private final void onModeChanged(boolean inMinimizeMode) {
        this.minimized.setValue(Boolean.valueOf(inMinimizeMode));
        CallPipController innerPip = this.pipController;
        if (innerPip != null) {
            innerPip.onModeChanged(inMinimizeMode);
        }
    }

    /**
     * Sets both the window flag and the decor view's keepScreenOn, because either one alone would
     * still hold the screen on.
     */
    private final void keepScreenOn(boolean keep) {
        if (keep) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        getWindow().getDecorView().setKeepScreenOn(keep);
    }

    /**
     * On API 34 and above, the transition is registered before finish. Older releases require
     * overridePendingTransition right after finish, hence the reversed order.
     */
    private final void collapse() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.call_hold, R.anim.call_slide_out_bottom);
            finish();
        } else {
            finish();
            overridePendingTransition(R.anim.call_hold, R.anim.call_slide_out_bottom);
        }
    }

    /**
     * Returns false when PowerManager is unavailable, which keeps onStop from finishing in that
     * case.
     */
    private final boolean isScreenOn() {
        PowerManager systemService = getSystemService(PowerManager.class);
        if (systemService != null) {
            return systemService.isInteractive();
        }
        return false;
    }

    /**
     * The controller is created only when both checks pass, and it receives lifecycle events as an
     * observer.
     */
    private final void setupPictureInPicture() {
        if (getCallScreenFactory().isNewCallScreenEnabledUseCase.isEnabled()
                && isCallPictureInPictureEnabledUseCase().featureToggles.matches(DebugFeatures.callPictureInPictureFlag)) {
            CallPipController controller = new CallPipController(this, getGetCallStateUseCase(), getGetCurrentUserIdUseCase(), getCallMediaController(), getDispatchers());
            Lifecycle lifecycle = getLifecycle();
            lifecycle.addObserver(controller);
            this.pipController = controller;
        }
    }

    /**
     * Used only for the legacy screen. The listener pads the fragment container by the system bar
     * insets.
     */
    private final void padContainerBySystemBars() {
        View view = findViewById(ResourceIds2.call_fragment_container);
        ViewCompat.setOnApplyWindowInsetsListener(view, CallActivity::padContainerBySystemBars$lambda$0);
    }

    private static final WindowInsetsCompat padContainerBySystemBars$lambda$0(View container, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(655);
        // Returning CONSUMED stops these insets from being dispatched further to child views, so
        // they are not applied twice.
        container.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale wrapper must be applied here because this is where the base context is set;
        // resources resolved later come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.INSTANCE.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come first because the delegate getters used on the next lines read the
        // injected values. The locale is applied before super.onCreate so that views are created
        // in that locale.
        Toothpick.openRootScope().inject(this);
        LocaleUtils.applyLocale(this, getLanguageRepository().getLanguage());
        super.onCreate(savedInstanceState);
        liveInstances++;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keep the screen on, show over the lock screen and turn the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        boolean isRedesignRunning = getCallScreenFactory().isNewCallScreenEnabledUseCase.isEnabled();
        // The status bar always uses the auto style, while the navigation bar style depends on the
        // redesign check read just above.
        EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0), navigationBarStyle(isRedesignRunning));
        hideStatusBar();
        ThemeUtils.applyTheme(this, getThemeRepository().getTheme());
        // The proximity controller receives the shared minimized flow, so it can react to
        // picture-in-picture changes.
        getLifecycle().addObserver(new CallProximityController(this, getGetCallStateUseCase(), getObserveAudioDeviceUseCase(), this.minimized, getDispatchers()));
        setupPictureInPicture();
        if (getCallScreenFactory().isNewCallScreenEnabledUseCase.isEnabled()) {
            getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        }
        // Seeds minimized with the current mode, since onPictureInPictureModeChanged reports only
        // later changes, for example after recreation while already in picture-in-picture.
        onModeChanged(isInPictureInPictureMode());
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        setContentView(R.layout.activity_call);
        // On recreation the FragmentManager restores the fragment it already holds, so adding
        // another here would stack a second call screen.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(ResourceIds2.call_fragment_container,
                    getCallScreenFactory().isNewCallScreenEnabledUseCase.isEnabled() ? new io.ralravio.feature.calls.redesign.CallFragment()
                    : new CallFragment(), null);
            transaction.commit();
        }
        if (!isRedesignRunning) {
            padContainerBySystemBars();
        }
    }

    /**
     * The redesign gets a dark navigation bar; the legacy screen uses the automatic style.
     */
    private final SystemBarStyle navigationBarStyle(boolean redesignEnabled) {
        if (redesignEnabled) {
            return SystemBarStyle.dark(0);
        }
        return SystemBarStyle.auto(0, 0);
    }

    private final void hideStatusBar() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // Hidden bars reappear temporarily on a swipe and then hide again.
        controller.hide(1);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void onDestroy() {
        liveInstances--;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the foreground cancels any earlier leave and holds the screen on again.
        this.leaving = false;
        keepScreenOn(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the user is not leaving and the window is not in picture-in-picture, the screen
        // stays on. A pause from a dialog keeps the screen lit, while a pause after the home
        // button, which sets leaving, releases it.
        if (!this.leaving && !isInPictureInPictureMode()) {
        } else {
            keepScreenOn(false);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        onModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing a picture-in-picture window stops the activity while the screen is on, so the
        // activity finishes. A stop caused by the screen turning off, or by a configuration
        // change, keeps it alive.
        if (this.minimized.getValue().booleanValue() && isScreenOn() && !isChangingConfigurations()) {
            finish();
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Android calls onUserLeaveHint before onPause, so the flag is already set when onPause
        // decides whether to release the screen.
        this.leaving = true;
        CallPipController controller = this.pipController;
        if (controller != null) {
            controller.onUserLeaveHint();
        }
    }

    /**
     * True while any instance lies between onCreate and onDestroy (the companion's isRunning, as
     * Kotlin callers reach it).
     */
    public static boolean isRunning() {
        return liveInstances > 0;
    }

    /**
     * Gives Kotlin callers the same live-instance check as the static isRunning.
     */
    public static final class Companion {
        private Companion() {
        }

        public final boolean isRunning() {
            return CallActivity.liveInstances > 0;
        }
    }
}
