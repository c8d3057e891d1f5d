package io.ralravio.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import io.ralravio.core.data.profile.LanguageRepository;
import io.ralravio.core.data.profile.ThemeRepository;
import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.ObserveAudioDeviceUseCase;
import io.ralravio.core.domain.featuretoggle.IsCallPictureInPictureEnabledUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.feature.calls.CallScreenFactory;
import io.ralravio.feature.calls.legacy.main.LegacyCallFragment;
import io.ralravio.feature.calls.redesign.RedesignCallFragment;

import java.util.WeakHashMap;

import moxy.MvpAppCompatActivity;

import toothpick.Toothpick;
import toothpick.ktp.delegate.DelegateProvider;
import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;

import unnamed.AnimIds;
import unnamed.CallPipController;
import unnamed.CallProximityController;
import unnamed.DispatchersProvider;
import unnamed.EdgeToEdgeCompat;
import unnamed.FeatureToggle;
import unnamed.LayoutIds;
import unnamed.LocaleUtils;
import unnamed.LocaleWrapper;
import unnamed.ResourceIds2;
import unnamed.ThemeApplier;
import unnamed.atb;
import unnamed.cca;
import unnamed.fda;
import unnamed.orb;
import unnamed.ot6;
import unnamed.q65;
import unnamed.soa;
import unnamed.ua7;
import unnamed.ui8;
import unnamed.xyb;
import unnamed.yyb;
import unnamed.zh5;

/**
 * Call screen shown over the lock screen. The redesign flag decides the back handling, the
 * picture-in-picture support, the fragment and the inset handling.
 */
public final class CallActivity extends MvpAppCompatActivity {
    /**
     * Incremented in onCreate and decremented in onDestroy. Lifecycle callbacks run on the main
     * thread, so the count is not synchronized.
     */
    private static int liveInstances;
    /**
     * Entry i must match the getter reading index i and the delegate built from properties[i] in
     * the constructor.
     */
    static final zh5<?>[] $$delegatedProperties = {
            new ui8(CallActivity.class, "languageRepository",
                    "getLanguageRepository()Lio/ralravio/core/data/profile/LanguageRepository;", 0),
            new ui8(CallActivity.class, "themeRepository",
                    "getThemeRepository()Lio/ralravio/core/data/profile/ThemeRepository;", 0),
            new ui8(CallActivity.class, "getCallStateUseCase",
                    "getGetCallStateUseCase()Lio/ralravio/core/domain/call/GetCallStateUseCase;", 0),
            new ui8(CallActivity.class, "observeAudioDeviceUseCase",
                    "getObserveAudioDeviceUseCase()Lio/ralravio/core/domain/call/ObserveAudioDeviceUseCase;", 0),
            new ui8(CallActivity.class, "getCurrentUserIdUseCase",
                    "getGetCurrentUserIdUseCase()Lio/ralravio/core/domain/user/GetCurrentUserIdUseCase;", 0),
            new ui8(CallActivity.class, "callMediaController",
                    "getCallMediaController()Lio/ralravio/core/domain/call/CallMediaController;", 0),
            new ui8(CallActivity.class, "isCallPictureInPictureEnabledUseCase",
                    "isCallPictureInPictureEnabledUseCase()Lio/ralravio/core/domain/featuretoggle/IsCallPictureInPictureEnabledUseCase;",
                    0),
            new ui8(CallActivity.class, "dispatchers", "getDispatchers()Lio/ralravio/coroutines/DispatchersProvider;", 0),
            new ui8(CallActivity.class, "callScreenFactory",
                    "getCallScreenFactory()Lio/ralravio/feature/calls/CallScreenFactory;", 0)};
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Set when the user leaves or back enters picture-in-picture, and cleared in onResume. While
     * it is true, onPause drops keep-screen-on.
     */
    private boolean leaving;
    /**
     * Stays null unless both the redesign and the picture-in-picture toggle are enabled.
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

    private final DispatchersProvider getDispatchers() {
        return (DispatchersProvider) dispatchers$delegate.getValue(this, $$delegatedProperties[7]);
    }

    private final InjectDelegate callScreenFactory$delegate;

    private final CallScreenFactory getCallScreenFactory() {
        return (CallScreenFactory) callScreenFactory$delegate.getValue(this, $$delegatedProperties[8]);
    }

    /**
     * True while in picture-in-picture. It is shared with CallProximityController, and onStop
     * reads it.
     */
    private final ot6<Boolean> minimized;

    private final ua7 backCallback;

    public CallActivity() {
        // Eager delegates must not be read before the injection at the start of onCreate.
        DelegateProvider provider = new EagerDelegateProvider<>(LanguageRepository.class);
        zh5<?>[] properties = $$delegatedProperties;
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
        dispatchers$delegate = new EagerDelegateProvider<>(DispatchersProvider.class).provideDelegate(this, properties[7]);
        callScreenFactory$delegate = new EagerDelegateProvider<>(CallScreenFactory.class)
                .provideDelegate(this, properties[8]);
        minimized = fda.a(Boolean.FALSE);
        // Back press tries picture-in-picture first and collapses the call screen otherwise.
        backCallback = new ua7(true) {
            @Override
            public void handleOnBackPressed() {
                CallPipController controller = CallActivity.this.pipController;
                // If enter() fails, back falls through to collapse and finishes the activity.
                if (controller != null && controller.enter()) {
                    CallActivity.this.leaving = true;
                    return;
                }
                CallActivity.this.collapse();
            }
        };
    }

