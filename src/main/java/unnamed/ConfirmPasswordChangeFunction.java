package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Stores the confirmation text on every edit.
 */
public final class ConfirmPasswordChangeFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p) {
        String value = (String) p;
        // Throws NullPointerException on null text. A mismatch is only checked when share is
        // clicked.
        value.getClass();
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        WorkDatabaseQuery action = new WorkDatabaseQuery(value, 17);
        StateStore store = receiver.store;
        store.updateState(action);
        return Unit.INSTANCE;
    }
    public ConfirmPasswordChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
