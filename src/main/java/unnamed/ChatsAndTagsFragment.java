/*
 * Hosts the chats-and-tags screen: installModules binds one shared StateHolder for the scope, and
 * Content reads the view model's current state and hands it, with six callbacks bound to that view
 * model, to ChatsAndTagsContent. Each callback is a function-reference object kept in composition
 * memory and rebuilt only when the view model instance changes or nothing is stored yet. System
 * back presses and the on-screen back callback both end in the view model's onBackPressed, so the
 * two paths behave the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatsAndTagsFragment extends ViewModelComposeFragment<ChatsAndTagsViewModel> {
    public static final int INITIAL_INDEX = 0;

    /**
     * Calls super first so the parent's bindings are in the scope before this screen's module is
     * added; the array holds exactly one module.
     */
    @Override
    public final void installModules(Scope scope) {
        super.installModules(scope);
        Module[] modules = new Module[1];
        Module module = modules[0] = new Module();
        // StateHolder is bound to one StoreProvider instance seeded with a fixed initial
        // ChatsAndTagsState, so every injection in this scope shares that state.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new ChatsAndTagsState()));
        scope.installModules(modules);
    }

    /**
     * Forwards to the same view model method that BackPressedFunction wraps for the on-screen back
     * callback.
     */
    @Override
    public final void onBackPressed() {
        getViewModel().onBackPressed();
    }

    @Override
    public final void Content(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-297871201);
        // Bit value 4 marks this fragment as changed and 2 as unchanged; with $changed 0 and an
        // unchanged fragment, $dirty is 2.
        int $dirty = $changed | (composer.changed(this) ? 4 : 2);
        // With $dirty 2, (2 & 3) == 2 makes the first argument false so the body may be skipped;
        // with $dirty 4 it is true and the body runs.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // State is read once per run of the body and passed first to the content.
            ChatsAndTagsState state$delegate = ComposeStates.collectState(getViewModel().stateStore, composer, 0);
            ChatsAndTagsViewModel viewModel = getViewModel();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object s = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each of the six callbacks takes its own remembered slot, read in this fixed order on
            // every composition; reordering, adding or removing a block would shift which cached
            // object each slot returns.
            if (viewModelChanged || s == empty) {
                // Arity 0 matches the no-argument onBackPressed; the name and JVM signature
                // describe the referenced method to FunctionReferenceImpl.
                s = new BackPressedFunction(0, viewModel, ChatsAndTagsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.updateRememberedValue(s);
            }
            Function0 onBack = (Function0) s;
            ChatsAndTagsViewModel viewModel2 = getViewModel();
            boolean viewModel2Changed = composer.changedInstance(viewModel2);
            Object s2 = composer.rememberedValue();
            if (viewModel2Changed || s2 == empty) {
                s2 = new ShowSectionsCheckedFunction(1, viewModel2, ChatsAndTagsViewModel.class, "onShowSectionsCheckedChange", "onShowSectionsCheckedChange(Z)V", 0);
                composer.updateRememberedValue(s2);
            }
            Function1 onShowSectionsChecked = (Function1) s2;
            ChatsAndTagsViewModel viewModel3 = getViewModel();
            boolean viewModel3Changed = composer.changedInstance(viewModel3);
            Object s3 = composer.rememberedValue();
            if (viewModel3Changed || s3 == empty) {
                s3 = new SectionsClickFunction(0, viewModel3, ChatsAndTagsViewModel.class, "onSectionsClick", "onSectionsClick()V", 0);
                composer.updateRememberedValue(s3);
            }
            Function0 onSectionsClick = (Function0) s3;
            ChatsAndTagsViewModel viewModel4 = getViewModel();
            boolean viewModel4Changed = composer.changedInstance(viewModel4);
            Object s4 = composer.rememberedValue();
            if (viewModel4Changed || s4 == empty) {
                s4 = new ShowTagsCheckedFunction(1, viewModel4, ChatsAndTagsViewModel.class, "onShowTagsCheckedChange", "onShowTagsCheckedChange(Z)V", 0);
                composer.updateRememberedValue(s4);
            }
            Function1 onShowTagsChecked = (Function1) s4;
            ChatsAndTagsViewModel viewModel5 = getViewModel();
            boolean viewModel5Changed = composer.changedInstance(viewModel5);
            Object s5 = composer.rememberedValue();
            if (viewModel5Changed || s5 == empty) {
                s5 = new BackgroundModeCheckedFunction(1, viewModel5, ChatsAndTagsViewModel.class, "onBackgroundModeCheckedChange", "onBackgroundModeCheckedChange(Z)V", 0);
                composer.updateRememberedValue(s5);
            }
            Function1 onBackgroundModeChecked = (Function1) s5;
            ChatsAndTagsViewModel viewModel6 = getViewModel();
            boolean viewModel6Changed = composer.changedInstance(viewModel6);
            Object s6 = composer.rememberedValue();
            // Arity 1 with a String parameter in the signature: the content passes the clicked
            // tag's id, which TagClickFunction casts to String.
            if (viewModel6Changed || s6 == empty) {
                s6 = new TagClickFunction(1, viewModel6, ChatsAndTagsViewModel.class, "onTagClick", "onTagClick(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(s6);
            }
            // Handlers go in the order the content function expects; three are Function1, so
            // swapping them would still compile.
            ChatsAndTagsContentKt.ChatsAndTagsContent(state$delegate, onBack, onShowSectionsChecked, onSectionsClick, onShowTagsChecked, onBackgroundModeChecked, (Function1) s6, null, composer, 0);
        } else {
            // Skipping leaves the previously emitted content in place without rebuilding any
            // callback.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        // A restart lambda capturing this and the original $changed is attached only when endRestartGroup()
        // returns non-null.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeLambda(this, $changed, 22));
        }
    }
}
