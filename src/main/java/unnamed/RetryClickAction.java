/*
 * Runs the view model's stored refresh function once when retry is pressed, as a no-argument
 * function reference.
 */
package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetryClickAction extends FunctionReferenceImpl implements Function0 {
    public RetryClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ChatSectionsViewModel chatSectionsViewModel = (ChatSectionsViewModel) receiver;
        Function0<Unit> function0 = chatSectionsViewModel.refreshSignal;
        // With no stored function, the click is ignored. Clearing the field before invoking makes
        // a second click do nothing until a new function is stored.
        if (function0 != null) {
            chatSectionsViewModel.refreshSignal = null;
            // The state shows loading before the refresh runs.
            chatSectionsViewModel.updateState(state -> state.copy(true, state.isCreateLoading, state.isLoaded,
                    state.isOffline, state.sections, state.showReorderHint, state.snackbar, state.isPending));
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
