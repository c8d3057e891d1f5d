package unnamed;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.encryptionkey.generatekey.GenerateKeyViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

/**
 * Key generation screen. Renders GenerateKeyContent from the view model's store and wires back,
 * key name change and generate to the view model.
 */
public final class GenerateKeyFragment extends ViewModelComposeFragment<GenerateKeyViewModel> {
    public static final int defaultFlags = 0;

    @Override
    public final void Content(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.h(1608705981);
        // Only this is compared. With mask 3, the body is skipped when this is unchanged and the
        // force bit is clear.
        int dirty = (restartComposer.I(this) ? 4 : 2) | changed;
        if (restartComposer.p(dirty & 1, (dirty & 3) != 2)) {
            mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
            ImageEntity state = (ImageEntity) jq.e(((GenerateKeyViewModel) getViewModel()).store, restartComposer);
            GenerateKeyViewModel backModel = getViewModel();
            boolean changed1 = restartComposer.v(backModel);
            Object backAction = restartComposer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each callback is cached and rebuilt only when the view model instance changes or the
            // slot is still empty. This way GenerateKeyContent receives the same function objects
            // across recompositions.
            if (changed1 || backAction == empty) {
                // The name and signature strings identify the bound method. Arity is 0 here and
                // for generate, and 1 for the key name.
                GenerateKeyBackPressedFunction backPressedFunction = new GenerateKeyBackPressedFunction(0, backModel, GenerateKeyViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                restartComposer.q(backPressedFunction);
                backAction = backPressedFunction;
            }
            ed4 function = (ed4) (qh5) backAction;
            GenerateKeyViewModel keyNameModel = getViewModel();
            boolean changed2 = restartComposer.v(keyNameModel);
            Object keyNameAction = restartComposer.u();
            if (changed2 || keyNameAction == empty) {
                KeyNameChangeFunction keyNameChangeFunction = new KeyNameChangeFunction(1, keyNameModel, GenerateKeyViewModel.class, "onKeyNameChange",
                        "onKeyNameChange(Ljava/lang/String;)V", 0);
                restartComposer.q(keyNameChangeFunction);
                keyNameAction = keyNameChangeFunction;
            }
            hd4 function2 = (hd4) (qh5) keyNameAction;
            GenerateKeyViewModel generateModel = getViewModel();
            boolean changed3 = restartComposer.v(generateModel);
            Object generateAction = restartComposer.u();
            if (changed3 || generateAction == empty) {
                GenerateClickFunction generateClickFunction = new GenerateClickFunction(0, generateModel, GenerateKeyViewModel.class, "onGenerateClick", "onGenerateClick()V", 0);
                restartComposer.q(generateClickFunction);
                generateAction = generateClickFunction;
            }
            // Passing 0 leaves GenerateKeyContent to compare every argument itself.
            GenerateKeyContentKt.GenerateKeyContent(state, function, function2, (ed4) (qh5) generateAction, null, restartComposer, 0);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.f scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new FragmentRestartLambda(this, changed, 17);
        }
    }

    @Override
    public final void installModules(Scope scope) {
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        modules[0] = module;
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new ImageEntity(null, false, 3, null)));
        jq.s(new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class))), SideEffectsImpl.class);
        // The module is installed only after both bindings are added.
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        ((GenerateKeyViewModel) getViewModel()).navigator.back();
    }
}
