/*
 * Bound function reference that, when invoked with a String, stores it in the fifth state field.
 * It also clears the seventh field, which ShareClickFunction fills with the passwords-do-not-match
 * error.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmPasswordChangeFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p) {
        String value = (String) p;
        // getClass() dereferences the value, so a null argument throws NullPointerException here,
        // before any state changes.
        value.getClass();
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        // Mask 1967 is 2047 minus 16 and 64, so only bits 4 and 6 are clear: the fifth field gets
        // value and the seventh becomes null.
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, null, null, false, null, value, null, null, false, null, null, false, 1967);
        receiver.store.updateState(action);
        return Unit.INSTANCE;
    }
    public ConfirmPasswordChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
