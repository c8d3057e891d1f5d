/*
 * Compose fragment that renders PostEditorsScreen from its view model's state. It reads serialized
 * arguments lazily and binds them, along with a fresh state store, into its Toothpick scope.
 * Content keeps three callback references across recompositions and rebuilds each only when its
 * receiver changes. Back presses exit through the view model's router.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.chat.editors.PostEditorsViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostEditorsFragment extends ViewModelComposeFragment<PostEditorsViewModel> {
    public static final PostEditorsCompanion Companion = new PostEditorsCompanion(null);

    /**
     * The argument is read under the key "arguments" on the first getValue, which installModules
     * triggers. requireArguments throws IllegalStateException when no arguments bundle is set.
     */
    public final Lazy<PostEditorsArgs> lazyHolder = LazyKt.lazy(() -> (PostEditorsArgs) requireArguments().getSerializable("arguments"));

    @Override
    public final void Content(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1911316585);
        // 4 means this fragment differs from the previous composition and 2 means it is the same;
        // ORing in changed keeps the caller's bits.
        int dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
        // The body may be skipped only when the low two bits equal 2. For example, changed 0 with
        // the same fragment gives 2 and allows a skip, while a new fragment gives 4 and forces
        // execution.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PostEditorsUiState postEditorsUiState = ComposeStates.collectState(getViewModel().state, restartComposer, 0);
            // Set when this fragment instance differs from the one of the last composition.
            boolean fragmentChanged = (dirty & 0xe) == 4;
            // Each rememberedValue call reads the next slot in order, and Empty marks a slot never
            // written. The three remember blocks must keep their order.
            Object onBackPressedCallback = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || onBackPressedCallback == empty) {
                onBackPressedCallback = new OnBackPressedReference(0, this, PostEditorsFragment.class, "onBackPressed", "onBackPressed()V", 0);
                restartComposer.updateRememberedValue(onBackPressedCallback);
            }
            Function0 function0 = (Function0) onBackPressedCallback;
            PostEditorsViewModel viewModel = getViewModel();
            // changedInstance compares by identity, so only a different view model instance
            // rebuilds the reference bound to it.
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object onShowMoreCallback = restartComposer.rememberedValue();
            if (viewModelChanged || onShowMoreCallback == empty) {
                onShowMoreCallback = new ShowMoreClickReference(0, viewModel, PostEditorsViewModel.class, "onShowMoreClick", "onShowMoreClick()V", 0);
                restartComposer.updateRememberedValue(onShowMoreCallback);
            }
            Function0 function02 = (Function0) onShowMoreCallback;
            PostEditorsViewModel viewModel2 = getViewModel();
            boolean viewModel2Changed = restartComposer.changedInstance(viewModel2);
            Object onUserCallback = restartComposer.rememberedValue();
            if (viewModel2Changed || onUserCallback == empty) {
                // Arity 1: this reference takes the user id as its single argument.
                onUserCallback = new UserClickReference(1, viewModel2, PostEditorsViewModel.class, "onUserClick", "onUserClick(I)V", 0);
                restartComposer.updateRememberedValue(onUserCallback);
            }
            PostEditorsScreenKt.PostEditorsScreen(postEditorsUiState, function0, function02, (Function1) onUserCallback, null, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted later, so a RecomposeLambda built
        // from this fragment and changed is registered to rerun it.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(this, changed, 11));
        }
    }

    @Override
    public final void installModules(Scope scope) {
        // getClass() makes a null scope fail with NullPointerException before anything is
        // installed.
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        modules[0] = module;
        // Reading lazyHolder here triggers the argument read, so the arguments must be set by the
        // time modules are installed.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(PostEditorsArgs.class))).toInstance(this.lazyHolder.getValue());
        // Each install binds a new StoreProvider seeded with a default PostEditorsUiState.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new PostEditorsUiState()));
        scope.installModules(modules);
    }

    @Override
    public final void onBackPressed() {
        // The OnBackPressedReference created in Content also routes here.
        getViewModel().router.exit();
    }

    public static final class PostEditorsCompanion {
        public PostEditorsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