    /**
     * Keeps minimized and the picture-in-picture controller in step with the mode.
     */
    private final void onModeChanged(boolean inMinimizeMode) {
        ot6<Boolean> minimizedState = this.minimized;
        minimizedState.setValue(Boolean.valueOf(inMinimizeMode));
        CallPipController innerPip = this.pipController;
        if (innerPip != null) {
            innerPip.onModeChanged(inMinimizeMode);
        }
    }

    private final void keepScreenOn(boolean keep) {
        // 128 is FLAG_KEEP_SCREEN_ON
        if (keep) {
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
        // The window flag and the decor view flag are set together so both stay in sync.
        getWindow().getDecorView().setKeepScreenOn(keep);
    }

    private final void collapse() {
        // From API 34 the close transition is registered before finish. Older releases need
        // overridePendingTransition called after finish.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, AnimIds.call_hold, AnimIds.call_slide_out_bottom);
            finish();
        } else {
            finish();
            overridePendingTransition(AnimIds.call_hold, AnimIds.call_slide_out_bottom);
        }
    }

    /**
     * A missing PowerManager counts as screen off, so onStop will then not finish.
     */
    private final boolean isScreenOn() {
        PowerManager systemService = getSystemService(PowerManager.class);
        if (systemService != null) {
            return systemService.isInteractive();
        }
        return false;
    }

    private final void setupPictureInPicture() {
        if (getCallScreenFactory().selector.isRedesignEnabled()
                && isCallPictureInPictureEnabledUseCase().featureToggles.isEnabled(FeatureToggle.CALL_PICTURE_IN_PICTURE)) {
            CallPipController controller = new CallPipController(this, getGetCallStateUseCase(), getGetCurrentUserIdUseCase(), getCallMediaController(), getDispatchers());
            Lifecycle lifecycle = getLifecycle();
            // The controller follows the activity lifecycle through this observer.
            lifecycle.addObserver(controller);
            this.pipController = controller;
        }
    }

    private final void padContainerBySystemBars() {
        View view = findViewById(ResourceIds2.call_fragment_container);
        WeakHashMap<View, atb> viewAnimators = orb.a;
        orb.d.c(view, CallActivity::padContainerBySystemBars$lambda$0);
    }

    /**
     * Pads the legacy call container by the system bar insets. onCreate installs this only when
     * the redesign is off.
     */
    private static final xyb padContainerBySystemBars$lambda$0(View container, xyb insets) {
        q65 bars = insets.a.i(655);
        container.setPadding(bars.a, bars.b, bars.c, bars.d);
        return xyb.b;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the app language.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first because every getter needs it. The locale is set before
        // super.onCreate so restored fragments use it.
        Toothpick.openRootScope().inject(this);
        LocaleUtils.setAppLocale(this, getLanguageRepository().getLanguage());
        super.onCreate(savedInstanceState);
        // Counted only after super.onCreate succeeds; onDestroy takes it back off.
        liveInstances++;
        // 1 is FEATURE_NO_TITLE
        requestWindowFeature(1);
        // Keep the screen on, show over the lock screen and turn the screen on.
        getWindow().addFlags(2621568);
        // Read once here for the bar style and padding. Later checks query the selector again.
        boolean isRedesignRunning = getCallScreenFactory().selector.isRedesignEnabled();
        EdgeToEdgeCompat.setup(this, navigationBarStyle(isRedesignRunning), 1);
        hideStatusBar();
        ThemeApplier.apply(this, getThemeRepository().getTheme());
        getLifecycle().addObserver(new CallProximityController(this, getGetCallStateUseCase(), getObserveAudioDeviceUseCase(), this.minimized, getDispatchers()));
        setupPictureInPicture();
        if (getCallScreenFactory().selector.isRedesignEnabled()) {
            // Only the redesign intercepts back; the legacy screen keeps the default behaviour.
            getOnBackPressedDispatcher().a(this.backCallback, this);
        }
        // Recreation can happen while already in picture-in-picture, so the initial state is taken
        // from the window, not assumed.
        onModeChanged(isInPictureInPictureMode());
        // 0 is AudioManager.STREAM_VOICE_CALL
        setVolumeControlStream(0);
        setContentView(LayoutIds.activity_call);
        // After recreation the FragmentManager restores the fragment, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
            int productionLibId = ResourceIds2.call_fragment_container;
            transaction.d(productionLibId,
                    getCallScreenFactory().selector.isRedesignEnabled() ? new RedesignCallFragment()
                    : new LegacyCallFragment(), null, 1);
            transaction.c();
        }
        if (!isRedesignRunning) {
            padContainerBySystemBars();
        }
    }

    private final soa navigationBarStyle(boolean redesignEnabled) {
        if (redesignEnabled) {
            return new soa(0, 0, 2, new cca(9), null);
        }
        return ((soa.a) null).a(soa.e, 0, 0);
    }

    private final void hideStatusBar() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        yyb.g controller = new yyb(window, decorView).a;
        controller.a(1);
        controller.f();
    }

    @Override
    public void onDestroy() {
        liveInstances--;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.leaving = false;
        keepScreenOn(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause in place keeps the screen on. It is dropped only when leaving or in
        // picture-in-picture.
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
        // A stop while minimized with the screen on finishes the activity. A stop caused by the
        // screen turning off or by a configuration change keeps it.
        if (((Boolean) this.minimized.getValue()).booleanValue() && isScreenOn() && !isChangingConfigurations()) {
            finish();
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Set before the controller sees the hint, so the following onPause drops keep-screen-on.
        this.leaving = true;
        CallPipController controller = this.pipController;
        if (controller != null) {
            controller.onUserLeaveHint();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * True while any instance lies between onCreate and onDestroy.
         */
        public final boolean isRunning() {
            return CallActivity.liveInstances > 0;
        }
    }
}
