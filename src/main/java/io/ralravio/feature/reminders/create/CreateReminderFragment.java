/*
 * Hosts the create-reminder screen: it installs the bindings the view model needs, renders
 * ReminderScreen from the store's state, and turns side effects into picker dialogs.
 * installModules must run before the view model is built, because its factory resolves the state
 * holder, side-effect context and params from this scope. Content collects the state and gives
 * ReminderScreen remembered handler objects that call back into the fragment or the view model.
 * onViewCreated subscribes to side effects, and SideEffectHandler shows them as date and time
 * pickers whose results update the same store.
 */
package io.ralravio.feature.reminders.create;

import android.os.Bundle;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.CreateReminderState;
import unnamed.ComposeStates;
import unnamed.CreateReminderParams;
import unnamed.RecomposeLambda;
import unnamed.ReminderScreen;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateReminderFragment extends ViewModelComposeFragment<CreateReminderViewModel> {

    public static final Companion companion = new Companion(null);
    /**
     * Built on first use, which is in installModules. requireArguments throws if the fragment has
     * no arguments, and Bundle.getInt yields 0 for a missing "chat_id" or "post_no" key.
     */
    public final Lazy presets$delegate = LazyKt.lazy(() -> new CreateReminderParams(requireArguments().getInt("chat_id"), requireArguments().getInt("post_no")));

    @Override
    public final void installModules(Scope scope) {
        super.installModules(scope);
        Module[] moduleArr = new Module[1];
        Module module = new Module();
        new CanBeNamed(module.bind(CreateReminderParams.class)).toInstance(this.presets$delegate.getValue());
        // Each installation gets a new store seeded with a fresh CreateReminderState, so no state
        // is shared with an earlier screen instance.
        new CanBeNamed(module.bind(StateHolder.class)).toInstance(new StoreProvider(new CreateReminderState()));
        ((CanBeBound) new CanBeNamed(module.bind(ScreenContext.class))).getDelegate().to(SideEffectsImpl.class);
        moduleArr[0] = module;
        scope.installModules(moduleArr);
    }

    @Override
    public final void onBackPressed() {
        getViewModel().router.exit();
    }

    @Override
    public final void Content(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1672322512);
        // Bit flags: whether this fragment instance changed since the last composition
        int dirty = (composerImpl.changed(this) ? 4 : 2) | i;
        int unchanged = 0;
        // When the low two bits of dirty equal 2, no parameter is marked changed, and Compose may
        // skip the body and jump to the group end.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CreateReminderState state = ComposeStates.collectState(getViewModel().store, composerImpl, 0);
            // This is 1 only when changed(this) was true and i sets neither bit 2 nor bit 8.
            // Example: dirty 4 gives 1, and the back handler is rebuilt for the new receiver.
            int fragmentChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            // The five rememberedValue reads happen in a fixed order because Compose matches
            // remembered slots by position. Reordering them, or skipping one, would hand a stored
            // handler to the wrong parameter.
            Object backPressedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged != 0 || backPressedValue == empty) {
                backPressedValue = new BackPressedHandler(0, this, CreateReminderFragment.class, "onBackPressed", "onBackPressed()V", 0);
                composerImpl.updateRememberedValue(backPressedValue);
            }
            Function0 backPressedHandler = (Function0) backPressedValue;
            CreateReminderViewModel presetViewModel = getViewModel();
            boolean presetViewModelChanged = composerImpl.changedInstance(presetViewModel);
            Object presetValue = composerImpl.rememberedValue();
            // A handler is recreated only when the view model instance changes or its slot is
            // empty. Recomposition therefore passes the same function objects to ReminderScreen.
            if (presetViewModelChanged || presetValue == empty) {
                presetValue = new PresetSelectedHandler(1, presetViewModel, CreateReminderViewModel.class, "onPresetClick", "onPresetClick(Lio/ralravio/feature/reminders/create/ReminderPreset;)V", 0);
                composerImpl.updateRememberedValue(presetValue);
            }
            Function1 presetSelectedHandler = (Function1) presetValue;
            CreateReminderViewModel dateViewModel = getViewModel();
            boolean dateViewModelChanged = composerImpl.changedInstance(dateViewModel);
            Object dateValue = composerImpl.rememberedValue();
            if (dateViewModelChanged || dateValue == empty) {
                dateValue = new DateClickHandler(0, dateViewModel, CreateReminderViewModel.class, "onDateClick", "onDateClick()V", 0);
                composerImpl.updateRememberedValue(dateValue);
            }
            Function0 dateClickHandler = (Function0) dateValue;
            CreateReminderViewModel timeViewModel = getViewModel();
            boolean timeViewModelChanged = composerImpl.changedInstance(timeViewModel);
            Object timeValue = composerImpl.rememberedValue();
            if (timeViewModelChanged || timeValue == empty) {
                timeValue = new TimeClickHandler(0, timeViewModel, CreateReminderViewModel.class, "onTimeClick", "onTimeClick()V", 0);
                composerImpl.updateRememberedValue(timeValue);
            }
            Function0 timeClickHandler = (Function0) timeValue;
            CreateReminderViewModel createViewModel = getViewModel();
            boolean createViewModelChanged = composerImpl.changedInstance(createViewModel);
            Object createValue = composerImpl.rememberedValue();
            if (createViewModelChanged || createValue == empty) {
                createValue = new CreateClickHandler(0, createViewModel, CreateReminderViewModel.class, "onCreateClick", "onCreateClick()V", 0);
                composerImpl.updateRememberedValue(createValue);
            }
            Function0 createClickHandler = (Function0) createValue;
            ReminderScreen.Screen(state, backPressedHandler, presetSelectedHandler, dateClickHandler, timeClickHandler, createClickHandler, null, composerImpl, CreateReminderState.DEFAULT_MASK);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // A null restart scope means nothing read in this composition can invalidate it, so no
        // restart lambda is registered.
        if (restartScope == null) {
            return;
        }
        // On invalidation, Compose re-runs Content through this lambda with the same i.
        restartScope.updateScope(new RecomposeLambda(this, i, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each side effect the view model emits goes to handleSideEffect via SideEffectHandler,
        // which opens pickers on this fragment's child fragment manager.
        collect(getViewModel().effects.getSideEffects(), new SideEffectHandler(1, this, CreateReminderFragment.class, "handleSideEffect", "handleSideEffect(Lio/ralravio/feature/reminders/create/CreateReminderSideEffect;)V", 0));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
