package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Toggles the once-only option.
 */
public final class OnceOnlyChangeFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p) {
        // Unboxing throws NullPointerException on a null argument, before the store is touched.
        boolean enabled = (Boolean) p;
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        BindingUpdater2 action = new BindingUpdater2(enabled, 28);
        StateStore store = receiver.store;
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public OnceOnlyChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
