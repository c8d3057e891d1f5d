/*
 * Hosts the chat sections screen as a Compose fragment backed by ChatSectionsViewModel.
 * installModules binds one StateHolder instance, seeded with a fresh ChatSectionsState, into the
 * fragment's scope. Content collects the view model state and builds callbacks that forward each
 * UI event to a view model method. It remembers those callbacks in the composition and passes them
 * with the state to ChatSectionsScreen. A system back press takes the same path as the screen's
 * back callback: set a pending flag while persisting, otherwise go back through the router.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

public final class ChatSectionsFragment extends ViewModelComposeFragment<ChatSectionsViewModel> {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void installModules(Scope scope) {
        // The parent bindings are installed into the scope before this fragment's own module is
        // added to it.
        super.installModules(scope);
        Module[] modules = new Module[1];
        Module module = modules[0] = new Module();
        // A single seeded instance is bound, so every injection of StateHolder from this scope
        // shares the same state.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(
                        new ChatSectionsState()));
        scope.installModules(modules);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        // The key identifies this restartable group to the composer and must stay the same across
        // recompositions.
        Composer restartComposer = composer.startRestartGroup(1930984335);
        // 4 marks this fragment as changed and 2 as unchanged, OR-ed with the caller's bits.
        // Example: an unchanged instance with changed == 0 gives dirty 2, so (dirty & 3) != 2 is
        // false and the body may be skipped.
        int dirty = (restartComposer.changedInstance(this) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ChatSectionsState state = ComposeStates.collectState(
                    getViewModel(), restartComposer, 0);
            // Callbacks are remembered per view model instance
            boolean invalid = restartComposer.changedInstance(getViewModel());
            Object callbacks = restartComposer.rememberedValue();
            // Empty is returned on the first composition, and a different view model instance also
            // forces a rebuild, so the callbacks never point at a stale view model.
            if (invalid || callbacks == Composer.Companion.getEmpty()) {
                // Each action is bound to the current view model, and its first argument is the
                // parameter count of the wrapped method.
                SectionsCallbacks newCallbacks = new SectionsCallbacks(
                        new BackPressedAction(0, getViewModel(), ChatSectionsViewModel.class, "onBackPressed",
                                "onBackPressed()V", 0),
                        new SectionClickAction(1, getViewModel(), ChatSectionsViewModel.class, "onSectionClick",
                                "onSectionClick(Ljava/lang/String;)V", 0),
                        new NewSectionClickAction(0, getViewModel(), ChatSectionsViewModel.class, "onNewSectionClick",
                                "onNewSectionClick()V", 0),
                        new MoveAction(2, getViewModel(), ChatSectionsViewModel.class, "onMove",
                                "onMove(Ljava/lang/String;Ljava/util/List;)V", 0),
                        new MoveUpAction(1, getViewModel(), ChatSectionsViewModel.class, "onMoveUp",
                                "onMoveUp(Ljava/lang/String;)V", 0),
                        new MoveDownAction(1, getViewModel(), ChatSectionsViewModel.class, "onMoveDown",
                                "onMoveDown(Ljava/lang/String;)V", 0),
                        new RetryClickAction(0, getViewModel(), ChatSectionsViewModel.class, "onRetryClick",
                                "onRetryClick()V", 0),
                        new SnackbarDismissAction(1, getViewModel(), ChatSectionsViewModel.class, "onSnackbarDismiss",
                                "onSnackbarDismiss(I)V", 0),
                        new HintDismissAction(0, getViewModel(), ChatSectionsViewModel.class, "onHintDismiss",
                                "onHintDismiss()V", 0));
                restartComposer.updateRememberedValue(newCallbacks);
                callbacks = newCallbacks;
            }
            ChatSectionsScreenKt.ChatSectionsScreen(state, (SectionsCallbacks) callbacks, null, restartComposer, 0, 4);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means the composer has nothing to restart, so no recompose lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this content when the group is recomposed
            scope.updateScope(new RecomposeLambda(this, changed, 19));
        }
    }

    @Override
    public final void onBackPressed() {
        ChatSectionsViewModel viewModel = getViewModel();
        if (viewModel.getState().getValue().isPersisting) {
            viewModel.hasPendingMove = true;
            return;
        }
        viewModel.router.back();
    }
}
