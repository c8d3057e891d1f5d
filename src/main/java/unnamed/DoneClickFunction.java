package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

/**
 * Done callback. It leaves the flow the same way as back.
 */
public final class DoneClickFunction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.flowRouter.exit();
        return Unit.INSTANCE;
    }
    public DoneClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
