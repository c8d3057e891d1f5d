/*
 * A bound function reference on a ShareKeyViewModel: calling it with no arguments exits the
 * share-key flow through the model's flowRouter and returns Unit.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShareKeyOnBackPressedFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver is the object given to the constructor; any other type than
        // ShareKeyViewModel fails this cast.
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.flowRouter.exit();
        return Unit.INSTANCE;
    }
    public ShareKeyOnBackPressedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
