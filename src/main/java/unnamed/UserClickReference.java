package unnamed;

import io.ralravio.feature.chat.editors.PostEditorsViewModel;

public final class UserClickReference extends FunctionReference implements Function1 {
    public UserClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The argument must be a Number. It is narrowed to an int user id, and a user info step is
     * added to the router as a secondary step.
     */
    @Override
    public final Object invoke(Object obj) {
        int userId = ((Number) obj).intValue();
        PolicyChain router = ((PostEditorsViewModel) this.receiver).router;
        Destination.UserInfo userInfo = new Destination.UserInfo(userId, false, 2, null);
        StepFactory.INSTANCE.getClass();
        router.addSecondaryStep(StepFactory.create(userInfo));
        return Unit.INSTANCE;
    }
}
