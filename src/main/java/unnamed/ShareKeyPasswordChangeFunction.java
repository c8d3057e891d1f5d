/*
 * A function reference bound to a ShareKeyViewModel and called with the typed password text. It
 * writes that text into the screen's state through the view model's store and returns Unit.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShareKeyPasswordChangeFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p) {
        String value = (String) p;
        // Reading the value's class makes a null argument fail here with a NullPointerException.
        value.getClass();
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        // The reducer runs inside updateState, so the text lands on whatever state is current.
        Function1<ShareKeyUiState, ShareKeyUiState> action = state -> ShareKeyUiState.copy(state, null, null, false, value, null, null, null, false, null, null, false, 2007);
        receiver.store.updateState(action);
        return Unit.INSTANCE;
    }
    public ShareKeyPasswordChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
