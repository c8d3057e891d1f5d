/*
 * Hosts the debug info screen. installModules binds a state store and a side-effect implementation
 * into the fragment's Toothpick scope, and the view model is resolved from that scope. Content
 * renders DebugInfoScreen from the view model's state and wires eleven function references bound
 * to the view model, remembered across recompositions. Some callbacks, such as close app, only
 * offer a DebugInfoAction. That action comes back through the side-effect stream collected in
 * onViewCreated, and handleAction performs the Android work.
 */
package io.ralravio.feature.settings.debuginfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.DebugInfoScreenKt;
import unnamed.DebugInfoUiState;
import unnamed.ComposeStates;
import unnamed.RecomposeLambda;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import unnamed.ShareIntents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugInfoFragment extends ViewModelComposeFragment<DebugInfoViewModel> {
    public static final int $stable = 0;

    @Override
    public final void Content(Composer modifier, int changed) {
        // Opens a restart group so Compose can identify this function's output and rerun it on its
        // own. The group is closed by endRestartGroup below.
        Composer composer = modifier.startRestartGroup(52178031);
        // Builds the dirty mask: 4 if this fragment instance changed since the last composition, 2
        // if not, merged with the caller's bits. For example, with changed = 0 and an unchanged
        // fragment, dirty = 2.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        // The body runs unless the low two bits equal 2, meaning nothing changed, and Compose
        // allows skipping. dirty = 2 gives 2 & 3 = 2, so the body may be skipped. dirty = 4 gives
        // 0, so it runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Reading the view model's state here subscribes this group to it, so a new state
            // value recomposes it.
            DebugInfoUiState state = ComposeStates.collectState(getViewModel().state, composer, 0);
            DebugInfoViewModel debugInfoViewModel = getViewModel();
            boolean viewModelChanged = composer.changedInstance(debugInfoViewModel);
            // Each rememberedValue call reads the next slot in order. All eleven remember blocks
            // must keep the same sequence and count on every composition, or callbacks would be
            // read from the wrong slots.
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A callback is rebuilt only when the view model instance changed, or when the slot is
            // still empty on first composition. Otherwise the stored reference is reused, so
            // DebugInfoScreen receives the same object each time.
            if (viewModelChanged || value == empty) {
                value = new OnBackPressedFunction(0, debugInfoViewModel, DebugInfoViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.updateRememberedValue(value);
            }
            Function0 onBackPressed = (Function0) value;
            DebugInfoViewModel debugInfoViewModel2 = getViewModel();
            boolean viewModelChanged2 = composer.changedInstance(debugInfoViewModel2);
            Object value2 = composer.rememberedValue();
            if (viewModelChanged2 || value2 == empty) {
                value2 = new OnDropDatabaseFunction(0, debugInfoViewModel2, DebugInfoViewModel.class, "onDropDatabase", "onDropDatabase()V", 0);
                composer.updateRememberedValue(value2);
            }
            Function0 onDropDatabase = (Function0) value2;
            DebugInfoViewModel debugInfoViewModel3 = getViewModel();
            boolean viewModelChanged3 = composer.changedInstance(debugInfoViewModel3);
            Object value3 = composer.rememberedValue();
            if (viewModelChanged3 || value3 == empty) {
                // This callback only offers CloseApp. The process actually ends later, in
                // handleAction.
                value3 = new OnCloseAppFunction(0, debugInfoViewModel3, DebugInfoViewModel.class, "onCloseApp", "onCloseApp()V", 0);
                composer.updateRememberedValue(value3);
            }
            Function0 onCloseApp = (Function0) value3;
            DebugInfoViewModel debugInfoViewModel4 = getViewModel();
            boolean viewModelChanged4 = composer.changedInstance(debugInfoViewModel4);
            Object value4 = composer.rememberedValue();
            if (viewModelChanged4 || value4 == empty) {
                value4 = new OnUpdateAuthFunction(0, debugInfoViewModel4, DebugInfoViewModel.class, "onUpdateAuth", "onUpdateAuth()V", 0);
                composer.updateRememberedValue(value4);
            }
            Function0 onUpdateAuth = (Function0) value4;
            DebugInfoViewModel debugInfoViewModel5 = getViewModel();
            boolean viewModelChanged5 = composer.changedInstance(debugInfoViewModel5);
            Object value5 = composer.rememberedValue();
            if (viewModelChanged5 || value5 == empty) {
                value5 = new OnCopyPushDumpFunction(0, debugInfoViewModel5, DebugInfoViewModel.class, "onCopyPushDump", "onCopyPushDump()V", 0);
                composer.updateRememberedValue(value5);
            }
            Function0 onCopyPushDump = (Function0) value5;
            DebugInfoViewModel debugInfoViewModel6 = getViewModel();
            boolean viewModelChanged6 = composer.changedInstance(debugInfoViewModel6);
            Object value6 = composer.rememberedValue();
            if (viewModelChanged6 || value6 == empty) {
                value6 = new OnDeleteProfileFunction(0, debugInfoViewModel6, DebugInfoViewModel.class, "onDeleteProfile", "onDeleteProfile()V", 0);
                composer.updateRememberedValue(value6);
            }
            Function0 onDeleteProfile = (Function0) value6;
            DebugInfoViewModel debugInfoViewModel7 = getViewModel();
            boolean viewModelChanged7 = composer.changedInstance(debugInfoViewModel7);
            Object value7 = composer.rememberedValue();
            if (viewModelChanged7 || value7 == empty) {
                // Unlike the other callbacks, this one checks isLoading first and does nothing
                // while a share is already in progress.
                value7 = new OnShareDiagnosticsFunction(0, debugInfoViewModel7, DebugInfoViewModel.class, "onShareDiagnostics", "onShareDiagnostics()V", 0);
                composer.updateRememberedValue(value7);
            }
            Function0 onShareDiagnostics = (Function0) value7;
            DebugInfoViewModel debugInfoViewModel8 = getViewModel();
            boolean viewModelChanged8 = composer.changedInstance(debugInfoViewModel8);
            Object value8 = composer.rememberedValue();
            if (viewModelChanged8 || value8 == empty) {
                value8 = new OnRemoveLogsFunction(0, debugInfoViewModel8, DebugInfoViewModel.class, "onRemoveLogs", "onRemoveLogs()V", 0);
                composer.updateRememberedValue(value8);
            }
            Function0 onRemoveLogs = (Function0) value8;
            DebugInfoViewModel debugInfoViewModel9 = getViewModel();
            boolean viewModelChanged9 = composer.changedInstance(debugInfoViewModel9);
            Object value9 = composer.rememberedValue();
            if (viewModelChanged9 || value9 == empty) {
                value9 = new OnEditServerAddressFunction(0, debugInfoViewModel9, DebugInfoViewModel.class, "onEditServerAddress", "onEditServerAddress()V", 0);
                composer.updateRememberedValue(value9);
            }
            Function0 onEditServerAddress = (Function0) value9;
            DebugInfoViewModel debugInfoViewModel10 = getViewModel();
            boolean viewModelChanged10 = composer.changedInstance(debugInfoViewModel10);
            Object value10 = composer.rememberedValue();
            if (viewModelChanged10 || value10 == empty) {
                value10 = new OnFeatureTogglesFunction(0, debugInfoViewModel10, DebugInfoViewModel.class, "onFeatureToggles", "onFeatureToggles()V", 0);
                composer.updateRememberedValue(value10);
            }
            Function0 onFeatureToggles = (Function0) value10;
            DebugInfoViewModel debugInfoViewModel11 = getViewModel();
            boolean viewModelChanged11 = composer.changedInstance(debugInfoViewModel11);
            Object value11 = composer.rememberedValue();
            if (viewModelChanged11 || value11 == empty) {
                value11 = new OnChangelogFunction(0, debugInfoViewModel11, DebugInfoViewModel.class, "onChangelog", "onChangelog()V", 0);
                composer.updateRememberedValue(value11);
            }
            // Callbacks are passed by position, so their order must match DebugInfoScreen's
            // parameter list. The changelog callback is the eleventh and is passed straight from
            // its slot.
            DebugInfoScreenKt.DebugInfoScreen(state, onBackPressed, onDropDatabase, onCloseApp, onUpdateAuth, onCopyPushDump, onDeleteProfile, onShareDiagnostics, onRemoveLogs, onEditServerAddress, onFeatureToggles, (Function0) value11, null, composer, 0, 0);
        } else {
            // Nothing relevant changed, so the previously emitted UI is kept as it is.
            composer.skipToGroupEnd();
        }
        // When Compose returns a restart scope, it is given a lambda that calls Content again with
        // the same changed bits, so this group can recompose by itself.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeLambda(this, changed, 3));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every side effect the view model offers is routed to handleAction. The lambda returns
        // Unit because the callback is a Kotlin function type.
        collect(getViewModel().effects.getSideEffects(), action -> {
            handleAction(action);
            return Unit.INSTANCE;
        });
    }

    /**
     * CloseApp ends the process; ShareLogs offers the diagnostics archive to other apps;
     * CopyToClipboard puts the text on the clipboard; ShowMessage shows a toast.
     */
    private void handleAction(DebugInfoAction action) {
        // CloseApp is a singleton, so equality with the shared instance identifies it. An action
        // of any type not checked below falls through and is ignored.
        if (action.equals(DebugInfoAction.CloseApp.instance)) {
            // Ends the whole JVM process with a nonzero status; System.exit does not return, so
            // nothing after it runs.
            System.exit(-1);
        } else if (action instanceof DebugInfoAction.ShareLogs) {
            Context context = requireContext();
            // The file is offered with the zip MIME type. When the helper returns null, nothing is
            // shown and the action is dropped.
            Intent shareIntent = ShareIntents.createShareIntent(context, ((DebugInfoAction.ShareLogs) action).file, "application/zip");
            if (shareIntent != null) {
                // A chooser with no title makes the system ask the user which app should receive
                // the archive.
                context.startActivity(Intent.createChooser(shareIntent, null));
            }
        } else if (action instanceof DebugInfoAction.CopyToClipboard) {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Sets the primary clip as plain text labelled dump, replacing whatever was on the
            // clipboard before.
            clipboard.setPrimaryClip(ClipData.newPlainText("dump", ((DebugInfoAction.CopyToClipboard) action).text));
        } else if (action instanceof DebugInfoAction.ShowMessage) {
            // The message is resolved against the fragment's resources, which requires the
            // fragment to be attached when the effect arrives.
            String text = ((DebugInfoAction.ShowMessage) action).text.resolve(getResources());
            Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void installModules(Scope scope) {
        // The base class's modules are installed first; this module then adds the screen's own
        // bindings on top.
        super.installModules(scope);
        toothpick.config.Module module = new toothpick.config.Module();
        // Binds StateHolder to a StoreProvider seeded with a default DebugInfoUiState.
        // DebugInfoViewModel__Factory reads this binding for the view model's state, so it must be
        // installed before the view model is requested.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new DebugInfoUiState()));
        ((CanBeBound) new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class)))).getDelegate()
                .to(SideEffectsImpl.class);
        // ScreenContext is bound to the SideEffectsImpl class, so asking the scope for
        // ScreenContext yields that implementation. The view model takes it as its first
        // constructor argument.
        toothpick.config.Module[] modules = {module};
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        // Does the same as the on-screen back callback and exits through the view model's router.
        getViewModel().router.exit();
    }
}
