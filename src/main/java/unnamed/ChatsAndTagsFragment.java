package unnamed;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

/**
 * Compose screen for chats and tags, backed by ChatsAndTagsViewModel; back presses are forwarded
 * to the view model.
 */
public final class ChatsAndTagsFragment extends ViewModelComposeFragment<ChatsAndTagsViewModel> {
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void installModules(Scope scope) {
        // The parent's modules are installed first; this scope then adds one module binding
        // StateHolder.
        super.installModules(scope);
        Module[] modules = new Module[1];
        Module module = modules[0] = new Module();
        // StateHolder is bound to one DefaultStateHolder instance seeded with a fixed initial
        // ChatsAndTagsState, so every injection in this scope shares that state.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new DefaultStateHolder(new ChatsAndTagsState(false, false, 0, false, false, false, false, null, 255, null)));
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        getViewModel().onBackPressed();
    }

    @Override
    public final void Content(androidx.compose.runtime.a $composer, int $changed) {
        androidx.compose.runtime.c composer = $composer.h(-297871201);
        int $dirty = $changed | (composer.I(this) ? 4 : 2);
        if (composer.p($dirty & 1, ($dirty & 3) != 2)) {
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            // State is read from the view model's stateStore, the same store the handlers below
            // update.
            ChatsAndTagsState state$delegate = (ChatsAndTagsState) StateCollector.collectState(getViewModel().stateStore, composer);
            ChatsAndTagsViewModel viewModel = getViewModel();
            boolean viewModelChanged = composer.v(viewModel);
            Object s = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each handler is built only when the view model differs or the slot holds the empty
            // marker; otherwise the instance from the composer is reused, keeping references
            // stable across passes.
            if (viewModelChanged || s == empty) {
                s = new BackPressedFunction(0, viewModel, ChatsAndTagsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.q(s);
            }
            Action0 function03 = (Action0) ((Continuation2) s);
            ChatsAndTagsViewModel viewModel2 = getViewModel();
            boolean viewModel2Changed = composer.v(viewModel2);
            Object s2 = composer.u();
            if (viewModel2Changed || s2 == empty) {
                s2 = new ShowSectionsCheckedFunction(1, viewModel2, ChatsAndTagsViewModel.class, "onShowSectionsCheckedChange", "onShowSectionsCheckedChange(Z)V", 0);
                composer.q(s2);
            }
            Action1 function16 = (Action1) ((Continuation2) s2);
            ChatsAndTagsViewModel viewModel3 = getViewModel();
            boolean viewModel3Changed = composer.v(viewModel3);
            Object s3 = composer.u();
            if (viewModel3Changed || s3 == empty) {
                s3 = new SectionsClickFunction(0, viewModel3, ChatsAndTagsViewModel.class, "onSectionsClick", "onSectionsClick()V", 0);
                composer.q(s3);
            }
            Action0 function04 = (Action0) ((Continuation2) s3);
            ChatsAndTagsViewModel viewModel4 = getViewModel();
            boolean viewModel4Changed = composer.v(viewModel4);
            Object s4 = composer.u();
            if (viewModel4Changed || s4 == empty) {
                s4 = new ShowTagsCheckedFunction(1, viewModel4, ChatsAndTagsViewModel.class, "onShowTagsCheckedChange", "onShowTagsCheckedChange(Z)V", 0);
                composer.q(s4);
            }
            Action1 function17 = (Action1) ((Continuation2) s4);
            ChatsAndTagsViewModel viewModel5 = getViewModel();
            boolean viewModel5Changed = composer.v(viewModel5);
            Object s5 = composer.u();
            if (viewModel5Changed || s5 == empty) {
                s5 = new BackgroundModeCheckedFunction(1, viewModel5, ChatsAndTagsViewModel.class, "onBackgroundModeCheckedChange", "onBackgroundModeCheckedChange(Z)V", 0);
                composer.q(s5);
            }
            Action1 function18 = (Action1) ((Continuation2) s5);
            ChatsAndTagsViewModel viewModel6 = getViewModel();
            boolean viewModel6Changed = composer.v(viewModel6);
            Object s6 = composer.u();
            if (viewModel6Changed || s6 == empty) {
                s6 = new TagClickFunction(1, viewModel6, ChatsAndTagsViewModel.class, "onTagClick", "onTagClick(Ljava/lang/String;)V", 0);
                composer.q(s6);
            }
            // Handlers go in the order the content function expects; three are Action1, so
            // swapping them would still compile.
            ChatsAndTagsScreen.ChatsAndTagsContent(state$delegate, function03, function16, function04, function17, function18, (Action1) ((Continuation2) s6), null, composer, 0);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f f0 = composer.Z();
        // A restart lambda capturing this and the original $changed is attached only when Z()
        // returns non-null.
        if (f0 != null) {
            f0.d = new ComposableRestartLambda(this, $changed, 22);
        }
    }
}
