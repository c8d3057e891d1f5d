/*
 * Bound function reference that, when invoked with a Boolean, writes it into the third state field
 * and leaves the rest unchanged.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnceOnlyChangeFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p) {
        // Unboxing a null argument throws NullPointerException before the state is touched.
        boolean enabled = (Boolean) p;
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        // Mask 2043 is 2047 minus 4, so bit 2 is the only clear bit and enabled is the only value
        // taken from the arguments.
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, null, null, enabled, null, null, null, null, false, null, null, false, 2043);
        receiver.store.updateState(action);
        return Unit.INSTANCE;
    }
    public OnceOnlyChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
