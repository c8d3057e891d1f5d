package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Applies the chosen TTL to the state.
 */
public final class TtlSelectedFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p) {
        KeyShareTtl ttl = (KeyShareTtl) p;
        // Throws NullPointerException on a null TTL, so a null never reaches the store.
        ttl.getClass();
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        StateStore store = receiver.store;
        ActionDispatcher6 action = new ActionDispatcher6(ttl, 8);
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public TtlSelectedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
