/*
 * Bound function reference that, when invoked, calls startKeySharing on its view model, exactly as
 * TargetClickFunction does. No state is changed here.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PickerRetryFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.startKeySharing();
        return Unit.INSTANCE;
    }
    public PickerRetryFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
