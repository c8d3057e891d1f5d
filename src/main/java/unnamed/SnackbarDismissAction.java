package unnamed;

import io.ralravio.feature.chatsections.list.ChatSectionsViewModel;

public final class SnackbarDismissAction extends FunctionReferenceImpl implements Function1 {
    public SnackbarDismissAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        int i = ((Number) p0).intValue();
        StateStore stateStore = ((ChatSectionsViewModel) receiver).state;
        SectionsSnackbarState sectionsSnackbarState = ((ChatSectionsState) stateStore.getState().getValue()).snackbar;
        if (sectionsSnackbarState != null) {
            // Clears only when the dismissed id matches the snackbar now shown, so a late
            // dismissal of an older snackbar keeps a newer one.
            if (sectionsSnackbarState.id == i) {
                stateStore.updateState(new StateReducer(14));
            }
        }
        return Unit.INSTANCE;
    }
}
