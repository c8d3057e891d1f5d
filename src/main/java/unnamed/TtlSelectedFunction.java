/*
 * Bound function reference that, when invoked with a ShareKeyTtl, stores it in the second state
 * field and leaves every other field as it was.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TtlSelectedFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p) {
        ShareKeyTtl ttl = (ShareKeyTtl) p;
        // A null ttl throws NullPointerException here, before the store is read.
        ttl.getClass();
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        StateHolder store = receiver.store;
        // Mask 2045 is 2047 minus 2, so bit 1 is the only clear bit and ttl is the only argument
        // used.
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, null, ttl, false, null, null, null, null, false, null, null, false, 2045);
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public TtlSelectedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
