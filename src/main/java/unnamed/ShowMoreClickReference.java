package unnamed;

import io.ralravio.feature.chat.editors.PostEditorsViewModel;

public final class ShowMoreClickReference extends FunctionReference implements Function0 {
    public ShowMoreClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The loaded flag is cleared before the state update is queued, so the update function sees it
     * as false.
     */
    @Override
    public final Object invoke() {
        final PostEditorsViewModel postEditorsViewModel = (PostEditorsViewModel) this.receiver;
        postEditorsViewModel.loaded = false;
        postEditorsViewModel.state.updateState(new DispatchFunction(false, postEditorsViewModel, 9));
        return Unit.INSTANCE;
    }
}
