/*
 * Hosts the clear-chat-history screen. It binds the chat parameters, a default-zone clock, a state
 * store and side-effect handling into the screen's Toothpick scope, then renders ClearHistoryPanel
 * from the view model's state. Each panel callback is a remembered function reference that
 * forwards to this fragment or to the view model, so user actions become state updates there. From
 * onViewCreated, side effects are collected through SideEffectFunction. Date pickers restored by
 * the child fragment manager are found by tag and get their positive-button listener reattached,
 * so a chosen day still reaches onDatePicked.
 */
package io.ralravio.feature.clearhistory;

import android.os.Bundle;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.fragment.app.Fragment;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ClearChatHistoryState;
import unnamed.ClearHistoryComposables;
import unnamed.ComposeStates;
import unnamed.DateField;
import unnamed.ClearHistoryParams;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.RecomposeLambda;
import unnamed.StoreProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.flow.Flow;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class ClearChatHistoryFragment extends ViewModelComposeFragment<ClearChatHistoryViewModel> {

    public static final Companion Companion = new Companion(null);

    /**
     * The chat id from the arguments; resolved only when installModules binds it.
     */
    public final Lazy dispatcherProvider = LazyKt.lazy(() -> new ClearHistoryParams(requireArguments().getInt("chat_id")));

    /**
     * Compose entry point: it reads the view model state via collectState, builds the six
     * callbacks and draws ClearHistoryPanel inside a restart group, so Compose can re-run just
     * this function.
     */
    @Override
    public final void Content(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-1374551088);
        // Bit value 4 marks this fragment as changed since the previous composition and 2 as
        // unchanged; these low bits feed the skip test below and the remember check for the back
        // callback.
        int $dirty = $changed | ($composer.changed(this) ? 4 : 2);
        // When nothing relevant changed, the body is skipped and skipToGroupEnd keeps what was
        // emitted last time.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ClearChatHistoryState state = ComposeStates.collectState(getViewModel().stateHolder, $composer, 0);
            // The back callback is rebuilt only when the fragment instance changed (dirty bits
            // under mask 14 equal 4) or nothing is remembered yet; otherwise the cached reference
            // is passed again, so the argument stays identical across recompositions.
            int invalid$iv = ($dirty & 14) == 4 ? 1 : 0;
            Object cached$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv != 0 || cached$iv == empty) {
                BackPressedFunction onBack = new BackPressedFunction(0, this, ClearChatHistoryFragment.class, "onBackPressed", "onBackPressed()V", 0);
                $composer.updateRememberedValue(onBack);
                cached$iv = onBack;
            }
            Function0 onBack2 = (Function0) ((KFunction) cached$iv);
            ClearChatHistoryViewModel receiver$iv = getViewModel();
            // The view-model callbacks use the same remember pattern, keyed on the view model
            // instance via changedInstance; each rememberedValue call reads the next positional
            // slot, so these blocks must keep this order.
            boolean invalid$iv2 = $composer.changedInstance(receiver$iv);
            Object cached$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || cached$iv2 == empty) {
                PresetClickFunction onPreset = new PresetClickFunction(1, receiver$iv, ClearChatHistoryViewModel.class, "onPresetClick", "onPresetClick(Lio/ralravio/feature/clearhistory/ClearHistoryPreset;)V", 0);
                $composer.updateRememberedValue(onPreset);
                cached$iv2 = onPreset;
            }
            Function1 onPreset2 = (Function1) ((KFunction) cached$iv2);
            ClearChatHistoryViewModel receiver$iv2 = getViewModel();
            boolean invalid$iv3 = $composer.changedInstance(receiver$iv2);
            Object cached$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || cached$iv3 == empty) {
                DateClickFunction onDate = new DateClickFunction(1, receiver$iv2, ClearChatHistoryViewModel.class, "onDateClick", "onDateClick(Lio/ralravio/feature/clearhistory/DateField;)V", 0);
                $composer.updateRememberedValue(onDate);
                cached$iv3 = onDate;
            }
            Function1 onDate2 = (Function1) ((KFunction) cached$iv3);
            ClearChatHistoryViewModel receiver$iv3 = getViewModel();
            boolean invalid$iv4 = $composer.changedInstance(receiver$iv3);
            Object cached$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || cached$iv4 == empty) {
                DeleteClickFunction onDelete = new DeleteClickFunction(0, receiver$iv3, ClearChatHistoryViewModel.class, "onDeleteClick", "onDeleteClick()V", 0);
                $composer.updateRememberedValue(onDelete);
                cached$iv4 = onDelete;
            }
            Function0 onDelete2 = (Function0) ((KFunction) cached$iv4);
            ClearChatHistoryViewModel receiver$iv4 = getViewModel();
            boolean invalid$iv5 = $composer.changedInstance(receiver$iv4);
            Object cached$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || cached$iv5 == empty) {
                ConfirmFunction onConfirm = new ConfirmFunction(0, receiver$iv4, ClearChatHistoryViewModel.class, "onConfirm", "onConfirm()V", 0);
                $composer.updateRememberedValue(onConfirm);
                cached$iv5 = onConfirm;
            }
            Function0 onConfirm2 = (Function0) ((KFunction) cached$iv5);
            ClearChatHistoryViewModel receiver$iv5 = getViewModel();
            boolean invalid$iv6 = $composer.changedInstance(receiver$iv5);
            Object cached$iv6 = $composer.rememberedValue();
            if (invalid$iv6 || cached$iv6 == empty) {
                ConfirmDismissFunction onConfirmDismiss = new ConfirmDismissFunction(0, receiver$iv5, ClearChatHistoryViewModel.class, "onConfirmDismiss", "onConfirmDismiss()V", 0);
                $composer.updateRememberedValue(onConfirmDismiss);
                cached$iv6 = onConfirmDismiss;
            }
            // Callbacks go in a fixed positional order: back, preset, date, delete, confirm,
            // confirm-dismiss; null is passed for the last optional argument.
            ClearHistoryComposables.ClearHistoryPanel(state, onBack2, onPreset2, onDate2, onDelete2, onConfirm2, (Function0) ((KFunction) cached$iv6), null, $composer, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        // If this group can restart, a RecomposeLambda built from this fragment and the original
        // $changed is registered as the scope's restart action.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda(this, $changed, 24));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * Builds one module for this screen's scope and installs it after the parent's modules; it
     * supplies the ClearHistoryParams, Clock, StateHolder and ScreenContext that the view model
     * factory asks its scope for.
     */
    @Override
    public final void installModules(Scope scope) {
        // getClass serves as a null check: a null scope fails here with NullPointerException
        // before any binding is made.
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] moduleArr = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        moduleArr[0] = module;
        // Reading the lazy value is the first point where requireArguments is consulted, so the
        // fragment must have arguments by the time modules are installed; a missing chat_id key
        // gives getInt's default of 0.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(ClearHistoryParams.class))).toInstance((ClearHistoryParams) this.dispatcherProvider.getValue());
        CanBeBound clockBinding = new CanBeNamed<>(Objects.requireNonNull(module.bind(java.time.Clock.class)));
        // The clock uses the device's default zone, so LocalDate.now(clock) in the view model
        // gives the local calendar day, while picker values are converted in UTC.
        Clock systemDefaultZone = Clock.systemDefaultZone();
        systemDefaultZone.getClass();
        clockBinding.toInstance(systemDefaultZone);
        // A new StoreProvider starting from a default ClearChatHistoryState is bound on each
        // install; the view model's constructor then applies the Today preset to it.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new ClearChatHistoryState()));
        ((CanBeBound) new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class)))).getDelegate().to(SideEffectsImpl.class);
        scope.installModules(moduleArr);
    }

    /**
     * Back exits the flow only while the confirm dialog is hidden; while it is shown, the press
     * does nothing here.
     */
    @Override
    public final void onBackPressed() {
        ClearChatHistoryViewModel receiver$iv = getViewModel();
        ClearChatHistoryState currentState = receiver$iv.stateHolder.getState().getValue();
        if (!currentState.isConfirmShown) {
            receiver$iv.router.exit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Null check on view before the super call.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Flow sideEffects = getViewModel().effectHolder.getSideEffects();
        SideEffectFunction sideEffectFunction = new SideEffectFunction(1, this, ClearChatHistoryFragment.class, "handleSideEffect", "handleSideEffect(Lio/ralravio/feature/clearhistory/ClearChatHistorySideEffect;)V", 0);
        // SideEffectFunction receives each effect and shows a MaterialDatePicker for
        // ShowDatePicker.
        collect(sideEffects, sideEffectFunction);
        // After recreation, a picker shown earlier can come back from the child fragment manager
        // without the listener it had, so each DateField's tag is looked up and the listener is
        // added again; the tag must match the one SideEffectFunction uses when showing.
        for (DateField field : DateField.getEntries()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("clear_history_date_picker_" + field.name());
            MaterialDatePicker datePicker = fragment instanceof MaterialDatePicker ? (MaterialDatePicker) fragment : null;
            if (datePicker != null) {
                // Clearing first keeps a second listener from piling up if this runs again on the
                // same picker.
                datePicker.clearOnPositiveButtonClickListeners();
                datePicker.addOnPositiveButtonClickListener(selection -> onDatePicked(field, (Long) selection));
            }
        }
    }

    /**
     * A day picked for From or To (UTC midnight millis, as the picker gives it) replaces that end of
     * the range; the range is then no longer a preset.
     */
    public final void onDatePicked(DateField field, Long selection) {
        // Example: selection 86400000 is midnight UTC one day after the epoch start, giving the
        // LocalDate of that day; converting in UTC keeps the day the picker showed. A null
        // selection fails at longValue.
        LocalDate date = Instant.ofEpochMilli(selection.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
        // From replaces s.from and To replaces s.to; the other end, isClearing and isConfirmShown
        // are kept, and no ordering between from and to is checked here.
        getViewModel().stateHolder.updateState(s -> field == DateField.From
                ? s.copy(date, s.to, null, s.isClearing, s.isConfirmShown)
                : s.copy(s.from, date, null, s.isClearing, s.isConfirmShown));
    }
}
