package unnamed;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.chat.tooltip.TooltipViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

public final class TooltipFragment extends ViewModelComposeFragment<TooltipViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once on first getValue() and then reused, so the bindings below all see the same
     * TooltipData.
     */
    public final LazyValue lazyValue = LazyFactory.create(new TaskInvoker(this, 24));

    @Override
    public final void Content(androidx.compose.runtime.a aVar, int i) {
        androidx.compose.runtime.c p = aVar.h(800136742);
        // Bit 4 marks that this fragment differs from the previous composition and 2 that it does
        // not; the caller's flags are ORed in.
        int flags = (p.I(this) ? 4 : 2) | i;
        // Skips the body when nothing changed and skipping is allowed; p.B() then keeps the
        // previous output.
        if (p.p(flags & 1, (flags & 3) != 2)) {
            ComposeMarker marker = androidx.compose.runtime.b.a_4;
            TooltipState state = (TooltipState) ComposeStates.collectState(((TooltipViewModel) getViewModel()).state, p);
            boolean changed = (flags & 0xe) == 4;
            // Reuse the remembered back handler unless this fragment instance changed.
            Object remembered = p.u();
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                TooltipBackPressedFunction onBack = new TooltipBackPressedFunction(0, this, TooltipFragment.class, "onBackPressed", "onBackPressed()V", 0);
                p.q(onBack);
                remembered = onBack;
            }
            TooltipScreen.render(state, (Function0) (ReflectedFunction) remembered, null, null, p, 0);
        } else {
            p.B();
        }
        androidx.compose.runtime.f scope = p.Z();
        if (scope != null) {
            // Lets this scope recompose by calling Content again with the same flags.
            scope.d = new RecomposeTask(this, i, 9);
        }
    }

    @Override
    public final void installModules(Scope scope) {
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        modules[0] = module;
        // TooltipData comes from the lazy value, and state starts from a default TooltipState.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(TooltipData.class))).toInstance((TooltipData) lazyValue.getValue());
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new TooltipState(null, 1, null)));
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        ((TooltipViewModel) getViewModel()).router.exit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
