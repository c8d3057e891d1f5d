/*
 * Compose fragment for a tooltip screen backed by TooltipViewModel. installModules puts two
 * bindings into the DI scope: a TooltipConfig built lazily from the "tooltip" argument, and a
 * state holder seeded with an empty TooltipContent. Content collects the view model's state and
 * renders TooltipView with a remembered back handler. Back presses exit through the view model's
 * router.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.chat.tooltip.TooltipViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TooltipFragment extends ViewModelComposeFragment<TooltipViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once on first getValue() and then reused, so the bindings below all see the same
     * TooltipConfig.
     */
    public final Lazy lazyValue = LazyKt.lazy(() -> {
        String tooltip = requireArguments().getString("tooltip");
        // A missing argument gives an empty tooltip string rather than null.
        return new TooltipConfig(tooltip == null ? "" : tooltip);
    });

    @Override
    public final void Content(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(800136742);
        // Records 4 when this fragment instance differs from the last composition and 2 when it
        // does not, then ORs in the caller's flags.
        int flags = ($composer.changed(this) ? 4 : 2) | $changed;
        // Skips the body when nothing changed and skipping is allowed; $composer.skipToGroupEnd() then keeps the
        // previous output.
        if ($composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TooltipContent state = ComposeStates.collectState(getViewModel().state, $composer, 0);
            // Only the change bit for this (mask 0xe equal to 4) forces a new back handler.
            boolean changed = (flags & 0xe) == 4;
            // Reuse the remembered back handler unless this fragment instance changed.
            Object remembered = $composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Wraps this::onBackPressed as a function object that TooltipView can call.
                TooltipBackPressedFunction onBack = new TooltipBackPressedFunction(0, this, TooltipFragment.class, "onBackPressed", "onBackPressed()V", 0);
                $composer.updateRememberedValue(onBack);
                remembered = onBack;
            }
            TooltipViewKt.TooltipView(state, (Function0) remembered, null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers how to rerun Content on recomposition, with this fragment and the original
            // $changed flags.
            scope.updateScope(new RecomposeLambda(this, $changed, 9));
        }
    }

    @Override
    public final void installModules(Scope scope) {
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        modules[0] = module;
        // Resolving the lazy here calls requireArguments, so arguments must be set before modules
        // are installed.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(TooltipConfig.class))).toInstance((TooltipConfig) lazyValue.getValue());
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new TooltipContent()));
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        getViewModel().router.exit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
