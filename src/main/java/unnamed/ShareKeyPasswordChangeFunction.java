package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Stores the password text on every edit.
 */
public final class ShareKeyPasswordChangeFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p) {
        String value = (String) p;
        // Throws NullPointerException on null text. An empty string is accepted here and is only
        // rejected on share.
        value.getClass();
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        WorkDatabaseQuery action = new WorkDatabaseQuery(value, 18);
        StateStore store = receiver.store;
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public ShareKeyPasswordChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
