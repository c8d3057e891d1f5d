/*
 * Clears the sections screen's snackbar when the screen reports that a snackbar with a given id
 * was dismissed.
 */
package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SnackbarDismissAction extends FunctionReferenceImpl implements Function1 {
    public SnackbarDismissAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        // The id arrives boxed because Function1 takes an Object, and intValue unboxes it.
        int i = ((Number) p0).intValue();
        ChatSectionsViewModel stateStore = (ChatSectionsViewModel) receiver;
        SectionsSnackbarState sectionsSnackbarState = stateStore.getState().getValue().snackbar;
        if (sectionsSnackbarState != null) {
            // The id check keeps a late dismissal of an older snackbar from clearing a newer one.
            // Example: current id 5 with dismissed id 4 leaves the snackbar shown.
            if (sectionsSnackbarState.id == i) {
                // Only the snackbar field becomes null; every other field is copied from the
                // current state.
                stateStore.updateState(state -> state.copy(state.isLoading, state.isCreateLoading, state.isLoaded,
                        state.isOffline, state.sections, state.showReorderHint, null, state.isPending));
            }
        }
        return Unit.INSTANCE;
    }
}
