/*
 * Function reference bound to a PostEditorsViewModel. When invoked, it clears the view model's
 * loaded flag and replaces its state with editorsState(false), ignoring the state passed to the
 * update lambda.
 */
package unnamed;

import io.ralravio.feature.chat.editors.PostEditorsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowMoreClickReference extends FunctionReferenceImpl implements Function0 {
    public ShowMoreClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        final PostEditorsViewModel postEditorsViewModel = (PostEditorsViewModel) this.receiver;
        // The flag is cleared before the state update, so the update runs with loaded already
        // false.
        postEditorsViewModel.loaded = false;
        postEditorsViewModel.state.updateState(state -> postEditorsViewModel.editorsState(false));
        return Unit.INSTANCE;
    }
}
