package unnamed;

import io.ralravio.feature.changepassword.SetYourPasswordViewModel;

/**
 * Bound reference to onConfirmPasswordChange. It has the same shape as the new-password reference
 * but passes 16, and it also leaves validation to submit.
 */
public final class ConfirmPasswordChangeReference extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SetYourPasswordViewModel setYourPasswordViewModel = (SetYourPasswordViewModel) this.receiver;
        setYourPasswordViewModel.stateStore.updateState(new WorkDatabaseQuery(str, 16));
        return Unit.INSTANCE;
    }

    public ConfirmPasswordChangeReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
