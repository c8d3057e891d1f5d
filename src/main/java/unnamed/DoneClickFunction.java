/*
 * Bound function reference that, when invoked, exits the current flow through the view model's
 * router, the same call ShareKeyFragment makes on back press.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DoneClickFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        // The UI state is not touched before exiting.
        receiver.flowRouter.exit();
        return Unit.INSTANCE;
    }
    public DoneClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
