/*
 * Hosts a Compose screen backed by a GenerateKeyViewModel. installModules seeds the fragment's DI
 * scope with a StateHolder bound to a StoreProvider that starts from a default GenerateKeyState,
 * and binds ScreenContext to SideEffectsImpl. Content collects the view model's stateHolder state
 * and hands GenerateKeyContent three function references to the view model's onBackPressed,
 * onKeyNameChange and onGenerateClick. Each reference is remembered in the composition and rebuilt
 * only when the view model instance changes. The fragment's own onBackPressed exits through the
 * view model's flowRouter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GenerateKeyFragment extends ViewModelComposeFragment<GenerateKeyViewModel> {
    public static final int defaultFlags = 0;

    @Override
    public final void Content(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1608705981);
        // 4 marks this fragment as changed and 2 as unchanged, merged with the caller's bits. For
        // example, an unchanged fragment with changed 0 gives dirty 2; (2 & 3) == 2 then makes
        // shouldExecute's first argument false, so the body may be skipped.
        int dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            GenerateKeyState state = ComposeStates.collectState(getViewModel().stateHolder, restartComposer, 0);
            GenerateKeyViewModel backModel = getViewModel();
            boolean changed1 = restartComposer.changedInstance(backModel);
            // The three remembered slots are read in a fixed order: back, then key name, then
            // generate. Compose matches remembered slots by position, so that order must stay the
            // same on every recomposition.
            Object backAction = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Empty marks a slot never written, so the reference is built on first
            // composition and afterwards only when changedInstance reports a different view model.
            if (changed1 || backAction == empty) {
                GenerateKeyBackPressedFunction backPressedFunction = new GenerateKeyBackPressedFunction(0, backModel, GenerateKeyViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                restartComposer.updateRememberedValue(backPressedFunction);
                backAction = backPressedFunction;
            }
            Function0 function = (Function0) backAction;
            GenerateKeyViewModel keyNameModel = getViewModel();
            boolean changed2 = restartComposer.changedInstance(keyNameModel);
            Object keyNameAction = restartComposer.rememberedValue();
            if (changed2 || keyNameAction == empty) {
                KeyNameChangeFunction keyNameChangeFunction = new KeyNameChangeFunction(1, keyNameModel, GenerateKeyViewModel.class, "onKeyNameChange",
                        "onKeyNameChange(Ljava/lang/String;)V", 0);
                restartComposer.updateRememberedValue(keyNameChangeFunction);
                keyNameAction = keyNameChangeFunction;
            }
            Function1 function2 = (Function1) keyNameAction;
            GenerateKeyViewModel generateModel = getViewModel();
            boolean changed3 = restartComposer.changedInstance(generateModel);
            Object generateAction = restartComposer.rememberedValue();
            if (changed3 || generateAction == empty) {
                GenerateClickFunction generateClickFunction = new GenerateClickFunction(0, generateModel, GenerateKeyViewModel.class, "onGenerateClick", "onGenerateClick()V", 0);
                restartComposer.updateRememberedValue(generateClickFunction);
                generateAction = generateClickFunction;
            }
            GenerateKeyContentKt.GenerateKeyContent(state, function, function2, (Function0) generateAction, null, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The scope is non-null when this group can be recomposed on its own; it receives this
        // fragment and the caller's original changed bits.
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(this, changed, 17));
        }
    }

    @Override
    public final void installModules(Scope scope) {
        // getClass() on a null scope throws NullPointerException before the parent's modules are
        // installed.
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        modules[0] = module;
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new GenerateKeyState()));
        ((CanBeBound) new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class)))).getDelegate()
                .to(SideEffectsImpl.class);
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        getViewModel().flowRouter.exit();
    }
}
