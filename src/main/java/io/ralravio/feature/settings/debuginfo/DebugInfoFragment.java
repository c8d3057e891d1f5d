package io.ralravio.feature.settings.debuginfo;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ComposeModifier;
import unnamed.DebugInfoScreenKt;
import unnamed.DebugInfoUiState;
import unnamed.IntKeyedCallback;
import unnamed.NoArgFunction;
import unnamed.RecomposeCallback;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import unnamed.SwitchingFunction2;

/**
 * Compose screen for debug info. It wires eleven view model handlers to DebugInfoScreen and
 * forwards the view model's side effects.
 */
public final class DebugInfoFragment extends ViewModelComposeFragment<DebugInfoViewModel> {
    public static final int $stable = 0;

    @Override
    public final void Content(androidx.compose.runtime.a modifier, int changed) {
        androidx.compose.runtime.c composer = modifier.h(52178031);
        // Four or two is ORed into the caller's flags. Example: with changed = 0 and the two
        // branch, dirty is 2, (dirty & 3) equals 2, and the second argument is false.
        int dirty = (composer.I(this) ? 4 : 2) | changed;
        if (composer.p(dirty & 1, (dirty & 3) != 2)) {
            ComposeModifier runtimeModifier = androidx.compose.runtime.b.a_4;
            DebugInfoUiState state = (DebugInfoUiState) IntKeyedCallback.collectAsState(getViewModel().state, composer);
            DebugInfoViewModel debugInfoViewModel = getViewModel();
            boolean viewModelChanged = composer.v(debugInfoViewModel);
            Object value = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The handler is rebuilt only if the view model changed or no value is stored yet (the
            // empty marker). The same pattern repeats for each handler below.
            if (viewModelChanged || value == empty) {
                // Arity 0 and the name and signature strings describe the bound method. They must
                // match the method the function class calls.
                value = new OnBackPressedFunction(0, debugInfoViewModel, DebugInfoViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.q(value);
            }
            NoArgFunction onBackPressed = (NoArgFunction) value;
            DebugInfoViewModel debugInfoViewModel2 = getViewModel();
            boolean viewModelChanged2 = composer.v(debugInfoViewModel2);
            Object value2 = composer.u();
            if (viewModelChanged2 || value2 == empty) {
                value2 = new OnDropDatabaseFunction(0, debugInfoViewModel2, DebugInfoViewModel.class, "onDropDatabase", "onDropDatabase()V", 0);
                composer.q(value2);
            }
            NoArgFunction onDropDatabase = (NoArgFunction) value2;
            DebugInfoViewModel debugInfoViewModel3 = getViewModel();
            boolean viewModelChanged3 = composer.v(debugInfoViewModel3);
            Object value3 = composer.u();
            if (viewModelChanged3 || value3 == empty) {
                value3 = new OnCloseAppFunction(0, debugInfoViewModel3, DebugInfoViewModel.class, "onCloseApp", "onCloseApp()V", 0);
                composer.q(value3);
            }
            NoArgFunction onCloseApp = (NoArgFunction) value3;
            DebugInfoViewModel debugInfoViewModel4 = getViewModel();
            boolean viewModelChanged4 = composer.v(debugInfoViewModel4);
            Object value4 = composer.u();
            if (viewModelChanged4 || value4 == empty) {
                value4 = new OnUpdateAuthFunction(0, debugInfoViewModel4, DebugInfoViewModel.class, "onUpdateAuth", "onUpdateAuth()V", 0);
                composer.q(value4);
            }
            NoArgFunction onUpdateAuth = (NoArgFunction) value4;
            DebugInfoViewModel debugInfoViewModel5 = getViewModel();
            boolean viewModelChanged5 = composer.v(debugInfoViewModel5);
            Object value5 = composer.u();
            if (viewModelChanged5 || value5 == empty) {
                value5 = new OnCopyPushDumpFunction(0, debugInfoViewModel5, DebugInfoViewModel.class, "onCopyPushDump", "onCopyPushDump()V", 0);
                composer.q(value5);
            }
            NoArgFunction onCopyPushDump = (NoArgFunction) value5;
            DebugInfoViewModel debugInfoViewModel6 = getViewModel();
            boolean viewModelChanged6 = composer.v(debugInfoViewModel6);
            Object value6 = composer.u();
            if (viewModelChanged6 || value6 == empty) {
                value6 = new OnDeleteProfileFunction(0, debugInfoViewModel6, DebugInfoViewModel.class, "onDeleteProfile", "onDeleteProfile()V", 0);
                composer.q(value6);
            }
            NoArgFunction onDeleteProfile = (NoArgFunction) value6;
            DebugInfoViewModel debugInfoViewModel7 = getViewModel();
            boolean viewModelChanged7 = composer.v(debugInfoViewModel7);
            Object value7 = composer.u();
            if (viewModelChanged7 || value7 == empty) {
                value7 = new OnShareDiagnosticsFunction(0, debugInfoViewModel7, DebugInfoViewModel.class, "onShareDiagnostics", "onShareDiagnostics()V", 0);
                composer.q(value7);
            }
            NoArgFunction onShareDiagnostics = (NoArgFunction) value7;
            DebugInfoViewModel debugInfoViewModel8 = getViewModel();
            boolean viewModelChanged8 = composer.v(debugInfoViewModel8);
            Object value8 = composer.u();
            if (viewModelChanged8 || value8 == empty) {
                value8 = new OnRemoveLogsFunction(0, debugInfoViewModel8, DebugInfoViewModel.class, "onRemoveLogs", "onRemoveLogs()V", 0);
                composer.q(value8);
            }
            NoArgFunction onRemoveLogs = (NoArgFunction) value8;
            DebugInfoViewModel debugInfoViewModel9 = getViewModel();
            boolean viewModelChanged9 = composer.v(debugInfoViewModel9);
            Object value9 = composer.u();
            if (viewModelChanged9 || value9 == empty) {
                value9 = new OnEditServerAddressFunction(0, debugInfoViewModel9, DebugInfoViewModel.class, "onEditServerAddress", "onEditServerAddress()V", 0);
                composer.q(value9);
            }
            NoArgFunction onEditServerAddress = (NoArgFunction) value9;
            DebugInfoViewModel debugInfoViewModel10 = getViewModel();
            boolean viewModelChanged10 = composer.v(debugInfoViewModel10);
            Object value10 = composer.u();
            if (viewModelChanged10 || value10 == empty) {
                value10 = new OnFeatureTogglesFunction(0, debugInfoViewModel10, DebugInfoViewModel.class, "onFeatureToggles", "onFeatureToggles()V", 0);
                composer.q(value10);
            }
            NoArgFunction onFeatureToggles = (NoArgFunction) value10;
            DebugInfoViewModel debugInfoViewModel11 = getViewModel();
            boolean viewModelChanged11 = composer.v(debugInfoViewModel11);
            Object value11 = composer.u();
            if (viewModelChanged11 || value11 == empty) {
                value11 = new OnChangelogFunction(0, debugInfoViewModel11, DebugInfoViewModel.class, "onChangelog", "onChangelog()V", 0);
                composer.q(value11);
            }
            // Handlers are positional. Their order must match the DebugInfoScreen parameters, and
            // swapping two would wire a button to the wrong action.
            DebugInfoScreenKt.DebugInfoScreen(state, onBackPressed, onDropDatabase, onCloseApp, onUpdateAuth, onCopyPushDump, onDeleteProfile, onShareDiagnostics, onRemoveLogs, onEditServerAddress, onFeatureToggles, (NoArgFunction) value11, null, composer, 0, 0);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f restartScope = composer.Z();
        if (restartScope != null) {
            // The restart callback gets the caller's original changed flags, not dirty.
            restartScope.d = new RecomposeCallback(this, changed, 3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated. Effects such as CloseApp offered by the view model reach
        // this collector.
        collectFlow(getViewModel().effects.getSideEffects(), new SwitchingFunction2(this, 0));
    }

    @Override
    public final void installModules(Scope scope) {
        // The parent's modules are installed first, then this screen's bindings are added on top.
        super.installModules(scope);
        toothpick.config.Module module = new toothpick.config.Module();
        // The fixed initial DebugInfoUiState is bound as the StateHolder that
        // DebugInfoViewModel__Factory resolves.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new DebugInfoUiState(null, false, 3, null)));
        // ScreenContext is bound to SideEffectsImpl, giving the view model its effects channel.
        IntKeyedCallback.bindDelegate(new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class))), SideEffectsImpl.class);
        toothpick.config.Module[] modules = {module};
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        // Same call as OnBackPressedFunction.invoke. Keep the system back and the on-screen back
        // in step.
        getViewModel().router.addDefaultStep();
    }
}
